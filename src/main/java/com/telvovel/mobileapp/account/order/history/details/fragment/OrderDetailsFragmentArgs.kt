/*
 * Sealed Parcelable base for the fragment's arguments, which lets each subclass travel in a
 * Bundle.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.os.Parcelable

sealed class OrderDetailsFragmentArgs : Parcelable
