/*
 * Shows an image-based in-app message in a dialog, with the image URL, optional click URL and
 * full-screen flag passed in the arguments bundle that show() builds. onViewCreated logs a shown
 * event, then runs setup in a fixed order: it styles the window, copies the arguments into fields,
 * starts the image load and wires the click handlers. The image loader's callback dismisses the
 * dialog on failure or a null drawable. On success it hides the progress bar and, on phones, picks
 * a GIF, full-screen or default sizing for the image view. A tap on the image logs a click and
 * navigates when a click URL exists; any tap on the image or the close button dismisses.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mellanix.mobile.shared.core.model.config.InAppMessage
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.databinding.DialogInAppMessageBinding
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import org.koin.android.ext.android.inject

class InAppMessageDialog :
    BaseDialogFragment<DialogInAppMessageBinding>() {

    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()
    private val picturesManager: ImageLoader by inject()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogInAppMessageBinding.inflate(inflater, container, false)

    /**
     * Stays empty until initArguments runs; a missing image extra also leaves it empty, which
     * makes initArguments dismiss the dialog.
     */
    private var imgUrl: String = ""
    private var clickUrl: String? = null
    private var fullScreen: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged before the arguments are read, so it fires even when initArguments then dismisses
        // for an empty image URL.
        firebaseAnalyticsRepository.logInAppMessageShown()
        setupDialog()
        // Must run before loadImage, which reads imgUrl and fullScreen from the fields set here.
        initArguments()
        loadImage()
        setupListener()
    }

    override fun preferredSize() = Rect(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun setupDialog() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (requireContext().isPhone()) {
            val layoutParams = WindowManager.LayoutParams()
            // Starts from the window's current attributes so only the size and margins change and
            // every other window setting is kept.
            layoutParams.copyFrom(dialog?.window?.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.horizontalMargin = 0f
            layoutParams.verticalMargin = 0f
            dialog?.window?.attributes = layoutParams
        }
    }

    private fun initArguments() {
        imgUrl = requireArguments().getString(EXTRA_IMG_URL) ?: ""
        clickUrl = requireArguments().getString(EXTRA_CLICK_URL)
        fullScreen = requireArguments().getBoolean(EXTRA_FULL_SCREEN)
        if (imgUrl.isEmpty()) {
            // Returning from here does not stop onViewCreated, which still calls loadImage and
            // setupListener afterwards.
            dialog?.dismiss()
        }
    }

    private fun loadImage() {
        picturesManager.loadImage(
            binding.livInAppMessageImage.imageView,
            imgUrl,
            listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dialog?.dismiss()
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target after the dismiss.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource == null) {
                        dialog?.dismiss()
                        // Returning true tells Glide the listener handled the result, so nothing
                        // is set on the target.
                        return true
                    }
                    binding.livInAppMessageImage.setProgressBarVisibility(false)
                    if (requireContext().isPhone()) {
                        // This is a substring test on the whole URL, so "a.gif?x=1" matches and so
                        // does any URL with ".gif" in its path; for such URLs the fullScreen flag
                        // is ignored.
                        if (imgUrl.contains(".gif")) setImageSizeForGif()
                        else {
                            if (fullScreen) setFullScreenImageSize()
                            else setDefaultImageSize()
                        }
                    }
                    return false
                }
            }
        )
        // Shown as soon as the load starts, without waiting for the listener's result.
        binding.imgInAppMessageClose.visibility = View.VISIBLE
    }

    private fun setupListener() {
        binding.livInAppMessageImage.setOnClickListener {
            // With no click URL, a tap on the image only dismisses the dialog and logs no click.
            clickUrl?.let {
                firebaseAnalyticsRepository.logInAppMessageClick()
                navigation.navigate(Uri.parse(it))
                dismiss()
            } ?: dismiss()
        }

        binding.imgInAppMessageClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setImageSizeForGif() {
        val layoutParams = binding.livInAppMessageImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.livInAppMessageImage.layoutParams = layoutParams
        binding.livInAppMessageImage.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private fun setDefaultImageSize() {
        val messageImageParams = binding.livInAppMessageImage.layoutParams as ConstraintLayout.LayoutParams
        messageImageParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        messageImageParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.livInAppMessageImage.layoutParams = messageImageParams
        binding.livInAppMessageImage.imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        val closeImageParams = binding.imgInAppMessageClose.layoutParams as ConstraintLayout.LayoutParams
        // Integer pixel math: a 1920 px tall display gives 1920 / 6 = 320, plus 50, so a 370 px
        // top margin; 2000 px gives 333 + 50 = 383.
        closeImageParams.topMargin = (resources.displayMetrics.heightPixels / 6) + 50
        binding.imgInAppMessageClose.layoutParams = closeImageParams
    }

    private fun setFullScreenImageSize() {
        val layoutParams = binding.livInAppMessageImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.livInAppMessageImage.layoutParams = layoutParams
        // CENTER shows the image at its own size without scaling, unlike the FIT_CENTER used by
        // the GIF and default layouts.
        binding.livInAppMessageImage.imageView.scaleType = ImageView.ScaleType.CENTER
    }

    companion object {
        private const val EXTRA_IMG_URL = "EXTRA_IMG_URL"
        private const val EXTRA_CLICK_URL = "EXTRA_CLICK_URL"
        private const val EXTRA_FULL_SCREEN = "EXTRA_FULL_SCREEN"

        const val TAG = "InAppMessageDialog"

        /**
         * Returns the new dialog only when one is shown; returns null when fragmentManager is null
         * or a fragment with TAG is already present. showNow adds the fragment synchronously, so a
         * second call right after this one finds it and returns null.
         */
        fun show(fragmentManager: FragmentManager?, inAppMessage: InAppMessage): InAppMessageDialog? {
            fragmentManager?.let {
                if (it.findFragmentByTag(TAG) == null) {
                    return InAppMessageDialog().apply {
                        arguments = bundleOf(
                            EXTRA_IMG_URL to inAppMessage.imgUrl,
                            EXTRA_CLICK_URL to inAppMessage.clickUrl,
                            EXTRA_FULL_SCREEN to inAppMessage.fullScreen
                        )
                    }
                        .also { dialog -> dialog.showNow(it, TAG) }
                }
            }
            return null
        }
    }


}
