/*
 * Collects a two-factor verification code, sends it with the email and password it was given, and
 * reports the outcome to its caller through results posted under the public keys. The companion's
 * show packs the login details, an optional message, the channel and the SMS flag into the
 * arguments, and the private getters read them back. onViewCreated first subscribes to the view
 * model's streams, then fills the text and attaches listeners. On success it posts SUCCESS_KEY,
 * and PASSWORD_CHANGE_KEY when recommended, before dismissing. Continuing as guest posts
 * CONTINUE_AS_GUEST instead.
 */
package com.mellanix.mobile.shared.ui.authorization.login

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.data.repository.session.TfaChannel
import com.mellanix.mobile.shared.data.repository.session.toTfaChannel
import com.mellanix.mobile.shared.databinding.DialogTwoFactorAuthenticationBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.internal.ext.toDp
import kotlin.math.min
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwoFactorAuthenticationDialog :
  BaseDialogFragment<DialogTwoFactorAuthenticationBinding>() {

  companion object {

    /**
     * These three keys name the results passed to postResult, so a caller waiting for this
     * dialog's outcome uses the same strings.
     */
    const val PASSWORD_CHANGE_KEY = "2FA_PASSWORD_RECOMMENDED_CHANGE_KEY"
    const val SUCCESS_KEY = "2FA_SUCCESS_KEY"
    const val CONTINUE_AS_GUEST = "CONTINUE_AS_GUEST"
    const val TAG = "TwoFactorAuthenticationDialogKt"

    private const val EXTRA_EMAIL = "EXTRA_EMAIL"
    private const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
    private const val EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID"
    private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
    private const val EXTRA_CHANNEL = "EXTRA_CHANNEL"
    private const val EXTRA_SMS_AVAILABLE = "EXTRA_SMS_AVAILABLE"

    fun show(
      customerId: String,
      password: String,
      email: String,
      message: String?,
      channel: String?,
      smsAvailable: Boolean,
      fragmentManager: FragmentManager
    ) {
      TwoFactorAuthenticationDialog().apply {
        // The channel string is converted to a TfaChannel before it is stored, so the getter reads
        // it back with getSerializable; a null channel stays null.
        arguments = bundleOf(
          EXTRA_CUSTOMER_ID to customerId,
          EXTRA_PASSWORD to password,
          EXTRA_EMAIL to email,
          EXTRA_MESSAGE to message,
          EXTRA_CHANNEL to channel?.toTfaChannel(),
          EXTRA_SMS_AVAILABLE to smsAvailable
        )
      }.show(fragmentManager, TAG)
    }
  }

  private val viewModel by viewModel<LoginViewModel>()

  /**
   * Each getter reads the arguments again on every access, and requireArguments throws if the
   * dialog was built without show's bundle. Any string may come back null, and the callers then
   * return early.
   */
  private val customerId get() = requireArguments().getString(EXTRA_CUSTOMER_ID)
  private val password get() = requireArguments().getString(EXTRA_PASSWORD)
  private val email get() = requireArguments().getString(EXTRA_EMAIL)
  private val message get() = requireArguments().getString(EXTRA_MESSAGE)
  /**
   * The safe cast gives null when the entry is missing or holds something other than a TfaChannel.
   */
  private val channel get() = requireArguments().getSerializable(EXTRA_CHANNEL) as? TfaChannel?
  private val smsIsAvailable get() = requireArguments().getBoolean(EXTRA_SMS_AVAILABLE, false)

  override fun inflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ) = DialogTwoFactorAuthenticationBinding.inflate(
    inflater,
    container,
    false
  )

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupViewModel()
    setupViews()
    setupListeners()
  }

  /**
   * The width is 466 dp in pixels, capped at the screen width minus 20 pixels. For example, 1398
   * px wanted on a 1080 px screen gives 1060. Without a window it falls back to 366 dp, and the
   * height always wraps content.
   */
  override fun preferredSize(): Rect = dialog?.window?.run {
    val widthDesired = 466.toDp()
    val widthWindow = resources.displayMetrics.widthPixels
    val widthDialog = min(widthWindow - 20, widthDesired)
    Rect(0, 0, widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT)
  } ?: Rect(0, 0, 366.toDp(), ViewGroup.LayoutParams.WRAP_CONTENT)

  //region Set up views
  private fun setupViewModel() {
    collect(viewModel.loading) {
      binding.btnSubmit.showLoading(it)
    }
    collect(viewModel.uiError) {
      // The button first plays its error state, then the error's localized message appears under
      // the code field.
      binding.btnSubmit.showError {
        binding.tffVerificationCode.setErrorText(
          binding.tfVerificationCode,
          it.localizedMessage
        )
      }
    }
    collect(viewModel.error, this::showError)
    collect(viewModel.onLoginWithCodeSuccess) {
      // The results are posted inside the success animation's callback, success before the
      // password-change flag, and only then is the dialog dismissed.
      binding.btnSubmit.showSuccess {
        postResult(SUCCESS_KEY, true)
        if (it.passwordChangeRecommended) {
          postResult(PASSWORD_CHANGE_KEY, true)
        }
        dismiss()
      }
    }
    collect(viewModel.onResend) {
      when (it) {
        // Only SMS and EMAIL show a confirmation snackbar; any other channel is ignored.
        TfaChannel.SMS -> makeSnack(
          R.string.re_send_sms_message,
          requireView()
        )
        TfaChannel.EMAIL -> makeSnack(
          R.string.re_send_email_message,
          requireView()
        )
        else -> Unit
      }
    }
    // The channel and the shown event go to the view model only after every stream above has been
    // subscribed.
    viewModel.defaultChannel = (channel)
    viewModel.logTwoFaShown()
  }

  private fun setupViews() {
    // An empty or missing message falls back to the generic text formatted with the email.
    binding.tvDetails.text = message.takeUnless { it.isNullOrEmpty() }
      ?: getString(R.string.two_factor_auth_details, email)
  }

  private fun setupListeners() {
    binding.btnSubmit.setOnClickListener {
      submit()
    }
    binding.btnDidNotReceiveCode.setOnClickListener {
      // With SMS available, the first tap hides this button and shows the channel choice;
      // otherwise the code is resent by email at once.
      if (smsIsAvailable) {
        binding.btnDidNotReceiveCode.visibility = View.GONE
        binding.resendGroup.visibility = View.VISIBLE
      } else {
        // Without a customer id the tap does nothing.
        val customerId = customerId ?: return@setOnClickListener
        viewModel.resendCode(customerId, TfaChannel.EMAIL)
      }
    }
    binding.btnResendToEmail.setOnClickListener {
      val customerId = customerId ?: return@setOnClickListener
      viewModel.resendCode(customerId, TfaChannel.EMAIL)
    }
    binding.btnResendToMobile.setOnClickListener {
      val customerId = customerId ?: return@setOnClickListener
      viewModel.resendCode(customerId, TfaChannel.SMS)
    }
    binding.btnContinueAsGuest.setOnClickListener {
      viewModel.logContinueAsGuest()
      postResult(CONTINUE_AS_GUEST, true)
      dismiss()
    }
    binding.tvNeedHelp.setOnClickListener {
    }
    binding.tvOurPolicies.setOnClickListener {
    }
    binding.tvPrivacyNotice.setOnClickListener {
    }
    binding.tfVerificationCode.setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
        submit()
        true
      } else false
    }
  }
  //endregion

  //region Perform actions
  private fun submit() {
    // An invalid code sends nothing, and a missing email or password also aborts without feedback.
    if (!binding.tfVerificationCode.validate()) return
    val email = email ?: return
    val password = password ?: return
    val code = binding.tfVerificationCode.string
    viewModel.loginUsing2FACode(
      email,
      password,
      code
    )
  }
  //endregion
}
