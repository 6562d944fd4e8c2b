/*
 * Builds navigation menu state from remote config, brand and category counts, and the current
 * customer. After loading, it keeps the customer and impersonation state in step with session
 * changes. loadMenu must be called to fill menuData; until then it holds a default RemoteConfig.
 * The logo flow reads the same config once and shares it while subscribed, keeping the default
 * LogoData if loading fails.
 */
package com.mellanix.mobile.shared.internal.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt.CatalogCounts
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt.MenuData
import com.mellanix.mobile.shared.internal.ext.loge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NavigationViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val configRepository: ConfigRepository,
    private val brandsDao: BrandsDao,
    private val categoriesDao: CategoriesDao,
    private val sessionDataStore: OpSessionDataStore,
    private val applicationSession: ApplicationSession,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseViewModel(coroutineDispatcher) {

    private val _menuData = MutableStateFlow(MenuData(config = RemoteConfig()))
    val menuData: StateFlow<MenuData> = _menuData
    private val _impersonation = MutableStateFlow(Impersonate())
    val impersonation = _impersonation
    val isCustomer = applicationSession.isCustomer()
    val cartSize = applicationSession.cartSize.asFlow()
    /**
     * Each call starts another endless collector that lives until viewModelScope is cancelled. It
     * is launched on viewModelScope with only the dispatcher, so its failures do not reach the
     * base error handler.
     */
    fun loadMenu() {
        viewModelScope.launch(coroutineDispatcher) {
            val config = latestConfig()
            val counts = CatalogCounts(
                brands = brandsDao.count(),
                categories = categoriesDao.count()
            )
            // Seeds the menu with the current customer snapshot before the customer flow first
            // emits.
            _menuData.value = MenuData(applicationSession.customer.value, config, counts)
            applicationSession.customer
                .asFlow()
                .collect { customer ->
                    _menuData.value = _menuData.value.copy(customer = customer)
                    // The session is re-read on every customer emission, so the impersonated flag
                    // refreshes whenever the customer changes.
                    _impersonation.value = Impersonate(customer?.email, sessionDataStore.session().impersonated)
                }
        }
    }

    val logo: Flow<LogoData> = flow {
        val config = latestConfig()
        // An empty URL becomes null, so "" yields LogoData(null) instead of an empty link.
        emit(LogoData(config.opHeaderLogoUrl.takeUnless { it.isEmpty() }))
    }.catch { e ->
        loge(e.message, enclosingClass = NavigationViewModel::class, throwable = e)
    }.flowOn(coroutineDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(SUBSCRIBED_STOP_TIMEOUT), LogoData())

    /**
     * Uses the cached config unless it is empty, and only then calls fetch.
     */
    private suspend fun latestConfig(): RemoteConfig {
        val cached = configRepository.config()

        return if (cached.isEmpty()) {
            configRepository.fetch()
        } else {
            cached
        }
    }
}
