/*
 * Lets the user keep the activity's cart for later, either by emailing it or by revealing a
 * retrieval code. ShoppingCartViewModelKt is shared with the host activity through
 * activityViewModels, so the loading state this dialog mirrors belongs to the activity. Sending
 * validates the email field first, then waits for the view model's result before showing a toast
 * and closing. Asking for the code swaps the link for the code in place. vmFactory must be
 * injected before viewModel is first read, because the delegate calls the factory lambda at that
 * moment.
 */
package com.telvovel.mobileapp.cart.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.app.telvovel.R
import com.app.telvovel.views.textviews.AwesomeEditView
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

/**
 * Saves the cart for later: emails it to an address, or shows the code it can be retrieved by.
 */
class SaveShoppingCartDialogKt : OpBaseDialogKt(R.layout.send_cart_layout) {

    @Inject
    lateinit var vmFactory: ShoppingCartViewModelKtFactory

    /**
     * The factory lambda runs only when viewModel is first accessed. Here that happens in
     * onViewCreated, so injection has to be finished by then.
     */
    private val viewModel by activityViewModels<ShoppingCartViewModelKt> { vmFactory }

    /**
     * Resolved once, on first use, and cached. send() is the only reader, and it runs only from a
     * click on the created view.
     */
    private val email: AwesomeEditView? by lazy { view?.findViewById(R.id.email) }

    companion object {
        const val TAG = "SaveShoppingCartDialogKt"

        fun show(fragmentManager: FragmentManager?) {
            // A null manager shows nothing and does not throw, so callers can pass a possibly
            // missing fragment manager straight through.
            fragmentManager ?: return
            SaveShoppingCartDialogKt().show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.loading, ::showLoading)
        val showCartCodeLabel = view.findViewById<TextView>(R.id.showCartCodeLabel)
        // ORing adds the underline while keeping whatever paint flags the layout already set.
        showCartCodeLabel.paintFlags = showCartCodeLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.emailSend).setOnClickListener { send() }
        view.findViewById<View>(R.id.showCartCode).setOnClickListener { showCartCode() }
    }

    private fun send() {
        val field = email ?: return
        if (!field.validate()) return
        // The toast and the dismiss wait for emailCart's result. A failed validation returns
        // earlier and leaves the field showing its own error.
        observe(viewModel.emailCart(field.text)) {
            Toast.makeText(context, R.string.cart_sent, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun showCartCode() {
        observe(viewModel.getCartCode()) { code ->
            // An empty code leaves the link in place, so it can be tapped again.
            if (code.isNullOrEmpty()) return@observe
            // The result can arrive after the dialog's view is gone. In that case there is nothing
            // to update.
            val root = view ?: return@observe
            root.findViewById<TextView>(R.id.cartCode).text = code
            root.findViewById<View>(R.id.showCartCode).visibility = View.GONE
            root.findViewById<View>(R.id.cartCodeContainer).visibility = View.VISIBLE
        }
    }
}
