/*
 * Lets the user pick an order from the signed-in customer's history, or type an order number and
 * zip code, and then opens RmaSelectItemsFragment. Every assignment to fragmentState goes through
 * its setter into updateView, which shows or hides widget groups for each of the four states.
 * onViewCreated wires the listeners and paints the initial state, then observes a view model
 * shared with the activity. While the state is still Loading, the session and the order history
 * move it to Manual, NoOrders or HasOrders. Manual entry is not a state change here: it pushes a
 * second instance built in Manual state.
 */
package com.telvovel.mobileapp.rma.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.app.telvovel.views.buttons.OpRadioButton
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.rma.view.OrdersSpinnerView
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.android.base.util.makeGone
import com.telvovel.opcart.android.base.util.makeVisible
import com.telvovel.opcart.android.base.util.toGone
import com.telvovel.opcart.android.base.util.toVisible
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.koin.core.parameter.parametersOf

class RmaSearchOrderFragment : OpBaseFragmentKt(R.layout.fragment_rma_search_order) {
    @Inject
    lateinit var vmFactory: RmaViewModelFactory
    /**
     * Scoped to the host activity, so other fragments in it share this instance; vmFactory must be
     * injected before the first read.
     */
    private val viewModel: RmaViewModel by activityViewModels { vmFactory }

