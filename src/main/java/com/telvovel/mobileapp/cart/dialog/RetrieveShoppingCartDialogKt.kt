/*
 * Shows a form for a cart code and asks the cart view model, shared with the activity, to retrieve
 * that cart. The view model's loading state drives the dialog's loading display. Cancel and close
 * both dismiss without retrieving. The retrieval callback shows a toast and dismisses.
 */
package com.telvovel.mobileapp.cart.dialog

import android.os.Bundle
import android.view.View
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
 * Asks for a shared cart code and retrieves that cart into the current one.
 */
class RetrieveShoppingCartDialogKt : OpBaseDialogKt(R.layout.retrieve_cart_layout) {

    @Inject
    lateinit var vmFactory: ShoppingCartViewModelKtFactory

    private val viewModel by activityViewModels<ShoppingCartViewModelKt> { vmFactory }

    private val cartCode: AwesomeEditView? by lazy { view?.findViewById(R.id.cartCode) }

    companion object {
        const val TAG = "RetrieveShoppingCartDialogKt"

        fun show(fragmentManager: FragmentManager?) {
            // A null manager shows nothing and raises no error.
            fragmentManager ?: return
            RetrieveShoppingCartDialogKt().show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.loading, ::showLoading)
        view.findViewById<View>(R.id.cancel)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.retrieve)?.setOnClickListener { retrieve() }
    }

    private fun retrieve() {
        val field = cartCode ?: return
        // An invalid code leaves the dialog open with the field's error.
        if (!field.validate()) return
        // The toast and the dismissal run only when the view model invokes this callback.
        viewModel.retrieveCart(field.text) {
            Toast.makeText(context, R.string.cart_updated, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
