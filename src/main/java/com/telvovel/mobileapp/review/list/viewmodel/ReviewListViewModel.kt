/*
 * Base for review-list view models that gives subclasses a FirebaseAnalyticsRepository pulled from
 * Koin.
 */
package com.telvovel.mobileapp.review.list.viewmodel

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ReviewListViewModelKt : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves this only on first read, so Koin must be started before a subclass uses it.
     */
    protected val firebaseAnalyticsRepository by inject<FirebaseAnalyticsRepository>()
}
