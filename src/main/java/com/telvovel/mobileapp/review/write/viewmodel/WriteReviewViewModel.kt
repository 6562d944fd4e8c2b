/*
 * Base for write-review view models that gives subclasses a FirebaseAnalyticsRepository pulled
 * from Koin.
 */
package com.telvovel.mobileapp.review.write.viewmodel

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class WriteReviewViewModelKt : BaseViewModel(), KoinComponent {

    /**
     * This is a lazy Koin lookup, made when a subclass first reads the property rather than at
     * construction.
     */
    protected val firebaseAnalyticsRepository by inject<FirebaseAnalyticsRepository>()
}
