/*
 * Builds ProductDetailViewModel instances for a ViewModelProvider, passing along the catalog
 * repository, the Q&A repository and the cart manager that it receives through injection.
 */
package com.telvovel.mobileapp.catalog.product.detail.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import javax.inject.Inject;

public class ProductDetailViewModelFactory implements ViewModelProvider.Factory{
    private final ShoppingCartManager mShoppingCartManager;
    private final OpCatalogRepository mCatalogRepository;
    private final OpQnARepository mQnARepository;

    @Inject
    public ProductDetailViewModelFactory(OpCatalogRepository catalogRepository, OpQnARepository qnARepository, ShoppingCartManager shoppingCartManager) {
        mCatalogRepository = catalogRepository;
        mQnARepository = qnARepository;
        mShoppingCartManager = shoppingCartManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ProductDetailViewModel and any of its supertypes, so a request
        // for ViewModel.class also gets a ProductDetailViewModel.
        if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
            // Each call builds a new view model, and all of them share the same three dependency
            // instances.
            return (T) new ProductDetailViewModel(mCatalogRepository, mQnARepository, mShoppingCartManager);
        } else {
            // Any other requested class fails at once instead of returning null.
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
