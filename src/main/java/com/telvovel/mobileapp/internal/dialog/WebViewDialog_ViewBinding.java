/*
 * Binds a WebViewDialog to the views of its inflated layout. The constructor looks up the
 * container, the web view, the video list and the title, and wires three close controls so that a
 * click on any of them calls the dialog's cancel(). unbind reverses this exactly once: it nulls
 * the dialog's view fields and detaches the listeners, and a second call throws.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners.
   * The db_close view has no field on the dialog, so view7f09023b is its only reference.
   */
  private View view7f0901da;

  private View view7f09023b;

  private View view7f0901e0;

  public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. A layout
    // lacking any of these ids therefore fails here rather than later with a null field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mContainer'", NestedScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'mWebView'", WebView.class);
    target.mVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_watchable_videos, "field 'mVideosRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mCloseButton' and method 'cancel'");
    target.mCloseButton = view;
    view7f0901da = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap calls cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_green, "field 'mCloseGreenButton' and method 'cancel'");
    target.mCloseGreenButton = view;
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.db_close, "method 'cancel'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewDialog target = this.target;
    // Guards against a double unbind; target is cleared right after, so every later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mWebView = null;
    target.mVideosRecyclerView = null;
    target.mTitleView = null;
    target.mCloseButton = null;
    target.mCloseGreenButton = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
  }
}
