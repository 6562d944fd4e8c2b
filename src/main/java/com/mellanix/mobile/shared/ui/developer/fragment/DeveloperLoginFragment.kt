/*
 * Shows a password screen that gates navigation to the developer screen. The fragment listens for
 * keyboard editor actions on the password field and, on each one, compares the md5 of the typed
 * text against a stored hash. A match hides the soft keyboard and navigates onward. A mismatch
 * clears the field and plays a shake animation.
 */
package com.mellanix.mobile.shared.ui.developer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.mellanix.mobile.shared.R
import com.telvovel.opcart.commons.encrypt.Encryption
import com.mellanix.mobile.shared.databinding.FragmentDeveloperLoginBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import org.koin.android.ext.android.inject

internal class DeveloperLoginFragment : BaseFragment<FragmentDeveloperLoginBinding>() {

    companion object {
        /**
         * Compared as a string with the md5 result of the typed password, so only the hash is kept
         * here.
         */
        private const val PASSWORD_HASH = "2b8fcc629e577654a308071fc17d3ab2"
    }

    private val encryption: Encryption by inject()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeveloperLoginBinding {
        return FragmentDeveloperLoginBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // login() runs on every editor action, but the lambda reports the event as handled only
        // when the action is GO.
        binding.tvPassword.setOnEditorActionListener { _, actionId, _ ->
            login()
            actionId == EditorInfo.IME_ACTION_GO
        }
    }

    private fun login() {
        if (isValidate()) {
            hideKeyboard()
            findNavController().navigate(R.id.action_login_to_developer)
        } else {
            // Clearing the field first means the next attempt starts from empty.
            binding.tvPassword.setText("")
            binding.tvPassword.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.shake)
            )
        }
    }

    // The entered password is accepted when its MD5 matches the stored hash.
    private fun isValidate(): Boolean {
        return binding.tvPassword.text != null &&
                encryption.md5(binding.tvPassword.text.toString()) == PASSWORD_HASH
    }

    private fun hideKeyboard() {
        val inputManager: InputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // currentFocus can be null, in which case a null window token is passed on.
        val currentFocusedView = requireActivity().currentFocus
        inputManager.hideSoftInputFromWindow(
            currentFocusedView?.windowToken, 0
        )
    }
}
