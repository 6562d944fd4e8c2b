/*
 * Extension properties that pick the upcoming or expired entries out of a mixed deals list,
 * keeping their order.
 */
@file:JvmName("DealsPromoKt")

package com.mellanix.mobile.shared.ui.catalog.deals.model

val List<DealsPromo>.upcomingDeals: List<DealsPromo>
    get() = this.filterIsInstance(DealsPromo.UpcomingDealPromo::class.java)

val List<DealsPromo>.expiredDeals: List<DealsPromo>
    get() = this.filterIsInstance(DealsPromo.ExpiredDealPromo::class.java)
