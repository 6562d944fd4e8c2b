/*
 * Gives Dagger-injected fragments their layout through the constructor, plus a remote
 * configuration fetched from the injected repository on each read.
 */
package com.telvovel.opcart.android.base.fragment

import androidx.annotation.LayoutRes
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base for Kotlin fragments that inflate one layout, with the remote configuration at hand.
 */
abstract class BaseFragmentKt(@LayoutRes layoutId: Int) : DaggerFragment(layoutId) {

    /**
     * DaggerFragment injects in onAttach, so reading remoteConfig before then throws because this
     * lateinit field is still unset.
     */
    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Read on every access, so a changed configuration shows up without recreating the fragment.
     */
    val remoteConfig: RemoteConfig
        get() = configurationRepository.config()
}
