/*
 * Builds RmaViewModel instances for ViewModelProvider, passing in a dispatcher, the configuration
 * and RMA repositories, analytics and the session. The analytics instance comes from the
 * application context in the constructor. The other four dependencies are injected into fields
 * afterwards, so they must be filled before create is called.
 */
package com.telvovel.mobileapp.rma.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RmaViewModelFactory @Inject constructor(
        @ApplicationContext context: Context
) : ViewModelProvider.Factory {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Because this is lateinit, reading it or the fields below before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rmaRepository: RmaRepository

    @Inject
    lateinit var applicationSession: ApplicationSession

    @Inject
    lateinit var configurationRepository: ConfigRepository

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    /**
     * Accepts RmaViewModel or any supertype of it, such as ViewModel itself; any other class
     * throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(RmaViewModel::class.java)) {
                RmaViewModel(
                        coroutineDispatcher,
                        configurationRepository,
                        rmaRepository,
                        firebaseAnalytics,
                        applicationSession,
                ) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
}
