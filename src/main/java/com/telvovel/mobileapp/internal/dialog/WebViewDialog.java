/*
 * Dialog that shows HTML content in a WebView under a title, with an optional list of videos below
 * and one of two close buttons. The title, content, button choice and video lists arrive as
 * arguments filled in before the view exists. The API base URL is read on attach, and
 * onViewCreated then inflates the layout and sets up the views. Link taps inside the content are
 * handled by the app rather than the WebView: help-style links dismiss the dialog and open help,
 * and all other links go through the host's navigation.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.adapters.WatchableItemsAdapter;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.Video;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;

public class WebViewDialog extends OpDialogFragment {

    public static final String TAG = WebViewDialog.class.getSimpleName();
    private static final String MIME_TYPE = "text/html";
    private static final String ENCODING = "UTF-8";

    @BindView(R.id.tv_dialog_title)
    TextView mTitleView;
    @BindView(R.id.dialog_text)
    WebView mWebView;
    @BindView(R.id.close)
    View mCloseButton;
    @BindView(R.id.close_green)
    View mCloseGreenButton;

    String mWebViewContent;

    boolean mShowGreenButton;

    @Nullable
    List<Video> mYoutubes;

    String mTitle;

    @Nullable
    List<Video> mVideos;

    @Inject
    PicturesManager mPicturesManager;

    @Inject
    AuthorizationManager mAuthorizationManager;

    private String mBaseUrl;

    @BindView(R.id.dialog_watchable_videos)
    RecyclerView mVideosRecyclerView;

    @BindView(R.id.nsv_container)
    NestedScrollView mContainer;

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout is set before setupViews, which reads the bound views.
        setContentView(R.layout.dialog_web_view);
        setupViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here and later passed to loadDataWithBaseURL, so relative links and resources in
        // the content resolve against the API base.
        mBaseUrl = mAuthorizationManager.getSession().getBaseApiUrl();
    }

    @Override
    public Rect dialogPreferredSize() {
        // This fallback of 300dp wide with wrapped height is used only when the dialog has no
        // window.
        Rect rect = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        if(getDialog().getWindow() != null) {
            int maxDialogSize = PixelUtil.dpToPx(getContext(), 400);
            // Width is the smaller of screen width minus 100 px and 400dp. For example, a 1080 px
            // screen at density 2 gives min(980, 800) = 800 px.
            int width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, maxDialogSize);
            rect = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return rect;
    }

    @OnClick({R.id.close, R.id.close_green, R.id.btn_cancel})
    void cancel() {
        dismiss();
    }

    private void setupViews() {
        mTitleView.setText(mTitle);
        // Exactly one of the two close buttons is visible, and all three click targets in cancel
        // dismiss the dialog.
        mCloseGreenButton.setVisibility(mShowGreenButton ? View.VISIBLE : View.GONE);
        mCloseButton.setVisibility(mShowGreenButton ? View.GONE : View.VISIBLE);

        setupRecyclerView();
        setupWebView();
    }

    private void setupWebView() {
        // Matches title attributes whose quoted value holds only word characters and whitespace,
        // e.g. title="Size guide". A value with other punctuation is left in place.
        final Pattern REMOVE_TITLE_PATTERN = Pattern.compile("title=[\"']([\\w\\s]+)[\"']");
        // remove initial title
        final Matcher removeTitleMatcher = REMOVE_TITLE_PATTERN.matcher(mWebViewContent);
        while (removeTitleMatcher.find()) {
            final String groupString = removeTitleMatcher.group();
            // replace drops every occurrence of the matched text, not only the one found, and the
            // stripped content stays in mWebViewContent.
            mWebViewContent = mWebViewContent.replace(groupString, "");
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a substring test: any URL containing either word anywhere is treated as
                // a help link.
                if(url.contains("feedback") || url.contains("contact-us")) {
                    dismiss();
                    getNavigation().wantHelp();
                } else {
                    if(getActivity() instanceof OpProgressActivity) {
                        // The callbacks show loading before navigation and hide it afterward; the
                        // error is shown only when one is passed.
                        getNavigation().navigateAddingBaseUrl(url, () -> {
                            setLoadingVisible(true);
                            return Unit.INSTANCE;
                        }, e -> {
                            setLoadingVisible(false);
                            if (e != null) {
                                showError(e);
                            }
                            return Unit.INSTANCE;
                        });
                    } else if(getActivity() instanceof OpBaseActivityKt) {
                        getNavigation().navigate(Uri.parse(url), null, null);
                    }
                }
                // Returning true for every URL stops the WebView from loading any link itself.
                return true;
            }
        });
        mWebView.loadDataWithBaseURL(mBaseUrl, mWebViewContent, MIME_TYPE, ENCODING, "");
    }

    private void setupRecyclerView() {
        // A null list and an empty list both count as absent; with neither list present, this
        // method changes nothing.
        boolean hasVideos = mVideos != null && !mVideos.isEmpty();
        boolean hasYoutubes = mYoutubes != null && !mYoutubes.isEmpty();
        if (hasYoutubes || hasVideos) {
            List<Video> items = new ArrayList<>();
            // Youtube items come first, then the other videos. For example, two youtubes and one
            // video give three rows, with the youtubes at positions 0 and 1.
            if (hasYoutubes) items.addAll(mYoutubes);
            if (hasVideos) items.addAll(mVideos);

            mVideosRecyclerView.setVisibility(View.VISIBLE);
            WatchableItemsAdapter adapter = new WatchableItemsAdapter(getContext(), mPicturesManager, items);
            mVideosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            mVideosRecyclerView.setAdapter(adapter);
            // Nested scrolling is turned off so the list scrolls together with the surrounding
            // NestedScrollView rather than on its own.
            mVideosRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
