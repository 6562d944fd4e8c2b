package com.mellanix.mobile.shared.internal.ext

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.HashMap

val Uri.lastPathSegmentWithoutExtension: String?
    get() = lastPathSegment?.removeFileExtension()

// Drops the file extension together with the dot before it; on any failure the string is returned unchanged
internal fun String.removeFileExtension() = try {
    // For "photo.jpg" the extension is "jpg"; index 6 gives removeRange(5, 9), leaving "photo".
    val mime = MimeTypeMap.getFileExtensionFromUrl(this) ?: this
    if (mime.isBlank()) {
        this
    } else {
        val index = this.lastIndexOf(mime)
        // Index 0 means the name is only the extension, so the string is kept.
        if (index > 0) {
            this.removeRange(index - 1, index + mime.length).toString()
        } else this
    }
} catch (e: Throwable) {
    this
}

// Query parameters prefixed with "_iv_", keyed without the prefix, values split on commas
val Uri.ivParams: HashMap<String, List<String>>
    get() = queryParameterNames
        .filter { it.startsWith("_iv_") }
        .associateTo(hashMapOf()) {
            // For "_iv_size=S,M" the entry is "size" to ["S", "M"]; a missing value gives an empty
            // list.
            it.replaceFirst("_iv_", "") to getQueryParameter(it)?.split(",").orEmpty()
        }

val Uri.otherParams: HashMap<String, List<String>>
    get() = queryParameterNames
        .filter { !it.startsWith("_iv_") }
        .associateTo(hashMapOf()) {
            it to getQueryParameter(it)?.split(",").orEmpty()
        }
