/*
 * Full-screen page that shows the URL passed in the launching intent under KEY_URL, loads it in an
 * embedded WebView with JavaScript enabled, and lets the user reload by swiping down or leave with
 * the close button.
 */
package com.telvovel.mobileapp.url.handling.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.activity.BaseActivity;

public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra key holding the URL to show and load; it is read again each time setupViews
     * runs and by getReferralUrl.
     */
    public static final String KEY_URL = "key_url";

    @BindView(R.id.tv_link)
    TextView mLink;
    @BindView(R.id.srl_web_view_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.wv_content)
    WebView mWebView;

    private Unbinder mUnbinder;

    ///
    /// Lifecycle
    ///

    @Override
    protected void onCreate(Bundle intent) {
        super.onCreate(intent);

        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are bound on every start and unbound in onStop, so setupViews runs again each time
        // the activity returns to the foreground; only the first start loads the URL.
        mUnbinder = ButterKnife.bind(this);

        setupViews();
    }

    @Override
    protected void onStop() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onStop();
    }

    @Override
    public String getReferralUrl() {
        // Describes this screen by its URL; when the extra is missing, string concatenation turns
        // null into the text null, giving "WebViewActivity for URL null".
        return "WebViewActivity for URL " + getIntent().getStringExtra(KEY_URL);
    }

    ///
    /// OnClicks
    ///

    @OnClick(R.id.iv_close)
    void onCloseClicked() {
        finish();
    }

    ///
    /// Setups
    ///

    private void setupViews() {
        String url = getIntent().getStringExtra(KEY_URL);
        mLink.setText(url);

        mWebView.getSettings().setJavaScriptEnabled(true);
        WebViewClient webViewClient = new WebViewClient();
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient());
        // A later start keeps the page the user has gone on to.
        if (mWebView.getUrl() == null) {
            mWebView.loadUrl(url);
        }

        mSwipeRefreshLayout.setNestedScrollingEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is cleared right after the reload is requested, not when the
            // page finishes loading.
            mWebView.reload();
            mSwipeRefreshLayout.setRefreshing(false);
        });
    }
}
