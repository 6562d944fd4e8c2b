/*
 * Binds WebViewActivity's annotated fields and its close-button click to views found under a given
 * root view, and clears them again on unbind.
 */
package com.telvovel.mobileapp.url.handling.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View ivCloseView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before onStart binds.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing or the view is
        // of another type.
        target.mLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mLink'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_web_view_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
        this.ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // double tap does not call onCloseClicked twice.
        this.ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLink = null;
        target.mSwipeRefreshLayout = null;
        target.mWebView = null;
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
    }
}
