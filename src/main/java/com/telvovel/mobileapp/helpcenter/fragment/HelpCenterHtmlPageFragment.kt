/*
 * Shows a help-center HTML page in a WebView. The view model is built from a URL that must be
 * assigned to _url before the view is created. It then renders each HTML string its content flow
 * emits, or a blank page when the value is null. Loading state goes to showLoading, and navigation
 * actions (the ShowError case) are collected alongside content while the view is at least started.
 * The WebView is set up after view creation, paused and resumed with the fragment, and destroyed
 * through the helper before the binding is cleared.
 */
package com.telvovel.mobileapp.helpcenter.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.telvovel.R
import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterHtmlPageVM
import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterHtmlPageVMAssistedFactory
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.android.base.delegate.LoadingDelegate
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.commons.utility.SimpleWebViewHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpCenterHtmlPageFragment : OpBaseFragmentKt(R.layout.fragment_help_center_html_page) {

    @Inject
    lateinit var simpleWebViewHelper: SimpleWebViewHelper

    @Inject
    lateinit var vmAssistedFactory: HelpCenterHtmlPageVMAssistedFactory

    /**
     * The factory reads url, so _url must be non-null by the time viewModel is first accessed in
     * setupViewModel, or the getter throws.
     */
    private val viewModel by viewModels<HelpCenterHtmlPageVM> { vmAssistedFactory.create(url) }

    private var _binding: ViewBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding: ViewBinding
        get() = _binding!!

    /**
     * Public and nullable so whoever creates the fragment can assign it; the url getter below
     * asserts it is set.
     */
    var _url: String? = null
    private val url: String
        get() = _url!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ViewBinding(view)

        setupViews()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    private fun setupViews() {
        setHeadingVisibility(false)
        backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The fragment itself is passed as the LoadingDelegate, so the WebView client can drive
        // the same loading indicator as the view model.
        initWebView(this)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still set; nulling _binding first would
        // make the webView getter throw.
        simpleWebViewHelper.destroy(webView)
        _binding = null
        super.onDestroyView()
    }

    private fun initWebView(loadingDelegate: LoadingDelegate) {
        simpleWebViewHelper.init(webView)
        webView.webViewClient = CustomWebViewClient(navigation, loadingDelegate)
    }

    private fun setupViewModel() {
        observe(viewModel.loading, ::showLoading)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and are cancelled when
            // it stops, then relaunched when it starts again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.content.collect { content ->
                        if (content != null) {
                            // Passing WEB_VIEW_HOST as the base URL makes relative links and
                            // resources in the HTML resolve against that host.
                            webView.loadDataWithBaseURL(
                                WEB_VIEW_HOST,
                                content,
                                "text/html; charset=utf-8",
                                "UTF-8",
                                null
                            )
                        } else {
                            // Null content clears the WebView instead of leaving the previous page
                            // visible.
                            webView.loadUrl("about:blank")
                        }
                    }
                }

                launch {
                    viewModel.navigationActions.collect { navigationAction ->
                        processNavigation(navigationAction)
                    }
                }
            }
        }
    }

    private fun processNavigation(navigationAction: HelpCenterHtmlPageVM.NavigationAction) {
        when (navigationAction) {
            is HelpCenterHtmlPageVM.NavigationAction.ShowError -> showError(navigationAction.exception)
        }
    }

    private val webView: WebView
        get() = binding.webView

    private val backButton: TextView
        get() = binding.backButton

    private class ViewBinding(rootView: View) {
        val webView: WebView = rootView.findViewById(R.id.webViewHelpCenterHtmlPage)
        val backButton: TextView = rootView.findViewById(R.id.textViewHelpCenterHtmlPageHeaderBack)
    }

    companion object {
        const val TAG = "HelpCenterHtmlPageFragment"
        private const val WEB_VIEW_HOST = "https://www.storefront.example"
    }
}
