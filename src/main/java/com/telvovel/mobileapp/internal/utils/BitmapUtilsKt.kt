/*
 * Decodes an image from a content Uri in two passes: a bounds-only pass reads its height to pick a
 * sample size, then a second pass decodes the scaled bitmap. A missing file at either pass is
 * logged and gives null. Other helpers turn a bitmap into JPEG bytes as output or input streams.
 */
@file:JvmName("BitmapUtilsKt")

package com.telvovel.mobileapp.internal.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

private const val HEIGHT_WQHD_1440p = 1440

@Suppress("BlockingMethodInNonBlockingContext")
fun Bitmap?.byteOutputStream(quality: Int = 100) = ByteArrayOutputStream().apply {
    // A null bitmap leaves the stream empty.
    this@byteOutputStream?.compress(Bitmap.CompressFormat.JPEG, quality, this)
}

/**
 * Copies the bytes out and closes the output stream before wrapping them.
 */
fun Bitmap?.inputStream(quality: Int = 100): InputStream = byteOutputStream(quality)
    .use { it.toByteArray() }
    .let { ByteArrayInputStream(it) }

fun Uri.getCompressedBitmap(contentResolver: ContentResolver): Bitmap? {
    val options = BitmapFactory.Options()
    val sampleSize: Int

    try {
        // The bounds-only pass fills outHeight without decoding pixels.
        options.inJustDecodeBounds = true
        //Using this approach to close input streams when we use them
        contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it, null, options) }
        // Example: height 4000 gives 2, since 2000 is at least 1440 but 1000 is not.
        sampleSize = BitmapUtils.sampleSizeByHeight(options.outHeight)
    } catch (e: FileNotFoundException) {
        Log.e(BitmapUtils.TAG, "getCompressedBitmap()", e)
        return null
    }

    try {
        // Bounds mode must be turned off, or decodeStream returns null; the stream is reopened
        // because the first one was read and closed.
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: FileNotFoundException) {
        Log.e(BitmapUtils.TAG, "getCompressedBitmap()", e)
        return null
    }
}
