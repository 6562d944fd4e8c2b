/*
 * Backs a help panel with contact options: a toll-free number, an international number, email,
 * live chat, and opening hours for weekdays, Saturday and Sunday. When content is set, the remote
 * config is read from the configuration repository, or fetched and observed if it is empty.
 * handleRemoteConfig then copies the live-chat link and the international number, and passes the
 * working hours to setupTimeStuff. setupTimeStuff toggles each day row, adds the Sunday comment to
 * the weekend rows, and shows the available-now badge and live chat only during work time. Click
 * handlers start dial, view or email intents from the bound rows.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig;
import com.telvovel.opcart.commons.domain.model.config.WorkingHourKt;
import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

public abstract class WantHelpDialogFragment extends OpDialogFragment {

    @BindView(R.id.ll_available_now)
    View mAvailableNow;

    @BindView(R.id.tv_live_chat)
    TextView mLiveChatTitle;

    @BindView(R.id.ll_live_chat)
    View mLiveChatView;

    @BindView(R.id.tv_mon_fri_time)
    TextView mMonFriTime;

    @BindView(R.id.tv_mon_fri)
    TextView mMonFriLabel;

    @BindView(R.id.tv_sat_time)
    TextView mSatTime;

    @BindView(R.id.tv_sat)
    TextView mSatLabel;

    @BindView(R.id.tv_sun_time)
    TextView mSunTime;

    @BindView(R.id.tv_sun)
    TextView mSunLabel;

    @BindView(R.id.tv_international_number)
    TextView mInternationalNumber;

    @Inject
    OpCheckoutRepository mCheckoutRepository;

    @Inject
    OpUtilityRepository utilityRepository;

    @Inject
    ConfigurationRepository mConfigurationRepository;

    /**
     * Set from the remote config in handleRemoteConfig and read by onLiveChat and by the live-chat
     * visibility check, which hides chat when it is empty.
     */
    private String mLiveChatLink;

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);

        // Config handling comes after the superclass call because handleRemoteConfig writes into
        // the view fields.
        final RemoteConfig config = mConfigurationRepository.config();

        // An empty cached config starts a fetch whose result is observed with this fragment as
        // lifecycle owner, so handleRemoteConfig may run later and once per emission; a non-empty
        // config is applied at once.
        if (config.isEmpty()) {
            mConfigurationRepository.fetch().observe(this, this::handleRemoteConfig);
        } else {
            handleRemoteConfig(config);
        }
    }

    @OnClick(R.id.ll_toll_free_number)
    public void onTollFree() {
        Uri number = Uri.parse("tel:" + getString(R.string.toll_num));
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    @OnClick(R.id.ll_international_number)
    public void onInternational() {
        // Dials whatever the label currently shows, which is the config's number once
        // handleRemoteConfig has run.
        Uri number = Uri.parse("tel:" + mInternationalNumber.getText());
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    @OnClick(R.id.ll_live_chat)
    public void onLiveChat() {
        Uri number = Uri.parse(mLiveChatLink);
        Intent callIntent = new Intent(Intent.ACTION_VIEW, number);
        startActivity(callIntent);
    }

    @OnClick(R.id.ll_email_us)
    public void onEmailUs() {

        // The cart code arrives asynchronously. On success the email body carries the code and a
        // share link built from it. On error the same mailto composer opens with no body text.
        mCheckoutRepository
                .getCartCode()
                .subscribe(cartCode -> {
                    Uri uri = Uri.parse("mailto:" + getString(R.string.optics_email));
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    emailIntent.putExtra(
                            Intent.EXTRA_TEXT, "Shared Cart code: " + cartCode
                                    + "\nShared cart link: https://www.shop.example/checkout/cart?shareCartCode="
                                    + cartCode + "\n\n"
                    );
                    startActivity(emailIntent);

                }, error -> {
                    Uri uri = Uri.parse("mailto:" + getString(R.string.optics_email));
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(emailIntent);
                });

    }

    private void handleRemoteConfig(RemoteConfig remoteConfig) {
        mLiveChatLink = remoteConfig.getLiveChatLink();
        mInternationalNumber.setText(remoteConfig.getInternationalNumber());
        // Without working hours the day rows, the badge and the live-chat entry keep the
        // visibility the layout gives them.
        if (remoteConfig.getWorkingHours() != null) setupTimeStuff(remoteConfig.getWorkingHours());
    }

    private void setupTimeStuff(WorkingHours workingHours) {
        // A row is shown only when its start time is non-empty. For example, an empty weekdaysFrom
        // hides both the Mon-Fri label and time, and the prepared weekday string goes unused.
        final String mondayTime = WorkingHourKt.weekdaysTime(workingHours);

        // [MON-FRI]
        if (!TextUtils.isEmpty(workingHours.getWeekdaysFrom())) {
            // Views are null-checked because unbind sets these fields to null.
            if (mMonFriTime != null) mMonFriTime.setVisibility(View.VISIBLE);
            if (mMonFriLabel != null) mMonFriLabel.setVisibility(View.VISIBLE);
            if (mMonFriTime != null) mMonFriTime.setText(mondayTime);
        } else {
            if (mMonFriTime != null) mMonFriTime.setVisibility(View.GONE);
            if (mMonFriLabel != null) mMonFriLabel.setVisibility(View.GONE);
        }
        // [/MON-FRI]
        final String sundayComment = workingHours.getSundayComment();

        // [SAT]
        final String saturdayTime = WorkingHourKt.saturdayTime(workingHours);
        // The Saturday row appends the Sunday comment, colored middle gray through SpanUtil. With
        // a saturdayTime of "9:00-13:00" and a comment "closed on holidays", the text becomes
        // "9:00-13:00 closed on holidays". An empty comment leaves just the time.
        if (!TextUtils.isEmpty(workingHours.getSaturdayFrom())) {
            if (mSatTime != null) mSatTime.setVisibility(View.VISIBLE);
            if (mSatLabel != null) mSatLabel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sundayComment)) {
                final SpannableString commentSpan = new SpannableString(saturdayTime + " " + sundayComment);
                SpanUtil.colorize(commentSpan, sundayComment, getResources().getColor(R.color.middle_gray));
                if (mSatTime != null) mSatTime.setText(commentSpan);
            } else {
                if (mSatTime != null) mSatTime.setText(saturdayTime);
            }
        } else {
            if (mSatTime != null) mSatTime.setVisibility(View.GONE);
            if (mSatLabel != null) mSatLabel.setVisibility(View.GONE);
        }
        // [/SAT]

        // [SUN]
        final String sundayComment1 = workingHours.getSundayComment();
        final String sundayTime = WorkingHourKt.sundayTime(workingHours);
        // Follows the same rules as the Saturday row, keyed on sundayFrom and using the same
        // comment.
        if (!TextUtils.isEmpty(workingHours.getSundayFrom())) {
            if (mSunTime != null) mSunTime.setVisibility(View.VISIBLE);
            if (mSunLabel != null) mSunLabel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sundayComment1)) {
                final SpannableString commentSpan = new SpannableString(sundayTime + " " + sundayComment1);
                SpanUtil.colorize(commentSpan, sundayComment1, getResources().getColor(R.color.middle_gray));
                if (mSunTime != null) mSunTime.setText(commentSpan);
            } else {
                if (mSunTime != null) mSunTime.setText(sundayTime);
            }
        } else {
            if (mSunTime != null) mSunTime.setVisibility(View.GONE);
            if (mSunLabel != null) mSunLabel.setVisibility(View.GONE);
        }
        // [/SUN]

        boolean show = this.utilityRepository.isNowInChicagoWorkTime(workingHours);
        // The badge follows the utility repository's work-time check for these hours.
        if (mAvailableNow != null) mAvailableNow.setVisibility(show ? View.VISIBLE : View.GONE);

        // Live chat needs both a link and current work time. A link outside those hours, or an
        // empty link during them, hides both the title and the row.
        final boolean showLiveChat = !TextUtils.isEmpty(mLiveChatLink) && show;
        if (mLiveChatTitle != null) mLiveChatTitle.setVisibility(showLiveChat ? View.VISIBLE : View.GONE);
        if (mLiveChatView != null) mLiveChatView.setVisibility(showLiveChat ? View.VISIBLE : View.GONE);
    }
}
