/*
 * Builds an image chooser that offers camera apps and gallery apps, then turns the chosen result
 * into a decoded Bitmap and display name. pick asks for CAMERA once before launching the chooser.
 * The fragment's launchers deliver the ActivityResult to handleResult, which resolves the URI, may
 * ask for READ_EXTERNAL_STORAGE, and otherwise decodes on Dispatchers.IO inside the fragment
 * view's lifecycle scope. Camera captures go to one fixed file whose URI is rebuilt when the
 * result arrives. Decode failures are reported through the onError LiveData.
 */
package com.telvovel.mobileapp.internal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.ImageDecoder.createSource
import android.graphics.ImageDecoder.decodeBitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.app.telvovel.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePickerImpl(
    val context: Context,
    fragment: Fragment,
) : ImagePicker {

    /**
     * Lazy so viewLifecycleOwner is read only when the first decode coroutine starts, after the
     * fragment's view exists. Coroutines launched here are cancelled when that view is destroyed,
     * so complete may then never run.
     */
    private val scope by lazy { fragment.viewLifecycleOwner.lifecycleScope }

    /**
     * Backs onError and is exposed only as read-only LiveData; handleResult posts to it when a
     * picked file cannot be decoded.
     */
    private val onError = MutableLiveData<Throwable>()
    override fun onError(): LiveData<Throwable> = onError

    /**
     * Set per instance and never reset, so the CAMERA prompt from pick appears at most once for
     * the life of this picker.
     */
    private var cameraPermissionAsked = false

    override fun pick(
        title: CharSequence,
        resultLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<String>
    ) {
        // Without CAMERA the permission is requested once and no chooser is launched, so the caller
        // must call pick again after the grant; later calls launch the chooser anyway.
        if (cameraPermissionRequired() && !cameraPermissionAsked) {
            cameraPermissionAsked = true
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            resultLauncher.launch(getPickImageChooserIntent(title = title))
        }
    }

    override fun handleResult(
        result: ActivityResult,
        permissionLauncher: ActivityResultLauncher<String>,
        complete: (Bitmap?, String?) -> Unit,
        onLoading: () -> Unit
    ) {
        // Cancelled or failed results are ignored: neither onLoading nor complete is called.
        if (result.resultCode == Activity.RESULT_OK) {
            onLoading()
            // When the result carries no data URI, this falls back to the fixed camera output URI,
            // so a capture is found by rebuilding the same path.
            val uri = getPickImageResultUriContent(result.data)

            if (isReadExternalStoragePermissionsRequired(uri)) {
                // Only the permission is requested on this path: onLoading has already run, but
                // complete is not called.
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                scope.launch {
                    var bitmap: Bitmap? = null
                    var name: String? = null
                    // Starting loading bitmap and name in background
                    withContext(Dispatchers.IO) {
                        // getBitmap returns null instead of throwing, and runCatching turns a
                        // failed name lookup into null, so neither failure stops complete from
                        // running.
                        bitmap =  getBitmap(uri)
                        name = runCatching { getName(uri) }.getOrNull()
                    }
                    // Checking that bitmap is image that can be read
                    if (bitmap == null) {
                        // postValue can be called from any thread. complete still runs below with
                        // the null bitmap and whatever name was found.
                        onError.postValue(Exception(context.getString(R.string.file_format_is_not_supported)))
                    }
                    complete(bitmap, name)
                }
            }
        }
    }

    private fun getPickImageChooserIntent(title: CharSequence): Intent {
        // Intents for camera and gallery applications
        val allIntents = mutableListOf<Intent>()
        val packageManager = context.packageManager

        // Camera apps are offered only once CAMERA is granted; otherwise the chooser lists gallery
        // apps alone.
        if (!cameraPermissionRequired()) {
            allIntents.addAll(getCameraIntents(packageManager))
        }

        // Collecting image form gallery intents.
        allIntents.addAll(getGalleryIntents(packageManager))

        // The last intent is the chooser target, the rest are initial intents
        val target = allIntents.removeAt(allIntents.size - 1)
        // getGalleryIntents never returns an empty list, so removeAt cannot fail. With two camera
        // and two gallery intents, the second gallery intent becomes the target and the other
        // three are passed as initial intents.
        return Intent.createChooser(target, title).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())
        }
    }

    private fun cameraPermissionRequired(): Boolean {
        return context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Get camera intent
     */
    private fun getCameraIntents(packageManager: PackageManager): List<Intent> {
        val allIntents = mutableListOf<Intent>()
        // Every camera intent gets this same output URI, so whichever app is chosen writes to the
        // one file that getPickImageResultUriContent later rebuilds.
        val imageFile = getCaptureImageOutputUriContent()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCameras = packageManager.queryIntentActivities(captureIntent, 0)
        for (res in listCameras) {
            // Setting component and package makes each entry open that one camera activity.
            val intent = Intent(captureIntent).apply {
                component =
                    ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                setPackage(res.activityInfo.packageName)
                putExtra(MediaStore.EXTRA_OUTPUT, imageFile)
            }
            allIntents.add(intent)
        }

        if (allIntents.isEmpty()) {
            // Fallback when no camera activity is found; this plain intent carries no
            // EXTRA_OUTPUT.
            allIntents.add(captureIntent)
        }

        return allIntents
    }

    /**
     * Get all gallery intents for getting image from one of the apps of the device that handle
     * images.
     */
    private fun getGalleryIntents(packageManager: PackageManager): List<Intent> {
        val allIntents = mutableListOf<Intent>()
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val listGallery = packageManager.queryIntentActivities(getContentIntent, 0)

        // On Android Q and later, with more than two handlers, the list is sorted by a comparator
        // that returns -1 when the first entry's package name contains photo, gallery, album or
        // media. After the sort, only the first two entries are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && listGallery.size > 2) {

            listGallery.sortWith { packageA, _ ->
                if (listOf("photo", "gallery", "album", "media").any {
                        packageA.activityInfo.packageName.contains(it)
                    }) -1 else 0
            }
        }

        val listGallery2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && listGallery.size > 2) {
                listGallery.subList(0, 2)
            } else listGallery

        for (res in listGallery2) {

            val intent = Intent(getContentIntent)

            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)

            intent.setPackage(res.activityInfo.packageName)

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            allIntents.add(intent)
        }

        if (allIntents.isEmpty()) {
            // Keeps the result non-empty so the chooser always has a target; the plain GET_CONTENT
            // intent leaves the choice of handler to the system.
            allIntents.add(getContentIntent)
        }
        return allIntents
    }

    /**
     * Get the URI of the file where the camera app saves the captured image.
     */
    private fun getCaptureImageOutputUriContent(): Uri {
        val outputFileUri: Uri
        // Below N the external cache dir is used; a null dir makes File treat the name as relative
        // to the current directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val getImage = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (getImage != null && !getImage.exists()) {
                getImage.mkdir()
            }
            // The file name is fixed, so each capture overwrites the previous one. If
            // FileProvider.getUriForFile throws, a file URI for the same path is returned instead.
            outputFileUri = try {
                FileProvider.getUriForFile(
                    /* context = */ context,
                    /* authority = */ "com.app.telvovel.picker.fileprovider",
                    /* file = */ File(getImage?.path, "picked_image.jpeg")
                )
            } catch (e: Exception) {
                Uri.fromFile(File(getImage?.path, "picked_image.jpeg"))
            }

        } else {
            val getImage = context.externalCacheDir
            outputFileUri = Uri.fromFile(File(getImage?.path, "picked_image.jpeg"))
        }
        return outputFileUri
    }

    /**
     * Get the URI of the selected image from
     * [.getPickImageChooserIntent].<br></br>
     * Will return the correct URI for camera and gallery source.
     *
     * @param data the returned data of the activity result
     */
    private fun getPickImageResultUriContent(data: Intent?): Uri {
        var isCamera = true
        if (data != null && data.data != null) {
            val action = data.action
            // Data with a URI and no action counts as a gallery result. Only an explicit
            // ACTION_IMAGE_CAPTURE action, or missing data, selects the camera file.
            isCamera = action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        // The double-bang cannot fail here, because isCamera is false only when both data and
        // data.data were non-null.
        return if (isCamera) getCaptureImageOutputUriContent() else data!!.data!!
    }

    private fun isReadExternalStoragePermissionsRequired(uri: Uri): Boolean {
        // The permission is requested only when it is missing and the URI also cannot be opened,
        // so a readable URI skips the prompt.
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED &&
                isUriRequiresPermissions(context, uri)
    }
    /**
     * Test if we can open the given Android URI to test if permission required error is thrown.
     */
    private fun isUriRequiresPermissions(context: Context, uri: Uri): Boolean {
        return try {
            // The stream is opened only as a probe and closed at once. Any exception, not just a
            // security error, is treated as needing permission.
            context.contentResolver.openInputStream(uri)?.close()
            false
        } catch (e: Exception) {
            true
        }
    }

    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    fun getBitmap(uri: Uri): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On Android P and later, ImageDecoder decodes an immutable bitmap into shared
                // memory. It downsamples by a factor that BitmapUtils.sampleSizeByHeight derives
                // from the source height.
                decodeBitmap(createSource(context.contentResolver, uri)) { decoder, info, _ ->
                    decoder.isMutableRequired = false
                    decoder.allocator = ImageDecoder.ALLOCATOR_SHARED_MEMORY
                    decoder.setTargetSampleSize(
                        BitmapUtils.sampleSizeByHeight(info.size.height)
                    )
                }
            } else {
                uri.getCompressedBitmap(context.contentResolver)
            }
        } catch (e: Exception) {
            // Every decode failure is logged and mapped to null, which handleResult reports
            // through onError.
            Log.e("javaClass", e.message, e)
            null
        }
    }

    @SuppressLint("Range")
    fun getName(uri: Uri): String? {
        var result: String? = null
        context.contentResolver.query(uri, null, null, null, null)?.apply {
            // Reads DISPLAY_NAME from the first row. SuppressLint covers a getColumnIndex result
            // of -1. When the call comes from handleResult, any exception here is caught by
            // runCatching.
            moveToFirst()
            result = getString(getColumnIndex(OpenableColumns.DISPLAY_NAME))
            close()
        }
        return result
    }
}
