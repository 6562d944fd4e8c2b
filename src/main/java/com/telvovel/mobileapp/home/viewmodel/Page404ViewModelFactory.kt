/*
 * Supplies ViewModelProvider with Page404ViewModel instances built from the injected dispatcher
 * and config repository; any other requested class is rejected with an exception.
 */
package com.telvovel.mobileapp.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class Page404ViewModelFactory @Inject constructor(val configurationRepository: OpConfigurationRepository) :
    ViewModelProvider.Factory {

    /**
     * Field-injected after construction, so create must not run before injection completes or the
     * lateinit read throws.
     */
    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var congig: ConfigRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of Page404ViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(Page404ViewModel::class.java))
            return Page404ViewModel(
                coroutineDispatcher = coroutineDispatcher,
                configs = congig
            ) as T

        throw IllegalArgumentException("Unknown class name")
    }
}
