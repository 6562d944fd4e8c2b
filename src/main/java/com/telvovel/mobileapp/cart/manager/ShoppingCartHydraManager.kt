/*
 * Base manager that adds Koin access to BaseApplicationManager, so subclasses of this open class
 * get a lazily resolved FirebaseAnalyticsRepository through a protected property.
 */
package com.telvovel.mobileapp.cart.manager

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.opcart.android.base.manager.BaseApplicationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ShoppingCartHydraManager : BaseApplicationManager(), KoinComponent {

    protected val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

}
