package com.telvovel.mobileapp.catalog.product.detail.fragment;

import com.app.telvovel.fragments.ErrorFragment;

/**
 * Error screen of the product pages: the shared error layout with featured deals and recently
 * viewed products. Its ProductsController comes from the product modules that inject it.
 */
public class ProductErrorFragment extends ErrorFragment {
}
