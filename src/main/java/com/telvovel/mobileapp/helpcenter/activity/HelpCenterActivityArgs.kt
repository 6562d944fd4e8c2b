/*
 * Sealed parcelable root, so the activity's when over launch arguments stays exhaustive.
 */
package com.telvovel.mobileapp.helpcenter.activity

import android.os.Parcelable

sealed class HelpCenterActivityArgs : Parcelable
