/*
 * Builds ProductListViewModel instances for the lifecycle library, passing each one the catalog
 * repository and URL helper injected into this factory.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import javax.inject.Inject;

public class ProductListViewModelFactory implements ViewModelProvider.Factory {

    private final OpCatalogRepository mCatalogRepository;
    private final UrlUtils mUrlUtils;

    @Inject
    public ProductListViewModelFactory(OpCatalogRepository catalogRepository, UrlUtils utils) {
        mCatalogRepository = catalogRepository;
        mUrlUtils = utils;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ProductListViewModel and any of its supertypes; any other
        // requested class throws.
        if (!modelClass.isAssignableFrom(ProductListViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }
        return (T) new ProductListViewModel(mCatalogRepository, mUrlUtils);
    }
}
