/*
 * Logs each lifecycle callback of a dialog fragment. Each override first runs the DialogFragment
 * implementation, then passes the callback's name to logi. Subclasses get a trace of the order in
 * which the framework drives them, and their behaviour does not change: the logging only adds a
 * line.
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
import androidx.fragment.app.DialogFragment
import com.mellanix.mobile.shared.internal.ext.logi

/**
 * Abstract, so it only serves as a base class. A subclass that overrides one of these callbacks
 * should still call super, or that callback's log line is lost.
 */
abstract class LifecycleLoggingDialogFragment : DialogFragment() {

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
        // Unlike the other callbacks, this one logs before delegating, because the superclass
        // result is returned directly. Whatever view super produces, null included, is passed
        // through unchanged.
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

    /**
     * The framework calls the options-menu callbacks only when the fragment has reported an
     * options menu. Missing log lines here do not mean the lifecycle skipped a step.
     */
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
        // The hidden flag is the only callback argument that goes into a log message, so show and
        // hide transitions can be told apart.
        logi("onHiddenChanged($hidden)")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logi("onConfigurationChanged()")
    }
}
