/*
 * Registers Kotlin's EmptyList with Parceler so empty Kotlin lists can be parceled.
 */
package com.telvovel.opcart.android.base.util;

import kotlin.collections.EmptyList;

import org.parceler.ParcelClass;

@ParcelClass(EmptyList.class)
class EmptyListParcelerSupport {
}
