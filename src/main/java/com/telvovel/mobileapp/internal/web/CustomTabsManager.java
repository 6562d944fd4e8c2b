/*
 * Opens a URL either in a Custom Tab of a browser picked from the installed apps or, when none
 * fits, in the in-app WebViewActivity. warmUpChrome binds to the Custom Tabs service of the stable
 * Chrome package and keeps the connected client in customTabsClient so the browser can warm up.
 * launchUrl does not depend on that binding. It builds a styled tab intent and asks
 * getPackageNameToUse for a package. getPackageNameToUse in turn consults
 * hasSpecializedHandlerIntents to decide whether the device's default VIEW handler may be used.
 */
package com.telvovel.mobileapp.internal.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.mobileapp.url.handling.activity.WebViewActivity;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsManager {

    /**
     * These four are fallback candidates, tried in the order stable, beta, dev, then this one when
     * the default handler cannot be used; a candidate only qualifies if it also resolves the
     * custom tabs service action.
     */
    private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";
    private static final String STABLE_PACKAGE = "com.android.chrome";
    private static final String BETA_PACKAGE = "com.chrome.beta";
    private static final String DEV_PACKAGE = "com.chrome.dev";

    /**
     * An app counts as supporting Custom Tabs only if PackageManager.resolveService finds a
     * service for this action in its package.
     */
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    /**
     * Assigned by the connection callback once bound and cleared on disconnect; warmUpChrome's
     * early return checks only this field.
     */
    private CustomTabsClient customTabsClient;
    /**
     * Used only by warmUpChrome; launchUrl and the helpers work with the context passed to them.
     */
    private final Context mContext;

    public CustomTabsManager(@ActivityContext Context context) {
        mContext = context;
    }

    public void warmUpChrome() {

        // The client is set only inside the asynchronous connection callback, so this guard skips
        // rebinding once a connection is live but not while a bind is still pending.
        if (customTabsClient != null) {
            return;
        }

        CustomTabsServiceConnection customTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                customTabsClient = client;

                // Warming up right after connecting lets the browser process start before the
                // first launchUrl; 0 passes no flags.
                customTabsClient.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // drop the client reference
                customTabsClient = null;
            }
        };

        // The bind goes through the application context rather than the activity context in
        // mContext. If stable Chrome is not installed, the callback never runs and
        // customTabsClient stays null.
        CustomTabsClient.bindCustomTabsService(mContext.getApplicationContext(), STABLE_PACKAGE, customTabsServiceConnection);

    }

    /**
     * The context argument supplies the colors, the package lookup and the activity start. The url
     * string goes unchanged to whichever path is chosen, parsed with Uri.parse only for the custom
     * tab.
     */
    public void launchUrl(Context context, String url) {
        // build default custom tab
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

        // Both toolbar colors are resolved from the context passed in, not from mContext.
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.dark_blue));   //blue
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.dark_blue_darker)); //darker blue

        intentBuilder.addDefaultShareMenuItem();

        // The intent is built before the package decision, but it is only used on the custom tab
        // branch.
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        // look for possible alt package
        String customTabsPackage = getPackageNameToUse(context, url);

        // launch custom tab or regular WebView
        if (customTabsPackage == null) {
            // A null package means no Custom Tabs provider fit; WebViewActivity reads the url from
            // the key_url extra.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("key_url", url);
            // NEW_TASK allows the start from a non-activity context; CLEAR_TOP reuses a
            // WebViewActivity already in the task by clearing activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            // Pinning the package stops the system from offering a chooser or routing the tab to
            // another browser.
            customTabsIntent.intent.setPackage(customTabsPackage);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    /**
     * Picks the package that should open the url in a custom tab.
     *
     * @param context context
     * @param url     uri
     * @return best package, or null when the in-app WebView should be used
     */
    private String getPackageNameToUse(Context context, String url) {
        // get default browser
        PackageManager pm = context.getPackageManager();
        // The same VIEW intent feeds the default lookup, the full query and
        // hasSpecializedHandlerIntents, so all three judge identical data.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // get all apps that can handle view intents
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);

        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // check if any of the apps handling view intents support custom tabs
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // now packagesSupportingCustomTabs contains all apps that can handle both ACTION_VIEW intents
        // and service calls.
        String packageNameToUse;
        // A single supporter wins outright, whether or not it is the default and even if
        // specialized handlers exist; for example, supporters [com.chrome.beta] gives
        // com.chrome.beta.
        if (packagesSupportingCustomTabs.size() == 1) {
            // only one installed app supports both, return it
            packageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (TextUtils.isEmpty(defaultViewHandlerPackageName) || hasSpecializedHandlerIntents(context, activityIntent) || !packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            // default browser can't be used, prefer a Chrome build
            if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
                // This branch runs when there is no default, when an app claims this link, or when
                // the default lacks Custom Tabs. Example: default X supports tabs, but another app
                // declares an authority and path for the url; with supporters [X,
                // com.chrome.beta], the result is com.chrome.beta.
                packageNameToUse = STABLE_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
                packageNameToUse = BETA_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
                packageNameToUse = DEV_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
                packageNameToUse = LOCAL_PACKAGE;
            } else if (url.endsWith(".pdf") && (!TextUtils.isEmpty(defaultViewHandlerPackageName) || resolvedActivityList.size() > 0)) {
                if (TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    // There is no default here, so the first queried VIEW handler is taken; the
                    // size check above keeps get(0) in range.
                    packageNameToUse = resolvedActivityList.get(0).activityInfo.packageName;
                } else {
                    packageNameToUse = defaultViewHandlerPackageName;
                }
            } else {
                // no suitable package, fall back to the in-app WebView
                packageNameToUse = null;
            }
        } else {
            // default browser supports custom tabs, use it
            packageNameToUse = defaultViewHandlerPackageName;
        }

        // A null result makes launchUrl open WebViewActivity.
        return packageNameToUse;
    }

    /**
     * Returns true at the first handler whose resolved filter declares at least one data authority
     * and at least one data path, meaning an app claims this specific link rather than generic
     * browsing.
     */
    private boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_RESOLVED_FILTER is what fills info.filter; without it every filter would be null
            // and this method would always return false.
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER);
            if (resolveInfoList == null || resolveInfoList.size() == 0) {
                return false;
            }
            for (ResolveInfo info : resolveInfoList) {
                IntentFilter filter = info.filter;
                if (filter == null) {
                    continue;
                }
                // Both counts must be non-zero, so a filter with a host but no path, or a path but
                // no host, is skipped.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }
                if (info.activityInfo == null) {
                    continue;
                }
                // a handler declares specific data authorities and paths for this intent
                return true;
            }
        } catch (RuntimeException e) {
            // Any runtime failure from the package query counts as no specialized handler, which
            // keeps the default browser eligible.
            return false;
        }
        return false;
    }
}
