/*
 * Inflates the footer layout into this FrameLayout and drives it from a FooterViewModel obtained
 * through the viewModel delegate. Nothing is wired at construction. setup must run to attach click
 * handlers to NavigationController calls, apply the remote config and start collecting the view
 * model's customer, info-dialog and error streams. A subscription goes out through the view model,
 * and its answer comes back on one of those streams, which also turns the loading indicator off
 * again.
 */
package com.mellanix.mobile.shared.internal.view.footer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.databinding.ItemFooterLinkBinding
import com.mellanix.mobile.shared.databinding.ViewFooterBinding
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.viewModel
import com.mellanix.mobile.shared.internal.navigation.NavigationController

/**
 * Page footer: newsletter subscription, account links, additional links from the remote config,
 * policies and social networks. Its state lives in the activity's FooterViewModel.
 */
class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached during inflation, so the footer's views become children of this FrameLayout.
     */
    private val binding = ViewFooterBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewModel by viewModel<FooterViewModel>()

    /**
     * Wires every button to navigation and starts following the customer and subscription state;
     * call once the view is in its activity. onSubscribed runs after a subscription answer.
     */
    fun setup(
        navigation: NavigationController,
        showError: (Throwable) -> Unit,
        showInfoDialog: (String) -> Unit,
        showLoading: (Boolean) -> Unit,
        onSubscribed: (() -> Unit)? = null
    ) {
        // Reads the delegate once, so the listeners and collectors below all hold the same
        // reference.
        val viewModel = viewModel
        // The config is read once here; the YouTube, TikTok and links visibility is not updated if
        // the config changes later.
        val config = viewModel.config()
        with(binding) {
            signIn.setOnClickListener { navigation.login() }
            register.setOnClickListener { navigation.createAccount() }
            myAccount.setOnClickListener { navigation.account() }
            logout.setOnClickListener { navigation.logout() }
            subscribe.setOnClickListener {
                // When validate fails, nothing is sent and the loading indicator is not shown.
                if (inputEmail.validate()) {
                    showLoading(true)
                    viewModel.subscribe(inputEmail.string)
                }
            }
            orModify.setOnClickListener { navigation.communicationPreferences() }
            // The dialled number is whatever text the phone button shows, placed after "tel:".
            phoneCall.setOnClickListener { navigation.dial(Uri.parse("tel:${phoneCall.text}")) }
            ourPolicies.setOnClickListener { navigation.ourPolicy() }
            privacyNotice.setOnClickListener { navigation.privacyPolicy() }
            facebook.setOnClickListener { navigation.facebookPage() }
            instagram.setOnClickListener { navigation.instagramPage() }
            twitter.setOnClickListener { navigation.twitterPage() }
            youtube.setOnClickListener { navigation.youTubePage() }
            tiktok.setOnClickListener { navigation.tiktokPage() }
            youtube.isVisible = config.showYoutubeInFooter
            tiktok.isVisible = config.showTikTokInFooter

            links.layoutManager = LinearLayoutManager(context)
            links.adapter = LinksAdapter(config.footerAdditionalLinks) { url -> navigation.navigate(Uri.parse(url)) }
            // An empty link list hides the RecyclerView, though the adapter is still set.
            links.isVisible = config.footerAdditionalLinks.isNotEmpty()
        }

        // Guests see sign-in and register, and customers see my-account and logout; the two pairs
        // are never visible together.
        context.collect(viewModel.isCustomer) { isCustomer ->
            binding.signIn.isVisible = !isCustomer
            binding.register.isVisible = !isCustomer
            binding.myAccount.isVisible = isCustomer
            binding.logout.isVisible = isCustomer
        }
        // Each info message ends a subscription: loading stops, the field is cleared, the message
        // is shown, and only then does onSubscribed run.
        context.collect(viewModel.showInfoDialog) { message ->
            showLoading(false)
            binding.inputEmail.value = ""
            showInfoDialog(message)
            onSubscribed?.invoke()
        }
        // Errors also stop loading, but they leave the e-mail field as typed and do not call
        // onSubscribed.
        context.collect(viewModel.error) { error ->
            showLoading(false)
            showError(error)
        }
    }

    /**
     * Clears the error shown on the newsletter e-mail field.
     */
    fun clearEmailErrorText() {
        binding.inputEmail.error = null
    }

    /**
     * Rows of (text, url) pairs from the remote config; a tap opens the url.
     */
    private class LinksAdapter(
        private val items: List<android.util.Pair<String, String>>,
        private val onClick: (String) -> Unit
    ) : RecyclerView.Adapter<LinksAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemFooterLinkBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemFooterLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val link = items[position]
            holder.binding.tvLink.text = link.first
            holder.binding.root.setOnClickListener { onClick(link.second) }
        }

        /**
         * The list is fixed at construction, so showing other links means setting a new adapter,
         * as setup does.
         */
        override fun getItemCount() = items.size
    }
}
