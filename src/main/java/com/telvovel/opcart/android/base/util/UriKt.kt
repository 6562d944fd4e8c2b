/*
 * Strips a trailing file extension from a string or from a URI's last path segment, and tests
 * whether a URI uses the tel scheme.
 */
package com.telvovel.opcart.android.base.util

import android.net.Uri
import android.webkit.MimeTypeMap

val Uri.lastPathSegmentWithoutExtension: String?
    get() = lastPathSegment?.removeFileExtension()

fun String.removeFileExtension(): String {
    return try {
        val extension = MimeTypeMap.getFileExtensionFromUrl(this) ?: this
        if (extension.isNotBlank()) {
            val cutIndex = this.lastIndexOf(extension)
            // Cutting from cutIndex - 1 also drops the dot: "photo.jpg" gives extension "jpg" at
            // index 6, so chars 5 to 8 go and "photo" remains; index 0, as with the whole-string
            // fallback, leaves the text unchanged.
            if (cutIndex > 0) {
                removeRange(cutIndex - 1, cutIndex + extension.length).toString()
            } else {
                this
            }
        } else {
            this
        }
    } catch (throwable: Throwable) {
        this
    }
}

fun Uri?.isTel() = this?.scheme == "tel"
