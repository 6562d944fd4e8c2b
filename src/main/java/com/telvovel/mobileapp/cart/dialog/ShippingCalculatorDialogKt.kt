/*
 * Lets the user pick a country and enter a zip or postal code, then asks the shared cart view
 * model for shipping costs and shows the shipping methods and order summary that come back.
 * onViewCreated wires the views first and then subscribes to the view model. The results of
 * calculate and shipping-method changes both go through updateViews. zipCode is read only in
 * setupViews, so it must be assigned before the view is created to prefill the field.
 */
package com.telvovel.mobileapp.cart.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.app.telvovel.views.dropdown.CountriesSpinnerView
import com.app.telvovel.views.dropdown.ShippingMethodsSpinnerView
import com.app.telvovel.views.textviews.AwesomeEditView
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.cart.views.OrderSummaryView
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.dialog.WebViewDialog
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class ShippingCalculatorDialogKt : OpBaseDialogKt(R.layout.dialog_shipping_calculator) {

    /**
     * activityViewModels scopes the view model to the host activity, so cart state is shared with
     * that activity's other screens; vmFactory must be injected before viewModel is first read.
     */
    private val viewModel: ShoppingCartViewModelKt by activityViewModels { vmFactory }
    @Inject lateinit var vmFactory: ShoppingCartViewModelKtFactory

    /**
     * Each lazy lookup caches its first result, null included, so these views must first be read
     * after the dialog's view exists.
     */
    private val countries by lazy { view?.findViewById<CountriesSpinnerView>(R.id.countries) }
    private val summaryView by lazy { view?.findViewById<OrderSummaryView>(R.id.summaryView) }
    private val shippingMethods by lazy { view?.findViewById<ShippingMethodsSpinnerView>(R.id.shippingMethods) }
    private val shippingMethodLabel by lazy { view?.findViewById<TextView>(R.id.shippingMethodLabel) }
    private val summaryLabel by lazy { view?.findViewById<TextView>(R.id.summaryLabel) }

    private val zipCodeView by lazy { view?.findViewById<AwesomeEditView>(R.id.zipCode) }

    var zipCode: String? = null
    var country: Country? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        zipCodeView?.setText(zipCode)

        // Any edit clears the error that calculate may have shown.
        zipCodeView?.addTextListener {
            zipCodeView?.hideError()
        }
        countries?.setOnCountryListener(::updateCountry)
        summaryView?.apply {
            setOnLoginRegisterListener(object : OrderSummaryView.OnLoginRegisterListener {
                override fun login() {
                    sessionNavigation.loginDialog(javaClass)
                }

                override fun register() {
                    sessionNavigation.createAccountDialog()
                }

            })
        }

        // Cancel and close both cancel the dialog the same way.
        view?.findViewById<View>(R.id.cancel)?.setOnClickListener { dialog?.cancel() }
        view?.findViewById<View>(R.id.close)?.setOnClickListener { dialog?.cancel() }

        view?.findViewById<View>(R.id.calculate)?.setOnClickListener { calculate() }

        view?.findViewById<View>(R.id.question_shipping)?.setOnClickListener {
            // If no fragment manager is available, the tap does nothing.
            fragmentManager?.let {
                WebViewDialogBuilder(
                    getString(R.string.calculate_shipping_title),
                    getString(R.string.shipping_additional_info)
                )
                    .build()
                    .show(it, WebViewDialog.TAG)
            }
        }

        shippingMethods?.setOnChangeListener {
            // The cart handed back by setShippingMethod is the one redrawn, not the selected
            // method.
            viewModel.setShippingMethod(it!!) {
                updateViews(it)
            }
        }
    }

    private fun setupViewModel() {
        observe(viewModel.loading, ::showLoading)
        // The cart is observed only inside the countries callback, so no cart is drawn before the
        // country spinner is filled.
        observe(viewModel.countries) {
            countries?.setCountries(it)
            observe(viewModel.ldCart, ::updateViews)
        }
    }

    internal fun updateViews(cart: ShoppingCart) {
        shippingMethods?.setShoppingCart(cart)
        summaryView?.setShoppingCart(cart, isCustomer())

        // A null method list counts as empty, and this one flag shows or hides all four views
        // together.
        val hasShippingMethods = cart.shippingMethods?.isNotEmpty() == true
        shippingMethods?.setVisibility(hasShippingMethods.toVisibility())
        summaryView?.setVisibility(hasShippingMethods.toVisibility())
        shippingMethodLabel?.setVisibility(hasShippingMethods.toVisibility())
        summaryLabel?.setVisibility(hasShippingMethods.toVisibility())
    }

    /**
     * USA gets the zip-code title and numeric input; every other country gets the post-code title
     * and free text, e.g. picking USA switches the field's keyboard to numbers.
     */
    private fun updateCountry(country: Country) {
        val areEqual = Country.USA == country
        countries?.setValue(if (areEqual) Country.USA else country)
        zipCodeView?.setTitle(
            resources.getString(if (areEqual) R.string.zip_code else R.string.post_code)
        )
        zipCodeView?.setInputType(if (areEqual) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT)
    }

    private fun calculate() {
        //Validate form
        val newZipCode = if (zipCodeView?.validate() == true) zipCodeView?.text ?: return else return

        //check if supports country enter zip code
        if (countries?.value == Country.USA && newZipCode.isEmpty()) {
            zipCodeView?.showCustomError(getString(R.string.enter_valid_zip_code))
            zipCodeView?.bringToFront()
            return
        }

        keyboardManager.hideKeyboard()

        // With no country selected the request falls back to USA, and the returned data feeds
        // straight into updateViews.
        observe(viewModel.calculateShipping(countries?.value ?: Country.USA, newZipCode), ::updateViews)
    }

    companion object {
        const val TAG = "ShippingCalculatorDialogKt"
    }

}
