/*
 * Inflates the ITAR certification layout and hands all behaviour to an ItarCertificationViewHelper
 * that it owns. Each constructor inflates the layout before calling helper.init. The public
 * setters and validateName only forward to the helper, so callers wire the navigation,
 * name-question, certify, skip and skip-question actions through this view.
 */
package com.telvovel.mobileapp.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController

class ItarCertificationView : ConstraintLayout {

    /**
     * Property initializers run before any secondary constructor body, so the helper already
     * exists, holding this view, when a constructor calls init.
     */
    private val helper = ItarCertificationViewHelper(this)

    constructor(context: Context) : super(context) {
        // Inflation comes first so that the layout's children are already attached when
        // helper.init runs.
        LayoutInflater.from(getContext()).inflate(R.layout.view_itar_certification, this, true)
        helper.init()
    }

    /**
     * Unlike the third constructor, this one takes a non-null attrs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_itar_certification, this, true)
        helper.init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_itar_certification, this, true)
        helper.init()
    }

    fun setLinkOnClickListener(navigationController: NavigationController) =
        helper.setLinkOnClickListener(navigationController)

    fun setNameQuestionOnClickListener(listener: (() -> Unit)?) =
        helper.setNameQuestionOnClickListener(listener)

    fun setCertifyOnClickListener(listener: ((String) -> Unit)?) =
        helper.setCertifyOnClickListener(listener)

    fun setSkipOnClickListener(listener: (() -> Unit)?) = helper.setSkipOnClickListener(listener)

    fun setSkipQuestionOnClickListener(listener: (() -> Unit)?) =
        helper.setSkipQuestionOnClickListener(listener)

    /**
     * The result comes entirely from the helper; this view adds no checks of its own.
     */
    fun validateName(): Boolean = helper.validateName()
}