    private val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(activity) }

    /**
     * Each lazy view lookup runs once, so it must first be read after the view exists; a null
     * found earlier would stay cached.
     */
    private val labelOr: View? by lazy { view?.findViewById(R.id.labelOr) }

    private val backButton: View? by lazy { view?.findViewById(R.id.backButton) }
    private val nextButton: View? by lazy { view?.findViewById(R.id.nextButton) }
    private val rgRmaChoices: View? by lazy { view?.findViewById(R.id.rgRmaChoices) }

    private val form: View? by lazy { view?.findViewById(R.id.form) }

    private val tfOrderNumber: TextField? by lazy { view?.findViewById(R.id.tfOrderNumber) }
    private val tfZipCode: TextField? by lazy { view?.findViewById(R.id.tfZipCode) }

    private val signInButton: TextView? by lazy { view?.findViewById(R.id.signInButton) }

    private val orders: OrdersSpinnerView? by lazy { view?.findViewById(R.id.orders) }

    private val enterOrderNumber: View? by lazy { view?.findViewById(R.id.enterOrderNumber) }

    private val noOrdersTitle: View? by lazy { view?.findViewById(R.id.noOrdersTitle) }
    private val findOrderManually: View? by lazy { view?.findViewById(R.id.findOrderManually) }
    private val switchAccount: View? by lazy { view?.findViewById(R.id.switchAccount) }

    private val returnRadioButton: OpRadioButton? by lazy { view?.findViewById(R.id.returnRadioButton) }
    private val reportRadioButton: OpRadioButton? by lazy { view?.findViewById(R.id.reportRadioButton) }

    /**
     * Starts as Loading, and the setter reapplies visibility on every assignment, even of the same
     * value.
     */
    var fragmentState: FragmentState = FragmentState.Loading
        set(value) {
            field = value
            updateView()
        }


    /**
     * Parcelable so a state can travel in a Bundle, as the builder in setupViews needs.
     */
    @Parcelize
    sealed class FragmentState : Parcelable {
        object HasOrders : FragmentState()
        object Loading : FragmentState()
        object Manual : FragmentState()
        object NoOrders : FragmentState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel.loading.observe(this) {
            showLoading(it)
        }
        viewModel.error.observe(this) {
            showError(it)
        }

        // An instance built in Manual state skips these observers, so it never loads the history.
        if (fragmentState == FragmentState.Loading) {
            viewModel.orderHistory.observe(this) {
                orders?.setOrders(it)
                // For example, an empty list gives NoOrders and hides the spinner; one or more
                // orders give HasOrders.
                fragmentState = if (it.isEmpty()) FragmentState.NoOrders else FragmentState.HasOrders
            }

            // A customer session requests the history, whose result arrives through the
            // orderHistory observer above; any other session goes straight to Manual.
            applicationSession.customer.observe(this) {
                if (applicationSession.isCustomer()) {
                    viewModel.loadOrderHistory()
                } else fragmentState = FragmentState.Manual
            }
        }
    }

    private fun updateView() {
        // The setter can run before the view is created; the updateView call at the end of
        // setupViews applies the state later.
        if (view == null) return
        when (fragmentState) {
            FragmentState.HasOrders -> {
                makeVisible(orders, rgRmaChoices, enterOrderNumber, labelOr, nextButton)
                makeGone(form, noOrdersTitle, findOrderManually, signInButton, switchAccount)
            }
            FragmentState.Loading -> {
                // Loading hides every managed widget, labelOr included, until a result arrives.
                makeGone(orders, form, rgRmaChoices, nextButton, labelOr, enterOrderNumber,
                    noOrdersTitle, findOrderManually, signInButton, switchAccount)
            }
            FragmentState.Manual -> {
                makeVisible(form, rgRmaChoices, nextButton, labelOr)
                makeGone(orders, enterOrderNumber, noOrdersTitle, findOrderManually)
                // The chained helpers toggle switchAccount and signInButton according to
                // isCustomer().
                isCustomer().toVisible(switchAccount).toGone(signInButton)
            }
            FragmentState.NoOrders -> {
                makeVisible(noOrdersTitle, findOrderManually, labelOr)
                makeGone(orders, form, rgRmaChoices, enterOrderNumber, nextButton, signInButton)
                isCustomer().toVisible(switchAccount)
            }
        }
    }

    private fun setupViews() {
        backButton?.setOnClickListener {
            activity?.onBackPressed()
        }
        signInButton?.setOnClickListener {
            sessionNavigation.loginDialog(javaClass)
        }

        switchAccount?.setOnClickListener {
            sessionNavigation.loginDialog(javaClass)
        }
        nextButton?.setOnClickListener {
            onNextClicked()
        }
        reportRadioButton?.setOnClickListener {
            returnRadioButton?.isChecked = true
            navigation.reportDamage()
        }

        orders?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every spinner selection replaces the view model's Rma order; onNothingSelected
                // does nothing, so the last choice stays.
                viewModel.setRmaOrder(orders?.selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // Both entry points share this listener. The new instance is added above this one with TAG
        // and a back stack entry, so back returns here.
        val enterOrderNumberClick = View.OnClickListener {
            fragmentsManager?.run {
                val instance = RmaSearchOrderFragmentBuilder()
                    .fragmentState(FragmentState.Manual).build()
                this.beginTransaction().run {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.op_fade_out,
                        R.anim.op_fade_in,
                        R.anim.slide_out_right
                    )
                    add(R.id.activityContent, instance, TAG)
                    addToBackStack(TAG)
                    commit()
                }
            }
        }
        enterOrderNumber?.setOnClickListener(enterOrderNumberClick)
        findOrderManually?.setOnClickListener(enterOrderNumberClick)

        updateView()
    }

    private fun onNextClicked() {
        // The spinner path wins when the spinner is visible and valid. The return keeps control
        // out of the manual path; otherwise control falls through to the manual checks.
        if (orders?.visibility == View.VISIBLE && orders?.validate() == true) {
            viewModel.getRmaOrderAdditionalInformation(orders?.selectedItem ?: return) {
                showOrder()
            }
            return
        }
        // Both text fields must themselves be visible, or Next does nothing.
        if (tfOrderNumber?.visibility != View.VISIBLE || tfZipCode?.visibility != View.VISIBLE) {
            return
        }
        if (!validate())
            return

        val orderNumber = tfOrderNumber?.string ?: return
        val zipCode = tfZipCode?.string ?: return

        // The keyboard is hidden only after the order and zip code are accepted, just before the
        // next screen opens.
        viewModel.validateOrder(orderNumber, zipCode) {
            hideKeyboard()
            showOrder()
        }
    }

    private fun showOrder() {
        add(R.id.activityContent, RmaSelectItemsFragment())
    }

    private fun validate(): Boolean {
        // Both fields are validated before the result is combined, so each one shows its own
        // error; a missing field counts as invalid.
        val orderValidate = tfOrderNumber?.validate() ?: false
        val zipValidate = tfZipCode?.validate() ?: false

        return orderValidate && zipValidate
    }

    companion object {
        /**
         * Used as both the transaction tag and the back stack name for the manual-entry instance.
         */
        const val TAG = "RmaSearchOrderFragment"
    }
}
