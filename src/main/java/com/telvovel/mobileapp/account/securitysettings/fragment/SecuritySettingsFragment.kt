/*
 * Shows the account's two-step authentication mode, its delivery channel and the security
 * question, and sends the user's choices to the activity-scoped AccountViewModel. Customer data
 * from the view model's customer stream sets two radio pairs (auto or always-on mode, email or SMS
 * channel) and the security question button label. Clicks on a row set its radios at once and then
 * call the matching view model update. Choosing SMS without a confirmed phone opens a phone dialog
 * instead, and a later phoneVerifiedSuccessfully emission completes the switch to SMS.
 */
package com.telvovel.mobileapp.account.securitysettings.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.telvovel.R
import com.app.telvovel.views.SvgImageView
import com.app.telvovel.views.buttons.OpRadioButtonBlue
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory
import com.telvovel.mobileapp.account.settings.dialog.AddPhoneDialogFragment
import com.telvovel.mobileapp.account.settings.dialog.ChangeSecurityQuestionDialogFragment
import com.telvovel.mobileapp.account.settings.dialog.EditOrDeletePhoneDialogFragment
import com.telvovel.mobileapp.internal.dialog.InfoDialogKtBuilder
import com.telvovel.opcart.commons.legacy.models.customer.Channel2Fa
import com.telvovel.opcart.commons.legacy.models.customer.Mode2Fa
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.SpanUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class SecuritySettingsFragment : AccountMenuFragment() {
    companion object {
        const val TAG = "SecuritySettingsFragment"
    }

    /**
     * Must be injected before viewModel is first read, because the lazy delegate below calls this
     * factory to build the instance.
     */
    @Inject
    lateinit var factory: AccountViewModelFactory

    override val accountSection: AccountSection
        get() = AccountSection.SecuritySetting

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it the same
     * way gets the same customer state and verification events.
     */
    private val viewModel by activityViewModels<AccountViewModel> { factory }

    /**
     * Each getter looks its widget up under the fragment's root view on every access; when that
     * view is null, the cast to a non-null type throws, so these are only usable between view
     * creation and destruction.
     */
    private val smsSubLabel: TextView get() = view?.findViewById<TextView>(R.id.tv2FASmsSubLabel) as TextView
    private val auto: View get() = view?.findViewById<View>(R.id.v2FAAuto) as View
    private val rbAuto: OpRadioButtonBlue get() = view?.findViewById<OpRadioButtonBlue>(R.id.rb2FAAuto) as OpRadioButtonBlue
    private val alwaysOn: View get() = view?.findViewById<View>(R.id.v2FAAlways) as View
    private val rbAlwaysOn: OpRadioButtonBlue get() = view?.findViewById<OpRadioButtonBlue>(R.id.rb2FAAlways) as OpRadioButtonBlue
    private val email: View get() = view?.findViewById<View>(R.id.v2FAEmail) as View
    private val rbEmail: OpRadioButtonBlue get() = view?.findViewById<OpRadioButtonBlue>(R.id.rb2FAEmail) as OpRadioButtonBlue
    private val sms: View get() = view?.findViewById<View>(R.id.v2FASms) as View
    private val rbSms: OpRadioButtonBlue get() = view?.findViewById<OpRadioButtonBlue>(R.id.rb2FASms) as OpRadioButtonBlue
    private val footer: FooterView get() = view?.findViewById<FooterView>(R.id.footerView) as FooterView
    private val sv2FAQuestionMark: SvgImageView get() = view?.findViewById<SvgImageView>(R.id.sv2FALabelQuestionMark) as SvgImageView
    private val sv2FAChannelQuestionMark: SvgImageView get() = view?.findViewById<SvgImageView>(R.id.sv2FAChannelLabelQuestionMark) as SvgImageView
    private val svSecurityQuestionQuestionMark: SvgImageView get() = view?.findViewById<SvgImageView>(R.id.sv2FASecurityQuestionQuestionMark) as SvgImageView
    private val securityQuestion: PrimaryButton get() = view?.findViewById<PrimaryButton>(R.id.pb2FASecurityQuestion) as PrimaryButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the two setup calls, whose widget lookups need this layout in place.
        setContentView(R.layout.framgent_security_settings)
        setupViewModel()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // The footer is passed as a nullable type because that is the type initFooterView takes.
        progressActivity.initFooterView(footer as FooterView?)
    }

    private fun setupViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is restarted each time the view lifecycle reaches STARTED and cancelled
            // when it stops, so the observer and the collector below are active only while the
            // screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@SecuritySettingsFragment.observe(viewModel.customer) {
                    // A null customer gives false for both comparisons, so the screen falls back
                    // to Auto mode and the email channel.
                    val isAlwaysOn = it?.mode2FA == Mode2Fa.MODE_2FA_ALWAYS.mode
                    rbAlwaysOn.isChecked = isAlwaysOn
                    rbAuto.isChecked = !isAlwaysOn

                    val isSmsChannel = it?.channel2FA == Channel2Fa.CHANNEL_2FA_SMS.type
                    rbSms.isChecked = isSmsChannel
                    rbEmail.isChecked = !isSmsChannel

                    // An existing security answer makes the button offer editing; otherwise,
                    // including when the customer is null, it offers creating one.
                    securityQuestion.setText(
                        if (it?.isHasSecurityAnswer == true) {
                            R.string.edit_sec_question
                        } else {
                            R.string.create_sec_question
                        }
                    )
                }

                // Switches to SMS once the phone number has been verified
                launch {
                    viewModel.phoneVerifiedSuccessfully.collect {
                        updateChannel2Fa(Channel2Fa.CHANNEL_2FA_SMS)
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        val privacyPolicyText = requireContext().getString(R.string.privacy_policy)
        // The privacy policy text is inserted into the formatted label, then the call below turns
        // that same substring into a link that opens the "our-policy" info page.
        smsSubLabel.text = Html.fromHtml(
            requireContext().getString(
                R.string.two_step_authentication_sms_sub_label,
                privacyPolicyText
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
        SpanUtil.setClickableText(smsSubLabel, privacyPolicyText) {
            progressActivity.navigation.infoPage("our-policy")
        }

        auto.setOnClickListener { on2FAChanged(Mode2Fa.MODE_2FA_AUTO) }
        alwaysOn.setOnClickListener { on2FAChanged(Mode2Fa.MODE_2FA_ALWAYS) }
        email.setOnClickListener { on2FAChannelChanged(Channel2Fa.CHANNEL_2FA_EMAIL) }
        sms.setOnClickListener { on2FAChannelChanged(Channel2Fa.CHANNEL_2FA_SMS) }
        securityQuestion.setOnClickListener {
            ChangeSecurityQuestionDialogFragment().show(
                progressActivity.supportFragmentManager,
                "ChangeSecurityQuestionDialogFragment"
            )
        }

        sv2FAQuestionMark.setOnClickListener {
            val content = requireContext().getString(R.string.question_mark_text_2_f_a)
            openInfoDialog(content)
        }
        sv2FAChannelQuestionMark.setOnClickListener {
            val content =
                requireContext().getString(R.string.question_mark_text_2_f_a_authentication_channels)
            openInfoDialog(content)
        }
        svSecurityQuestionQuestionMark.setOnClickListener {
            val content = requireContext().getString(R.string.question_mark_text_security_question)
            val title = requireContext().getString(R.string.security_question)
            openInfoDialog(content, title)
        }
    }

    private fun on2FAChanged(mode: Mode2Fa) {
        // Skips redundant updates: if Auto is already checked and Auto is clicked, both sides are
        // true and no request is sent.
        if (rbAuto.isChecked == (mode == Mode2Fa.MODE_2FA_AUTO)) return

        rbAlwaysOn.isChecked = mode == Mode2Fa.MODE_2FA_ALWAYS
        rbAuto.isChecked = mode == Mode2Fa.MODE_2FA_AUTO
        viewModel.updateMode2Fa(mode)
    }

    private fun on2FAChannelChanged(channel: Channel2Fa) {
        // Returns early when the clicked channel is already selected, or when no customer has
        // loaded, since the phone checks below need it.
        if (rbEmail.isChecked == (channel == Channel2Fa.CHANNEL_2FA_EMAIL)) return
        val model = viewModel.customer.value ?: return
        // SMS needs a confirmed phone. With no number, the add dialog opens; with an unconfirmed
        // number, the edit dialog opens. The radios stay unchanged until phoneVerifiedSuccessfully
        // triggers updateChannel2Fa.
        if (channel == Channel2Fa.CHANNEL_2FA_SMS && !model.isPhoneConfirmed) {
            if (model.phoneNumber.isNullOrEmpty()) {
                AddPhoneDialogFragment(false).show(
                    progressActivity.supportFragmentManager,
                    "AddPhoneDialogFragment"
                )
            } else {
                EditOrDeletePhoneDialogFragment(false).show(
                    progressActivity.supportFragmentManager,
                    "EditOrDeletePhoneDialogFragment"
                )
            }
        } else {
            updateChannel2Fa(channel)
        }
    }

    /**
     * Shared by direct channel clicks and by the phone verification collector, so the radios and
     * the view model request stay in step on both paths.
     */
    private fun updateChannel2Fa(channel: Channel2Fa) {
        rbEmail.isChecked = channel == Channel2Fa.CHANNEL_2FA_EMAIL
        rbSms.isChecked = channel == Channel2Fa.CHANNEL_2FA_SMS
        viewModel.updateChannel2Fa(channel)
    }

    /**
     * When no title is given, the title defaults to the security settings string; only the
     * security question help passes its own title.
     */
    private fun openInfoDialog(
        content: String,
        title: String = requireContext().getString(R.string.security_settings)
    ) {
        InfoDialogKtBuilder()
            .title(title)
            .message(content)
            .build()
            .show(requireActivity().supportFragmentManager, "InfoDialogKt")
    }
}
