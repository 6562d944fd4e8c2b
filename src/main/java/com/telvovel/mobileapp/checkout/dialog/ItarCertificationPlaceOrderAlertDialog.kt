/*
 * An ITAR certification dialog variant whose second button shows the place-order string,
 * identified by its TAG constant.
 */
package com.telvovel.mobileapp.checkout.dialog

import com.app.telvovel.R

class ItarCertificationPlaceOrderAlertDialog : ItarCertificationAlertDialog() {

    companion object {
        const val TAG: String = "ItarCertificationPlaceOrderAlertDialog"
    }

    override fun getNegativeButtonResId() = R.string.itar_certification_place_order

}
