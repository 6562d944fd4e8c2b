/*
 * Bottom sheet dialog base class that writes one logi line for each lifecycle, menu, visibility
 * and configuration callback it overrides. Every override except onCreateView calls super first
 * and logs afterwards. onCreateView logs before delegating. The log therefore follows the order in
 * which the framework delivers these callbacks. Subclasses that override these methods must call
 * super to keep their log entries.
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
import com.mellanix.mobile.shared.internal.ext.logi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class LifecycleLoggingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logi("onAttach()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logi("onCreate()")
    }

    /**
     * Logs before super, so the entry is written even if view creation then fails; the view
     * returned is whatever super produces.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
     * Only reached when the fragment has asked for an options menu, so a missing entry usually
     * means none was requested.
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

    /**
     * Logged after super, so the bundle already holds the framework's saved state when the line is
     * written.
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

    /**
     * The new hidden flag goes into the message; it is the only callback here whose argument is
     * logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logi("onHiddenChanged($hidden)")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logi("onConfigurationChanged()")
    }
}
