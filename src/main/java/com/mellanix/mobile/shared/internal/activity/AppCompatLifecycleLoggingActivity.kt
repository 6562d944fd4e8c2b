/*
 * Subclasses inherit a log line for each Activity callback listed here, written through logi, so
 * the log shows the order in which the framework drives the activity. Most overrides call super
 * first and log afterwards, so an entry appears only once the base step has finished without
 * throwing. The two options-menu callbacks log first and then return the super result unchanged.
 */
package com.mellanix.mobile.shared.internal.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.mellanix.mobile.shared.internal.ext.logi

/**
 * AppCompat activity that logs its lifecycle events. It only overrides lifecycle methods; logging
 * happens inside those overrides, so a subclass that overrides one of them without calling super
 * skips the log entry.
 */
abstract class AppCompatLifecycleLoggingActivity : AppCompatActivity() {

  protected override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
    logi("attachBaseContext()")
  }

  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A non-null bundle means the system is rebuilding the activity after destroying it, for
    // example after a rotation or process death. The two branches therefore tell fresh launches
    // apart from restores.
    if (savedInstanceState != null) {
      logi("onCreate(): activity re-created from savedInstanceState")
    } else {
      logi("onCreate(): activity created anew")
    }
  }

  public override fun onContentChanged() {
    super.onContentChanged()
    logi("onContentChanged()")
  }

  protected override fun onStart() {
    super.onStart()
    logi("onStart()")
  }

  protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    logi("onRestoreInstanceState(Bundle?)")
  }

  /**
   * The framework calls the PersistableBundle overloads here, at onPostCreate and at
   * onSaveInstanceState only for activities that persist across reboots. The single-Bundle
   * onPostCreate is not overridden, so other activities log no onPostCreate entry.
   */
  public override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    super.onRestoreInstanceState(savedInstanceState, persistentState)
    logi("onRestoreInstanceState(Bundle?, PersistableBundle?)")
  }

  public override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    super.onPostCreate(savedInstanceState, persistentState)
    logi("onPostCreate()")
  }

  protected override fun onResume() {
    super.onResume()
    logi("onResume()")
  }

  protected override fun onPostResume() {
    super.onPostResume()
    logi("onPostResume()")
  }

  public override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    logi("onAttachedToWindow()")
  }

  public override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Logged before super, so the entry appears even if building the menu throws.
    logi("onCreateOptionsMenu()")
    return super.onCreateOptionsMenu(menu)
  }

  public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    logi("onPrepareOptionsMenu()")
    return super.onPrepareOptionsMenu(menu)
  }

  protected override fun onPause() {
    super.onPause()
    logi("onPause()")
  }

  protected override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    logi("onSaveInstanceState()")
  }

  public override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    super.onSaveInstanceState(outState, outPersistentState)
    // Both save overloads write the same text, so the log alone does not show which one ran.
    logi("onSaveInstanceState()")
  }

  protected override fun onStop() {
    super.onStop()
    logi("onStop()")
  }

  protected override fun onRestart() {
    super.onRestart()
    logi("onRestart()")
  }

  protected override fun onDestroy() {
    super.onDestroy()
    logi("onDestroy()")
  }

  protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    logi("onActivityResult()")
  }

  public override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    logi("onConfigurationChanged()")
  }
}
