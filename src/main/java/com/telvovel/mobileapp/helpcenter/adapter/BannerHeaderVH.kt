/*
 * Shows the site-wide banner row, tagging the help center as its source screen and passing the
 * item's converted banners to the view.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.telvovel.mobileapp.internal.utils.toHydraBannerList

class BannerHeaderVH(val siteWideBannerView: SiteWideBannerView) : HelpCenterVH(siteWideBannerView) {

    override fun bind(item: HelpCenterAdapterItem) {
        (item as? HelpCenterAdapterItem.BannerHeader)?.let {
            siteWideBannerView.apply {
                firebaseScreenOpenedFrom = FirebaseScreen.HelpCenter
                setData(it.banners.toHydraBannerList())
            }
        }
    }
}
