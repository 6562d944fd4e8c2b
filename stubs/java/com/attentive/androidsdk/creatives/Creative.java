// Stand-in for the Attentive Android SDK 0.x (not served by any registry): a sign-up creative over the given
// view. As the SDK does, trigger lays the creative's web frame over the parent view and destroy takes it
// away; the creative's content comes from the Attentive service, which is not reachable here, so the frame
// loads nothing.
package com.attentive.androidsdk.creatives;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.attentive.androidsdk.AttentiveConfig;

public class Creative {

    private final AttentiveConfig mConfig;
    private View mParentView;
    private WebView mWebView;

    public Creative(AttentiveConfig config, View parentView) {
        mConfig = config;
        mParentView = parentView;
    }

    public void trigger() {
        if (!(mParentView instanceof ViewGroup) || mWebView != null) return;
        mWebView = new WebView(mParentView.getContext());
        ((ViewGroup) mParentView).addView(mWebView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        if (mWebView != null && mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView = null;
        mParentView = null;
    }
}
