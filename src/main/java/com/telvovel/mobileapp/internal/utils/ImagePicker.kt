/*
 * Declares an image-picking contract whose caller supplies the activity-result and permission
 * launchers, then passes the returned ActivityResult to handleResult, which reports a nullable
 * Bitmap and String through complete.
 */
package com.telvovel.mobileapp.internal.utils

import android.content.Intent
import android.graphics.Bitmap

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData

interface ImagePicker {
    /**
     * Errors are exposed as LiveData for observers.
     */
    fun onError(): LiveData<Throwable>

    fun pick(
        title: CharSequence,
        resultLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<String>,
    )

    fun handleResult(
        result: ActivityResult,
        permissionLauncher: ActivityResultLauncher<String>,
        complete: ((Bitmap?, String?) -> Unit),
        onLoading: () -> Unit,
    )
}
