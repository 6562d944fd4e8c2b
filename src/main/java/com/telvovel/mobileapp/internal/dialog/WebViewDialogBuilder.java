/*
 * Packs the arguments for a WebViewDialog into a Bundle and reads them back into the fragment's
 * fields. The constructor takes the two required values, the chained setters add the optional
 * ones, and build sets the bundle on a new or given fragment. injectArguments is the reverse step,
 * run on that fragment. Video lists go through a Parceler bundler and are paired with a marker
 * flag, so they are read back only when they were set.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.catalog.Video;

import java.util.List;

public final class WebViewDialogBuilder {

    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
    private final Bundle mArguments = new Bundle();

    public WebViewDialogBuilder(String title, String webViewContent) {
        // A null title or content fails right here, before anything else is stored; the message
        // uses the fragment's field name.
        if (title == null) {
            throw new NullPointerException("Argument 'mTitle' must not be null.");
        }

        mArguments.putString("title", title);

        if (webViewContent == null) {
            throw new NullPointerException("Argument 'mWebViewContent' must not be null.");
        }

        mArguments.putString("webViewContent", webViewContent);
    }

    public WebViewDialogBuilder showGreenButton(boolean showGreenButton) {
        mArguments.putBoolean("showGreenButton", showGreenButton);

        return this;
    }

    public WebViewDialogBuilder videos(List<Video> videos) {
        // The flag tells injectArguments the list was stored. Without it the key is never read,
        // since getBoolean returns false for an absent key.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videos", true);
        bundler.put("videos", videos, mArguments);

        return this;
    }

    public WebViewDialogBuilder youtubes(List<Video> youtubes) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.youtubes", true);
        bundler.put("youtubes", youtubes, mArguments);

        return this;
    }

    public Bundle buildBundle() {
        // Returns a copy, so later builder calls do not change a bundle already handed out.
        return new Bundle(mArguments);
    }

    public WebViewDialog build() {
        WebViewDialog resultFragment = new WebViewDialog();
        // Unlike buildBundle, this sets the builder's own bundle on the fragment.
        resultFragment.setArguments(mArguments);
        return resultFragment;
    }

    public <F extends WebViewDialog> F build(F resultFragment) {
        resultFragment.setArguments(mArguments);
        return resultFragment;
    }

    public static final void injectArguments(WebViewDialog fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // A missing required key throws IllegalStateException, but a key stored with a null value
        // still passes containsKey.
        if (!args.containsKey("webViewContent")) {
            throw new IllegalStateException("required argument webViewContent is not set");
        }
        fragment.mWebViewContent = args.getString("webViewContent");

        if (args != null) {
            // Without this key the field keeps its default of false, so the regular close button
            // shows.
            if (args.containsKey("showGreenButton")) {
                fragment.mShowGreenButton = args.getBoolean("showGreenButton");
            }

        }
        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.youtubes")) {
            fragment.mYoutubes = bundler.get("youtubes", args);
        }

        if (!args.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        fragment.mTitle = args.getString("title");

        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videos")) {
            fragment.mVideos = bundler.get("videos", args);
        }

    }

    public static WebViewDialog newWebViewDialog(String title, String webViewContent) {
        return new WebViewDialogBuilder(title, webViewContent).build();
    }
}
