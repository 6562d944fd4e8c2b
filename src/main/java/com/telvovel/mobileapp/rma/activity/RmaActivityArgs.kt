/*
 * Sealed, parcelable root of the argument types that RmaActivity switches on to pick its screen.
 */
package com.telvovel.mobileapp.rma.activity

import android.os.Parcelable

sealed class RmaActivityArgs : Parcelable
