/*
 * Estimates shipping for the cart's destination, starting from an optional country and zip passed
 * as fragment arguments. Once started, it fills the country picker from the view model,
 * preselecting the argument or USA, and re-renders the shipping picker and summary on every cart
 * emission. Changing the country switches the zip field's title and input type. Calculate
 * validates the field, requires a non-empty zip for USA, then asks the view model to recalculate.
 * The new cart comes back through the same cart subscription. Choosing a method goes straight to
 * the view model.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.ShippingMethodsSpinnerView;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.cart.internal.dialog.ShoppingCartDialog;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

/**
 * Estimates shipping for a country and zip code and lets the user pick a shipping method; the
 * cart's summary shows the result.
 */
public class ShippingCalculatorDialog extends ShoppingCartDialog {

    public static final String TAG = "ShippingCalculatorDialog";

    /**
     * Optional and null unless ShippingCalculatorDialogBuilder.country got a non-null value. Its
     * Parceler bundler must match the one the builder writes with.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    Country country;

    /**
     * Optional, and may be null. The builder stores whatever it was given, null included.
     */
    @Arg(required = false)
    String zipcode;

    private CountriesSpinnerView mCountries;
    private AwesomeEditView mZipCode;
    private ShippingMethodsSpinnerView mShippingMethods;
    private OrderSummaryView mSummaryView;
    private View mShippingMethodLabel;
    private View mSummaryLabel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflates this dialog's layout inside the base dialog after the base setup, so the view
        // lookups below depend on this ordering.
        setContentView(R.layout.dialog_shipping_calculator);

        mCountries = (CountriesSpinnerView) view.findViewById(R.id.countries);
        mZipCode = (AwesomeEditView) view.findViewById(R.id.zipCode);
        mShippingMethods = (ShippingMethodsSpinnerView) view.findViewById(R.id.shippingMethods);
        mSummaryView = (OrderSummaryView) view.findViewById(R.id.summaryView);
        mShippingMethodLabel = view.findViewById(R.id.shippingMethodLabel);
        mSummaryLabel = view.findViewById(R.id.summaryLabel);

        mZipCode.setText(zipcode);
        // Any edit clears a shown error, so a rejected zip does not stay flagged while the user
        // corrects it.
        mZipCode.addTextListener(s -> mZipCode.hideError());
        mCountries.setOnCountryListener(this::updateCountry);
        // The choice is not held here. The view model applies it, and the updated cart arrives
        // back through the cart subscription.
        mShippingMethods.setOnChangeListener(method -> getViewModel().setShippingMethod(method));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.calculate).setOnClickListener(v -> calculate());
        view.findViewById(R.id.question_shipping).setOnClickListener(v -> new WebViewDialogBuilder(
                getString(R.string.calculate_shipping_title),
                getString(R.string.shipping_additional_info))
                .build()
                .show(getParentFragmentManager(), WebViewDialog.TAG));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart rather than onViewCreated means the lists refresh each time the
        // dialog becomes visible.
        subscribe(getViewModel().countries(), countries -> {
            mCountries.setCountries(countries);
            // With no country argument the picker defaults to USA. For example, a cart with no
            // shipping address opens on USA.
            mCountries.setValue(country != null ? country : Country.USA);
        });
        // Each cart emission re-renders the shipping picker and summary, including the one
        // produced by calculate().
        subscribe(getViewModel().cart(), this::updateViews);
    }

    private void updateViews(ShoppingCart cart) {
        mShippingMethods.setShoppingCart(cart);
        // The summary also takes the login state, so the same cart can render differently for a
        // guest.
        mSummaryView.setShoppingCart(cart, isCustomerLoggedIn());
        // The picker and the summary show only once the cart offers shipping methods.
        int visibility = cart.getShippingMethods() != null && !cart.getShippingMethods().isEmpty()
                ? View.VISIBLE
                : View.GONE;
        mShippingMethods.setVisibility(visibility);
        mSummaryView.setVisibility(visibility);
        mShippingMethodLabel.setVisibility(visibility);
        mSummaryLabel.setVisibility(visibility);
    }

    private void updateCountry(Country selected) {
        // USA gets a numeric "Zip code" field; every other country a free-text "Post code" one.
        boolean usa = Country.USA.equals(selected);
        mZipCode.setTitle(getString(usa ? R.string.zip_code : R.string.post_code));
        mZipCode.setInputType(usa ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    private void calculate() {
        if (!mZipCode.validate()) return;
        // A picker with no value is treated as USA, matching the default chosen in onStart.
        Country selected = mCountries.getValue() != null ? mCountries.getValue() : Country.USA;
        String zip = mZipCode.getText();
        // Only USA requires a zip. For example, USA with "" shows the error and sends nothing,
        // while another country with "" is still sent.
        if (Country.USA.equals(selected) && zip.isEmpty()) {
            mZipCode.showCustomError(getString(R.string.enter_valid_zip_code));
            return;
        }
        // The keyboard is hidden before the request so the refreshed picker and summary are not
        // covered.
        hideKeyboard();
        // The result is not returned here. It arrives as a new cart on the cart subscription.
        getViewModel().calculateShipping(selected, zip);
    }
}
