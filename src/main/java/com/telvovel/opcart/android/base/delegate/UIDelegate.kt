/*
 * Bundles the UI contracts with LifecycleOwner, so implementers can also observe LiveData.
 */
package com.telvovel.opcart.android.base.delegate

import androidx.lifecycle.LifecycleOwner

interface UIDelegate :
    ErrorDelegate,
    LoadingDelegate,
    KeyboardDelegate,
    SnackBarDelegate,
    FragmentManagerDelegate,
    LifecycleOwner
