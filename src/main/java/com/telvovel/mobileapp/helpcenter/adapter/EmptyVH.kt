/*
 * Holder for rows whose layout is static, so binding does nothing.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View

class  EmptyVH(itemView: View) : HelpCenterVH(itemView) {

    override fun bind(item: HelpCenterAdapterItem) = Unit

}
