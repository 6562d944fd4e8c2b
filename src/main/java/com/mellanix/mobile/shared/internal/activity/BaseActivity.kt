/*
 * Gives view-binding activities a loading indicator found in their layout and a clipboard helper.
 * The indicator lookup runs once, in onCreate.
 */
package com.mellanix.mobile.shared.internal.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.viewbinding.ViewBinding
import com.mellanix.mobile.shared.internal.ext.copyToClipBoard
import com.mellanix.mobile.shared.internal.view.LoadingView

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
  abstract val binding: T
  private var loadingView: LoadingView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // binding is read here, so a subclass must be able to supply it before super.onCreate returns.
    // The first LoadingView in the tree is kept, or null if there is none, in which case
    // showLoading does nothing.
    loadingView = binding.root.allViews.find { it is LoadingView } as? LoadingView
  }

  fun showLoading(visible: Boolean) {
    loadingView?.setVisibility(visible)
  }

  fun copyToClipBoard(
    label: String,
    text: String
  ) {
    (this as? Context)?.copyToClipBoard(label, text)
  }

}
