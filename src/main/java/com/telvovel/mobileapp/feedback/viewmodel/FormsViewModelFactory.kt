/*
 * Creates FormsViewModel from dependencies that Dagger injects into this factory's fields.
 */
package com.telvovel.mobileapp.feedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class FormsViewModelFactory @Inject constructor(
) : ViewModelProvider.Factory {

    /**
     * These fields are set by Dagger after construction and must be injected before create is
     * called, otherwise access throws.
     */
    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var formsRepository: FormsRepository

    @Inject
    lateinit var configurationRepository: ConfigRepository

    /**
     * Builds a FormsViewModel when the requested class can hold one, for example FormsViewModel or
     * ViewModel itself. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass
            .takeIf {
                it.isAssignableFrom(FormsViewModel::class.java)
            }
            ?.let {
                FormsViewModel(
                        coroutineDispatcher = coroutineDispatcher,
                        formsRepository = formsRepository,
                        configurationRepository = configurationRepository
                )
            } as? T
            ?: throw IllegalArgumentException("Unknown class name")
}
