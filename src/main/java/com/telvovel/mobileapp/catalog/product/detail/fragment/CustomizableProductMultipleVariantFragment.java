package com.telvovel.mobileapp.catalog.product.detail.fragment;

/**
 * Variant section for customizable and call-to-order products. It shows the same picker as
 * ProductMultipleVariantsFragment; the product screens listen only to its variant selection, not
 * to add-to-cart.
 */
public class CustomizableProductMultipleVariantFragment extends ProductMultipleVariantsFragment {
}
