/*
 * Animates a button between idle, loading and result looks by switching the inner container's
 * layout states, toggling the loader and swapping label text and background. showLoading,
 * showSuccess and showError each launch a coroutine on one main-thread scope via doAnimation. A
 * result sequence ends by calling the private showLoading(false), so the idle look returns before
 * endAction runs. The isLoading and isShowingResult flags are shared by these coroutines and read
 * after delays, while detaching cancels the scope.
 */
package com.mellanix.mobile.shared.internal.view.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewLoadingButtonBinding
import com.mellanix.mobile.shared.internal.ext.toVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var animationJob: CoroutineScope? = null
    /**
     * True while a success or error sequence runs, so the loading path keeps the label blank
     * meanwhile.
     */
    private var isShowingResult = false
    private var isLoading = false
    /**
     * initStyles overwrites this from the enableResize attribute, which defaults to false there,
     * so the true initializer lasts only until construction ends.
     */
    var enableResize = true

    companion object {
        const val RESULT_ANIMATION_DELAY = 550L

        /**
         * Shared by every instance; when false, time() turns every delay and the crossfade
         * duration into zero.
         */
        @JvmStatic
        var enableAnimation = true
    }

    /**
     * Setter writes the label at once; the stored value is what showLoading restores when loading
     * and result display end.
     */
    var buttonText = "OK"
        set(value) {
            binding.buttonText.text = value
            field = value
        }

    var buttonBackground = R.drawable.bg_primary_button
        set(value) {
            binding.buttonText.setBackgroundResource(value)
            field = value
        }

    /**
     * Runs after the binding and property initializers, so setters called from initStyles already
     * have views to write to.
     */
    init {
        initStyles(context, attrs)
    }

    fun showError(endAction: () -> Unit = {}) {
        showResultImg(false, endAction)
    }

    fun showSuccess(endAction: () -> Unit = {}) {
        showResultImg(true, endAction)
    }

    fun showLoading(isLoading: Boolean) {
        showLoading(isLoading) {}
    }

    private fun showLoading(isLoading: Boolean, endAction: () -> Unit) {
        this.isLoading = isLoading
        // Reads the isLoading field, not the parameter, so a later call made during the delay
        // changes what this run applies.
        doAnimation {
            // Collapses to the end state only when loading and resize are both on; a non-resizing
            // button stays at start.
            binding.loadingButtonContainer.transitionToState(if (this@LoadingButton.isLoading && enableResize) R.id.end else R.id.start)
            // the root is not clickable while loading
            binding.root.isClickable = !this@LoadingButton.isLoading
            binding.card.alpha = (if (this@LoadingButton.isLoading) 0.85f else 1f)
            delay(time(100))
            binding.buttonText.text = if (!this@LoadingButton.isLoading && !isShowingResult) {
                this@LoadingButton.buttonText
            } else {
                ""
            }
            binding.buttonLoader.visibility = (this@LoadingButton.isLoading).toVisible()
            endAction()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener sits on the inner root, so the isClickable toggle in showLoading governs
        // clicks; the root is passed as the clicked view.
        binding.root.setOnClickListener { l?.onClick(binding.root) }
    }

    private fun initStyles(context: Context, attrs: AttributeSet?) {
        binding.card.cardElevation = 0F
        val attr = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)
        enableResize = attr.getBoolean(R.styleable.LoadingButton_enableResize, false)
        buttonText =
            attr.getString(R.styleable.LoadingButton_android_text)
                ?: context.getString(R.string.ok_short)
        buttonBackground =
            attr.getResourceId(
                R.styleable.LoadingButton_android_background,
                R.drawable.bg_primary_button
            )
        binding.buttonText.isAllCaps = attr.getBoolean(R.styleable.LoadingButton_android_textAllCaps, false)
        binding.buttonLoader.indeterminateTintList = ColorStateList.valueOf(
            attr.getColor(
                R.styleable.LoadingButton_loaderColor,
                context.getColor(R.color.base_white)
            )
        )
        attr.recycle()
    }

    /**
     * Waits 550 ms, sets icon and background, moves to the result state, hides the loader, waits
     * 700 ms, restores the configured background on error, then returns to idle; with
     * enableAnimation off every wait is zero.
     */
    private fun showResultImg(success: Boolean, endAction: () -> Unit = {}) {
        doAnimation {
            isShowingResult = true
            delay(time(RESULT_ANIMATION_DELAY))
            if (success) {
                binding.resultImage.setImageResource(R.drawable.ic_success_white)
                binding.buttonText.setBackgroundResource(R.drawable.bg_primary_button)
                binding.buttonText.text = ""
            } else {
                binding.buttonText.setBackgroundResource(R.color.red)
                binding.resultImage.setImageResource(R.drawable.ic_cross_white)
                binding.buttonText.text = ""
            }
            binding.loadingButtonContainer.transitionToState(if (enableResize) R.id.loading_end_show_img else R.id.loading_end_show_img_without_resize)
            binding.buttonLoader.visibility = View.GONE
            delay(time(700))
            // If not success, restore the configured background
            if (!success) {
                binding.buttonText.changeBackgroundResourceAnimated(buttonBackground)
            }
            isShowingResult = false
            // Also clears isLoading, so each result ends with the loader hidden and the label
            // restored.
            showLoading(false) {
                endAction()
            }
        }
    }

    private fun View.changeBackgroundResourceAnimated(@DrawableRes backgroundId: Int) {
        val prevDrawable = background
        val targetDrawable = context.resources.getDrawable(backgroundId, context.theme)
        val transitionDrawable = TransitionDrawable(arrayOf(prevDrawable, targetDrawable))
        background = transitionDrawable
        transitionDrawable.startTransition(time(200).toInt())
    }

    /**
     * Each call launches another coroutine without cancelling earlier ones, so overlapping
     * animations interleave at their delays.
     */
    private fun doAnimation(job: suspend CoroutineScope.() -> Unit) {
        if (animationJob == null) {
            animationJob = CoroutineScope(Dispatchers.Main)
        }
        animationJob?.launch {
            job()
        }
    }

    /**
     * Cancelling before super stops pending delays from touching views after detach.
     */
    override fun onDetachedFromWindow() {
        animationJob?.cancel()
        animationJob = null
        super.onDetachedFromWindow()
    }

    private fun time(long: Long): Long = if (!enableAnimation) 0L else long
}
