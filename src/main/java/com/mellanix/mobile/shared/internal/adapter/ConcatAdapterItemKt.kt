/*
 * Wraps a view in a ConcatAdapterItem whose view type comes from the view's class, so views of the
 * same class share it.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.View

fun <V> View.asConcatAdapter(onBind: ((view: V) -> Unit)? = null, onClick: (() -> Unit)? = null) =
  ConcatAdapterItem(this, javaClass.hashCode(), onBind, onClick)
