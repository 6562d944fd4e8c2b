/*
 * Lets ViewModelProvider build InfoPageActivityViewModel from a dispatcher and repositories that
 * Dagger injects into this factory, since the view model has no injectable constructor itself.
 */
package com.telvovel.mobileapp.infopage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class InfoPageActivityViewModelFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val utilityRepository: UtilityRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which gets this view
        // model too. Any unrelated class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(InfoPageActivityViewModel::class.java)) {
            InfoPageActivityViewModel(
                coroutineDispatcher,
                configurationRepository,
                utilityRepository
            ) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
