/*
 * Does the same for plain Fragment subclasses. Each lifecycle override runs the Fragment
 * implementation first and then hands the callback's name to logi. The result is a logged sequence
 * of attach, create, view, start, resume, pause, stop and teardown events, which subclasses
 * inherit just by extending this class.
 */
package com.mellanix.mobile.shared.internal.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mellanix.mobile.shared.internal.ext.logi

/**
 * A subclass that overrides a callback must still call super. Otherwise that step drops out of the
 * log and the Fragment base behaviour is skipped.
 */
abstract class LifecycleLoggingFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logi("onAttach()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logi("onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the only callback logged before super, since the superclass view, possibly null,
        // is returned straight from the call.
        logi("onCreateView()")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logi("onViewCreated()")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        logi("onViewStateRestored()")
    }

    override fun onStart() {
        super.onStart()
        logi("onStart()")
    }

    override fun onResume() {
        super.onResume()
        logi("onResume()")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        logi("onCreateOptionsMenu()")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        logi("onPrepareOptionsMenu()")
    }

    override fun onPause() {
        super.onPause()
        logi("onPause()")
    }

    /**
     * Logged after the superclass has written outState, so the line marks the point where saving
     * is done. The bundle's contents are not logged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logi("onSaveInstanceState()")
    }

    override fun onStop() {
        super.onStop()
        logi("onStop()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logi("onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        logi("onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        logi("onDetach()")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden is true when the fragment is being hidden and false when it is shown again. It is
        // the only callback argument written into a message.
        logi("onHiddenChanged($hidden)")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logi("onConfigurationChanged()")
    }
}
