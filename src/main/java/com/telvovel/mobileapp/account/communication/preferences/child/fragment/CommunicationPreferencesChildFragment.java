/*
 * Shows one communication preference's page inside the account menu. The preference, sid and hash
 * come from the fragment arguments. On each start it hides the content until data arrives, sets up
 * the footer and banner, gets the view model shared through the hosting activity, subscribes again
 * to its error, loading, details and hint streams, and asks for the preference. When details
 * arrive, handleSections rebuilds the whole content: a title with an optional hint, one inflated
 * row per section, one vertical container per non-empty channel, and one widget view per known
 * widget type. A change on any widget sends the full details plus sid and hash back through
 * toggleWidget, and analytics go to a log method chosen by widget type.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceDiscoveriesWidgetView;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceFrequencyWidgetView;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceInterestsWidgetView;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceToggleWidgetView;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceWidgetView;
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModel;
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Channel;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Section;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.DiscoveryWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.FrequencyWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.InterestsWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.ToggleWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CommunicationPreferencesChildFragment
        extends AccountMenuFragment {

    /**
     * Tag used to identify this fragment.
     */
    public static final String TAG = "CommunicationPreferencesChildFragment";

    @Inject
    CommunicationPreferencesViewModelFactory mViewModelFactory;
    @BindView(R.id.ll_comm_pref_parent)
    LinearLayout mParentView;
    @BindView(R.id.tv_fragment_title)
    TextView mFragmentTitle;
    @BindView(R.id.ll_comm_pref_content)
    LinearLayout mCommPrefContent;
    @BindView(R.id.footerView)
    FooterView mFooterView;
    @BindView(R.id.rl_read_more_container)
    RelativeLayout mReadMoreContainer;
    /**
     * Read from the arguments. setupViews, updateHint and handleSections dereference it, so it
     * must be set before onStart.
     */
    Preference mPreference;
    String mSid;
    String mHash;
    private CommunicationPreferencesViewModel mViewModel;

    /**
     * Lower-case section names whose containers get no gray border; the match in
     * shouldNotSectionHaveBorder ignores case.
     */
    private final List<String> uniqueSections = Arrays.asList("discoveries", "interests");
    /**
     * Collects the id of every widget view that handleSections places on screen.
     */
    public List<Integer> viewsIds = new ArrayList<>();

    public CommunicationPreferencesChildFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_communication_preferences_child);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupViews runs first so the content is hidden before the view model starts loading.
        // setupViewModel then subscribes and triggers the request whose result fills the screen.
        setupViews();
        setupViewModel();
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.CommunicationPreferences;
    }

    @OnClick(R.id.rl_read_more_container)
    void onReadMoreClicked() {
        // The view model may have no details yet, for example before the first load ends, so the
        // dialog opens only once a PreferenceDetails is available.
        PreferenceDetails preferenceDetails = mViewModel.getPreference();
        if (preferenceDetails != null) {
            new InfoDialog().show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                    preferenceDetails.getName(), preferenceDetails.getDescription());
        }
    }

    public void refreshFragment() {
        // Hides the content while it reloads; handleSections makes it visible again after
        // rebuilding.
        mParentView.setVisibility(View.INVISIBLE);
        mViewModel.getCommunicationPreference(mPreference, mSid, mHash);
    }

    private void setupViews() {
        // The content is hidden only when nothing has been built yet. On a later start with rows
        // already present, the old content stays visible while the new request runs.
        if (mCommPrefContent.getChildCount() == 0) {
            mParentView.setVisibility(View.INVISIBLE);
        }

        if (mFooterView != null) {
            getProgressActivity().initFooterView(mFooterView);
        }

        // The banner path ends with the preference slug; a slug of "email" gives
        // "/my-account/communication-preferences/email".
        loadSiteWideBanner("/my-account/communication-preferences/" + mPreference.getSlug());
    }

    private void setupViewModel() {
        // The view model is scoped to the hosting activity, so every fragment in that activity
        // using the same factory and class gets the same instance.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(CommunicationPreferencesViewModel.class);

        // Existing subscriptions are dropped before new ones are added, because onStart can run
        // several times for the same fragment.
        unsubscribe();
        subscribe(mViewModel.error(), getProgressActivity()::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);
        subscribe(mViewModel.childCommunicationPreference(), this::handleSections);
        subscribe(mViewModel.onHintReady(), this::updateHint);
        mViewModel.getCommunicationPreference(mPreference, mSid, mHash);
    }

    /**
     * When the preference asks for a hint, the title becomes "name - hint Want help" plus an icon,
     * with the hint in the secondary text color. Tapping the help part opens the info dialog. The
     * name comes from the view model's loaded details, not from mPreference. A null context means
     * the fragment is detached, and nothing is changed.
     */
    private void updateHint(CharSequence hintText) {
        //the hint is shown only when the preference asks for it
        if (mPreference.isShowHint() && getContext() != null) {
            SpannableUtil coloredHint = new SpannableUtil(hintText).foregroundColor(getContext(), R.color.default_secondary_text_color);
            SpannableUtil wantHelp = new SpannableUtil(getContext(), R.string.want_help)
                    .drawable(getContext(), R.drawable.question_icon_blue)
                    .onClick(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            new InfoDialog().show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                                    mViewModel.getPreference().getName(), mViewModel.getPreference().getDescription());
                        }
                    });

            SpannableUtil result = new SpannableUtil(mViewModel.getPreference().getName()).append(" - ").append(coloredHint).append(" ").append(wantHelp);
            mFragmentTitle.setText(result);
            // Without a link movement method the ClickableSpan in the title would not receive
            // taps.
            mFragmentTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void handleSections(PreferenceDetails preferenceDetails) {
        // Results can arrive after the fragment has been detached; without a context no views can
        // be inflated, so the update is dropped.
        if (getContext() == null) {
            return;
        }
        // This plain page name stays as the title unless updateHint replaces it with the hint
        // version.
        mFragmentTitle.setText(preferenceDetails.getPage().getName());
        // The page's own hint wins; the preference's hint is used only when the page hint is null.
        CharSequence hintText =
                preferenceDetails.getPage().getHint() != null ? preferenceDetails.getPage().getHint() : mPreference.getHint();
        updateHint(hintText);

        // Old rows are removed first, so each delivery of details rebuilds the list instead of
        // appending to it.
        mCommPrefContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getProgressActivity());

        for (final Section section : preferenceDetails.getSections()) {
            View row = inflater.inflate(R.layout.layout_comm_pref_section, mCommPrefContent, false);

            TextView tvSectionTitle = row.findViewById(R.id.tv_section_title);
            tvSectionTitle.setText(section.getName());

            // The help icon and its dialog are added only when the section has a non-empty
            // description.
            if (!TextUtils.isEmpty(section.getDescription())) {
                tvSectionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.question_icon_blue, 0);
                tvSectionTitle.setOnClickListener(v -> new InfoDialog().show(getProgressActivity().getSupportFragmentManager(),
                        InfoDialog.TAG, section.getName(), section.getDescription()));
            }

            LinearLayout container = row.findViewById(R.id.ll_comm_pref_section_content);
            // A gray bordered background is applied unless the section is one of the
            // uniqueSections names, such as "Discoveries" or "INTERESTS".
            if (!shouldNotSectionHaveBorder(section)) {
                container.setBackgroundResource(R.drawable.border_gray_solid_white);
            }

            //filling container with channels and widgets
            for (final Channel channel : section.getChannels()) {
                // Empty channels get no container at all, so they take no space in the section.
                if (channel.isEmpty()) {
                    continue;
                }

                final LinearLayout channelContainer = new LinearLayout(getContext());
                channelContainer.setOrientation(LinearLayout.VERTICAL);
                // A generated id makes each channel container's id unique among the views.
                channelContainer.setId(View.generateViewId());
                channelContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                container.addView(channelContainer);
                for (final Widget widget : channel.getWidgets()) {
                    CommunicationPreferenceWidgetView view = null;
                    // Each widget type gets its own view class and analytics method. A type not
                    // listed leaves view null and is skipped below.
                    switch (widget.getType()) {
                        case DISCOVERY:
                            view = new CommunicationPreferenceDiscoveriesWidgetView(getContext(), (DiscoveryWidget) widget,
                                    w -> mViewModel.toggleWidget(preferenceDetails, mSid, mHash),
                                    (sectionTitle, isEnabled) ->
                                            mViewModel.logPreferenceDiscoveryWidget(sectionTitle, isEnabled)
                            );
                            break;
                        case INTERESTS:
                            view = new CommunicationPreferenceInterestsWidgetView(getContext(), (InterestsWidget) widget,
                                    w -> mViewModel.toggleWidget(preferenceDetails, mSid, mHash),
                                    (sectionTitle, isEnabled) ->
                                            mViewModel.logPreferenceInterestWidget(sectionTitle, isEnabled));
                            break;
                        case TOGGLE:
                            view = new CommunicationPreferenceToggleWidgetView(getContext(), (ToggleWidget) widget,
                                    w -> mViewModel.toggleWidget(preferenceDetails, mSid, mHash),
                                    (sectionTitle, isEnabled) ->
                                            mViewModel.logPreferenceToggleWidget(sectionTitle, isEnabled));
                            break;
                        case FREQUENCY:
                            // Unlike the other types, frequency analytics also receive the
                            // enclosing section's name.
                            view = new CommunicationPreferenceFrequencyWidgetView(getContext(), (FrequencyWidget) widget,
                                    w -> mViewModel.toggleWidget(preferenceDetails, mSid, mHash),
                                    (sectionTitle, isEnabled) ->
                                            mViewModel.logPreferenceDailyOffersEmails(section.getName(),
                                                    sectionTitle, isEnabled)
                            );
                            break;
                    }
                    if (view != null) {
                        viewsIds.add(view.getId());
                        channelContainer.addView(view.getView());
                    }
                }
            }
            // The row is attached only after all its channels and widgets have been added.
            mCommPrefContent.addView(row);
        }

        mParentView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only for a non-null section whose lower-cased name is in uniqueSections. For
     * example, "Interests" gives true, while a null section or an empty name gives false, so those
     * keep their border.
     */
    private boolean shouldNotSectionHaveBorder(Section section) {
        if (section == null || TextUtilities.isEmpty(section.getName())) {
            return false;
        }

        return uniqueSections.contains(section.getName().toLowerCase());
    }

    public Preference getPreference() {
        return mPreference;
    }
}
