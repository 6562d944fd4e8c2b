package com.telvovel.opcart.android.developer.activity;

import com.telvovel.opcart.android.base.activity.ProgressActivity;

/**
 * Host of the password-protected developer screens. Its fragments and dialogs route their Rx
 * subscriptions through it, so they end with the activity's stop like any progress activity's.
 */
public class ProtectedActivity extends ProgressActivity {
}
