/*
 * Returns the Uri's lastPathSegmentWithoutExtension property through a function call.
 */
package com.telvovel.opcart.android.base.util

import android.net.Uri

fun Uri.getLastPathSegmentWithoutExtension(): String? = lastPathSegmentWithoutExtension
