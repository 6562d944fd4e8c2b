package com.mellanix.mobile.shared.internal.utility

import com.telvovel.opcart.android.base.util.UrlUtilsImpl

/**
 * The URL utilities of the opcart side, for callers that use them without injection.
 */
object UrlUtils : com.telvovel.opcart.android.base.util.UrlUtils by UrlUtilsImpl()
