/*
 * Wraps a footer view that takes no item data; binding is a no-op.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import com.mellanix.mobile.shared.internal.view.footer.FooterView

class FooterVH(itemView: FooterView) : HelpCenterVH(itemView) {

    override fun bind(item: HelpCenterAdapterItem) = Unit
}
