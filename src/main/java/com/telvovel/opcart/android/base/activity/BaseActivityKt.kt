/*
 * Base screen that inflates a constructor-given layout in onCreate and gives subclasses keyboard,
 * fragment-manager and injected remote-config access. Its replace and add helpers run through the
 * support fragment manager and skip the transaction when a fragment with the same tag already
 * exists, unless override is true.
 */
package com.telvovel.opcart.android.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telvovel.opcart.android.R
import com.telvovel.opcart.android.base.delegate.FragmentManagerDelegate
import com.telvovel.opcart.android.base.delegate.KeyboardDelegate
import com.telvovel.opcart.android.base.manager.KeyboardManager
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import javax.inject.Inject

abstract class BaseActivityKt(
    @LayoutRes private val layoutId: Int = R.layout.activity_empty
) : BaseActivity(), KeyboardDelegate, FragmentManagerDelegate {

    private var _keyboardManager: KeyboardManager? = null

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Asks the repository on every read, so configurationRepository must be injected before this
     * is used.
     */
    val remoteConfig: RemoteConfig
        get() = configurationRepository.config()

    /**
     * Creates the KeyboardManager on first read and hands back that same instance on every later
     * read.
     */
    override val keyboardManager: KeyboardManager
        get() {
            if (_keyboardManager == null) {
                _keyboardManager = KeyboardManager(this)
            }
            return _keyboardManager!!
        }

    override val fragmentsManager: FragmentManager
        get() = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    fun replace(containerId: Int, fragment: Fragment, override: Boolean = false, tag: String = fragment.javaClass.simpleName) {
        // With the default tag, two instances of one fragment class share the simple-name tag, so
        // the second call returns without a transaction.
        if (!override && supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }

    fun add(containerId: Int, fragment: Fragment, addToBackStack: Boolean = true, override: Boolean = false, tag: String = fragment.javaClass.simpleName) {
        if (!override && supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .also { if (addToBackStack) it.addToBackStack(tag) }
            .commit()
    }
}
