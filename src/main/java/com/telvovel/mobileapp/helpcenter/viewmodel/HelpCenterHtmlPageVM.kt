/*
 * View model that fetches one help center page by url once, in init, and exposes its HTML through
 * content. Loading is raised around the fetch. A failure is sent as a ShowError action on
 * navigationActions and leaves content unchanged.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Loads the HTML of one help center page once, when created.
 */
class HelpCenterHtmlPageVM(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val helpCenterRepository: HelpCenterRepository,
    private val url: String,
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    private val _content = MutableStateFlow<String?>(null)
    /**
     * Stays null until a success arrives, and also stays null when the success carries no value.
     */
    val content: StateFlow<String?> = _content

    /**
     * CONFLATED keeps only the latest unsent action, so trySend never fails for lack of room.
     * receiveAsFlow hands each action to a single collector, once.
     */
    private val _navigationActions = Channel<NavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow<NavigationAction> = _navigationActions.receiveAsFlow()

    init {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val resource = helpCenterRepository.pageContent(url)) {
                is Resource.Success -> _content.value = resource.value?.htmlContent
                is Resource.Failure -> _navigationActions.trySend(NavigationAction.ShowError(resource.exception))
                is Resource.Loading -> Unit
            }
            loading.postValue(false)
        }
    }

    sealed class NavigationAction {
        data class ShowError(val exception: Throwable) : NavigationAction()
    }
}
