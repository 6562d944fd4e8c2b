/*
 * Shows one personal coupon as three styled text lines: the code with its offer, the active status
 * with its expiry date, and a fine-print note. A caller passes a PersonalCoupon to setCoupon,
 * which fills the three lines in turn. The caller may also register a callback with
 * onCouponCodeClicked, and that callback runs when the main line is tapped. A null coupon, or an
 * offer value that is not a number, makes setCoupon throw.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;
import com.telvovel.opcart.commons.utility.DateUtilsKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.text.DecimalFormat;

import rx.functions.Action0;

public class PersonalCouponView extends FrameLayout {

    @BindView(R.id.personal_main_information)
    TextView mMainInformation;
    @BindView(R.id.personal_status_information)
    TextView mStatusInformation;
    @BindView(R.id.personal_additional_information)
    TextView mAdditionalInformation;

    /**
     * Callback run when the main line is tapped. It stays null until onCouponCodeClicked is
     * called, and until then taps do nothing.
     */
    private Action0 mOnCouponCode;

    public PersonalCouponView(Context context) {
        this(context, null);
    }

    public PersonalCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // No parent is passed, so the layout root's own layout_ attributes are not applied. The
        // views are bound from this inflated tree, and addView then places it in the FrameLayout
        // with default parameters.
        View view = layoutInflater.inflate(R.layout.personal_coupon_view_layout, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    @OnClick(R.id.personal_main_information)
    void couponCodeClicked() {
        if (mOnCouponCode != null) {
            mOnCouponCode.call();
        }
    }

    public void setCoupon(PersonalCoupon coupon) {
        setupMain(coupon.getCode(), coupon.getOfferValue(), coupon.getMinimumAmount());
        setupStatus(coupon.getExpirationDate());
        setupAdditional();
    }

    private void setupMain(String couponText, String offerValue, float subtotalValue) {
        // The spaces widen the red background around the code, and this padded string is the text
        // the spans below are applied to.
        String code = " " + couponText + " ";
        DecimalFormat df = new DecimalFormat("#.##");
        // Example: offerValue "5.50" becomes "$5.5 OFF", and a minimum of 25.0 becomes "25",
        // because #.## keeps at most two decimals and drops trailing zeros.
        String offerText = "$" + df.format(Float.parseFloat(offerValue)) + " OFF";
        String subtotalText = df.format(subtotalValue);
        String text = getContext().getString(R.string.personal_copupon_message, code, offerText, subtotalText);

        SpannableString spannable = new SpannableString(text);

        SpanUtil.setTextStyle(spannable, code, Typeface.BOLD);
        SpanUtil.setRelativeSize(spannable, code, 1.2f);
        SpanUtil.background(spannable, code, ContextCompat.getColor(getContext(), R.color.red));
        SpanUtil.colorize(spannable, code, ContextCompat.getColor(getContext(), R.color.white));
        SpanUtil.colorize(spannable, offerText, ContextCompat.getColor(getContext(), R.color.red));
        SpanUtil.setTextStyle(spannable, offerText, Typeface.BOLD);
        // Targets the " *" text so that it matches the red asterisk set in setupAdditional.
        SpanUtil.colorize(spannable, " *", ContextCompat.getColor(getContext(), R.color.red));

        mMainInformation.setText(spannable);
    }

    private void setupStatus(String expireDate) {
        String status = getContext().getString(R.string.status);
        String expiresOn = getContext().getString(R.string.expires_on);

        expireDate = DateUtilsKt.formatDate(expireDate);

        // Builds "<status>: Active <expiresOn>: <date>", and only the two label strings are then
        // bolded.
        String text = status + ": Active " + expiresOn + ": " + expireDate;
        SpannableString spannable = new SpannableString(text);

        SpanUtil.setTextStyle(spannable, status, Typeface.BOLD);
        SpanUtil.setTextStyle(spannable, expiresOn, Typeface.BOLD);

        mStatusInformation.setText(spannable);
    }

    private void setupAdditional() {
        String asterisk = "* ";
        String value = getContext().getString(R.string.limited_exclutions_may_apply);
        SpannableString spannable = new SpannableString(value);
        // Only the "* " text gets the red color, and the rest of the resource message keeps the
        // view's default color.
        SpanUtil.colorize(spannable, asterisk, ContextCompat.getColor(getContext(), R.color.red));
        mAdditionalInformation.setText(spannable);
    }

    public void onCouponCodeClicked(Action0 couponCode) {
        mOnCouponCode = couponCode;
    }
}
