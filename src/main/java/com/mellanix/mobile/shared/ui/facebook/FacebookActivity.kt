/*
 * Runs a Facebook sign-in screen: as soon as it is created, it starts a Facebook login with read
 * permissions and routes the result through the view model's callback manager. The view model then
 * emits outcomes, and this activity turns each one into UI: an error dialog or snackbar, a success
 * message, or a register or link dialog. Most outcomes end by closing the activity after a delay,
 * while a cancel closes it at once.
 */
package com.mellanix.mobile.shared.ui.facebook

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ActivityFacebookBinding
import com.mellanix.mobile.shared.internal.activity.BaseActivity
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.animatedVisibility
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.getLifecycleOwner
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.ext.onResult
import com.facebook.login.LoginManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FacebookActivity : BaseActivity<ActivityFacebookBinding>() {

    companion object {
        val FB_PERMISSIONS = listOf("public_profile", "email")

        const val EXTRA_AUTH_TYPE = "EXTRA_AUTH_TYPE"
    }

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFacebookBinding.inflate(layoutInflater) }

    private val viewModel by viewModel<FacebookViewModel>()

    /**
     * Read from the intent on every access, so a missing extra or one that is not an AuthType
     * falls back to LOGIN_OR_REGISTER.
     */
    private val authType: AuthType
        get() = intent.getSerializableExtra(EXTRA_AUTH_TYPE) as? AuthType ?: AuthType.LOGIN_OR_REGISTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupListeners()
        // Runs before the login starts, so the view model already holds the auth type and the
        // outcome handlers are set up before a result can arrive.
        setupViewModel()
        startLoginOrRegister()
    }

    private fun setupListeners() {
        binding.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupViewModel() {
        viewModel.authType = (authType)

        collect(viewModel.error) {
            showError(it)
            // Closes after 4500 ms instead of the default 2000 ms used by the other outcomes.
            finishWithDelay(4500L)
        }

        collect(viewModel.onError) {
            makeSnack(it.message ?: getString(R.string.error))
            finishWithDelay()
        }

        collect(viewModel.onCancel) {
            finish()
        }

        collect(viewModel.onLoginSuccess) {
            binding.loading.animatedVisibility(show = false)
            binding.successIv.animatedVisibility(show = true)
            binding.successMessage.animatedVisibility(show = true)
            binding.successMessage.setText(R.string.login_success)
            finishWithDelay()
        }

        collect(viewModel.onRegister) {
            FacebookRegisterDialog().show(supportFragmentManager, "FacebookRegisterDialog")
        }

        collect(viewModel.onLinkAccount) {
            FacebookLinkDialog().show(supportFragmentManager, FacebookLinkDialog.TAG)
        }

        // The register dialog reports success under this key, which shows the same success views
        // as a login but with the register text.
        onResult<Any?>("FACEBOOK_REGISTER_SUCCESS_KEY") {
            binding.loading.animatedVisibility(show = false)
            binding.successIv.animatedVisibility(show = true)
            binding.successMessage.animatedVisibility(show = true)
            binding.successMessage.setText(R.string.register_success)
            finishWithDelay()
        }
    }

    private fun startLoginOrRegister() {
        LoginManager.getInstance().logInWithReadPermissions(this, viewModel.callbackManager, FB_PERMISSIONS)
    }

    // Waits the given time while the activity is at least started, then closes it
    private fun finishWithDelay(delay: Long = 2000L) {
        // Without a lifecycle owner, nothing is scheduled and the activity stays open.
        val lifecycleOwner = getLifecycleOwner() ?: return
        lifecycleOwner.lifecycleScope.launch {
            // If the activity drops below STARTED mid-wait, the block is cancelled and the full
            // delay restarts on return, so leaving after 1 s of a 2 s wait means waiting 2 s
            // again.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(delay)
                finish()
            }
        }
    }

    internal enum class AuthType { LINK_ACC, LOGIN_OR_REGISTER }
}
