/*
 * Shows a popup with an optional title, a message and one button whose effect depends on action.
 * The base class fills the @FragmentArg fields in onCreate, so they are set before onViewCreated
 * copies them into the views. Links in the message are routed through the base class's navigation
 * controller.
 */
package com.telvovel.mobileapp.internal.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.app.telvovel.R
import com.app.telvovel.views.buttons.ThirdButton
import com.hannesdorfmann.fragmentargs.annotation.FragmentArg
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethodKt
import com.telvovel.opcart.android.base.util.toVisibility

class InfoDialogKt :
    OpBaseDialogKt(R.layout.additional_info_popup) {

    @FragmentArg
    var title: CharSequence? = null

    @FragmentArg
    var message: CharSequence? = null

    @FragmentArg
    var okButtonText: CharSequence? = null

    var action = Action.CLOSE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val title: TextView? = view?.findViewById(R.id.title)
        val message: TextView? = view?.findViewById(R.id.message)
        val ok: ThirdButton? = view?.findViewById(R.id.ok)

        title?.text = this.title ?: ""
        // The title view is shown only for non-empty text; a null title gives null == true, which
        // is false.
        title?.visibility = (this.title?.isNotEmpty() == true).toVisibility()

        message?.text = this.message ?: ""
        message?.movementMethod = UrlMovementMethodKt.default(navigation)

        // Without okButtonText the button keeps the text from the layout.
        okButtonText?.let {
            ok?.text = it
        }
        ok?.setOnClickListener {
            when (action) {
                // Opens login before dismissing, so the login screen is requested while this
                // dialog is still attached.
                Action.SIGN_IN -> {
                    navigation.login()
                    dismiss()
                }

                Action.CLOSE -> {
                    dismiss()
                }

                else -> {
                    // do nothing
                }
            }
        }
        view?.findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
    }

    enum class Action {
        SIGN_IN, CLOSE
    }

    companion object {
        const val TAG = "InfoDialogKt"
    }
}
