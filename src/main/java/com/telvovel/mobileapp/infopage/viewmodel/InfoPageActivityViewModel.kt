/*
 * Loads an info page by URL through UtilityRepository and publishes it as a navigation action
 * wrapped in Event. The screen observes navigationActions and reacts to ShowInfoPage.
 */
package com.telvovel.mobileapp.infopage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository

import kotlinx.coroutines.CoroutineDispatcher

class InfoPageActivityViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val utilityRepository: UtilityRepository
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    val navigationActions: LiveData<Event<NavigationAction>>
        get() = _navigationActions

    /**
     * The repository call and the result handler are both passed to resource from the base class.
     * A null page posts nothing, so observers see no action. postValue lets the handler run off
     * the main thread.
     */
    fun onInfoPageRequest(url: String) {
        resource(
            ({ utilityRepository.getInfoPage(url) }),
            { page ->
                if (page != null) {
                    _navigationActions.postValue(Event(NavigationAction.ShowInfoPage(page)))
                }
            }
        )
    }
}
