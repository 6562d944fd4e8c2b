/*
 * Shows the checkout delivery and payment summary on tablets as stacked sections for contact
 * email, shipping address with SMS consent, shipping method and payment. Each section is filled by
 * its own setter, and every setter except setElectronicOrder ends by recoloring the dividers
 * through internalValidate. Section taps and consent changes go to a single Listener.
 * setElectronicOrder and setNavigationController store state that later setter calls read, so they
 * should be called before the address and method setters. The shared fields mIsElectronicOrder and
 * mGrandTotalCovered decide which sections appear and which count as complete.
 */
package com.telvovel.mobileapp.checkout.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.mellanix.mobile.shared.core.model.utils.ClickableURLSpan;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class TabletDeliveryPaymentView extends FrameLayout {

    @BindView(R.id.iv_address_icon)
    ImageView mAddressIcon;

    @BindView(R.id.tv_shipping_address_header)
    TextView mShippingAddressHeader;

    @BindView(R.id.tv_shipping_address)
    TextView mShippingAddress;

    @BindView(R.id.tv_address_edit)
    TextView mAddressEditAction;

    @BindView(R.id.cl_shipping_address)
    ConstraintLayout mShippingAddressContainer;

    @BindView(R.id.iv_address_edit)
    ImageView mAddressEditIcon;

    @BindView(R.id.v_email_address_divider)
    View mEmailAddressDivider;

    @BindView(R.id.iv_shipping_method_icon)
    ImageView mShippingMethodIcon;

    @BindView(R.id.tv_shipping_method_header)
    TextView mShippingMethodHeader;

    @BindView(R.id.tv_shipping_method)
    TextView mShippingMethod;

    @BindView(R.id.tv_shipping_method_edit)
    TextView mShippingMethodEditAction;

    @BindView(R.id.cl_shipping_method)
    ConstraintLayout mShippingMethodContainer;

    @BindView(R.id.iv_shipping_method_edit)
    ImageView mShippingMethodEditIcon;

    @BindView(R.id.v_address_method_divider)
    View mAddressMethodDivider;

    @BindView(R.id.iv_payment_icon)
    ImageView mPaymentIcon;

    @BindView(R.id.tv_payment_header)
    TextView mPaymentHeader;

    @BindView(R.id.tv_payment)
    TextView mPayment;

    @BindView(R.id.tv_payment_edit)
    TextView mPaymentEditAction;

    @BindView(R.id.cl_payment)
    ConstraintLayout mPaymentContainer;

    @BindView(R.id.iv_payment_edit)
    ImageView mPaymentEditIcon;

    @BindView(R.id.v_method_payment_divider)
    View mMethodPaymentDivider;

    @BindView(R.id.v_payment_bottom_divider)
    View mPaymentBottomDivider;

    @BindView(R.id.rl_edit_shipping_method)
    RelativeLayout mEditShippingMethodBtn;

    @BindView(R.id.rl_edit_email)
    RelativeLayout mEditEmailBtn;

    @BindView(R.id.tl_phone_number)
    TextLabel mPhoneNumber;

    @BindView(R.id.cb_sms_order_consent)
    OpCheckBox mCbSmsOrderConsent;

    @BindView(R.id.tv_sms_order_consent_policy)
    TextView mSmsOrderConsentPolicy;

    @BindView(R.id.tv_contact_email)
    TextView mEmail;

    /**
     * When true, setShippingAddress and setShippingMethod hide their sections and return before
     * filling or validating anything.
     */
    private boolean mIsElectronicOrder;
    /**
     * Set only by setPayment; internalValidate counts payment as complete when this is true, even
     * if no payment method is shown.
     */
    private boolean mGrandTotalCovered;
    private Listener mListener;
    private Unbinder mUnbinder;

    private NavigationController mNavigationController;

    /**
     * Inflates the layout, adds it as the only child, and binds the annotated fields to the views
     * inside it.
     */
    public TabletDeliveryPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGrandTotalCovered = false;
        // The layout is inflated with a null parent and then added by hand, so addView gives the
        // root default layout params rather than any root params declared in the XML.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_checkout_delivery_payment_info_view, null);
        addView(root);
        // Binding must come after addView, because ButterKnife looks the ids up in this view's
        // hierarchy.
        mUnbinder = ButterKnife.bind(this);

        // Every check change is forwarded as the new consent value, whether the user or code
        // changed it; with no listener set, the change is dropped.
        mCbSmsOrderConsent.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (mListener != null) {
                mListener.onSetConsentSmsOrder(isChecked);
            }
        });
    }

    /**
     * Releases the ButterKnife bindings; after this the bound view fields are cleared, so the
     * setters must not run on a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDetachedFromWindow();
    }

    /**
     * Each click handler forwards to the matching Listener callback and does nothing while no
     * listener is set.
     */
    @OnClick(R.id.rl_edit_email)
    void onEmailClicked() {
        if (mListener != null) {
            mListener.onEmail();
        }
    }

    @OnClick(R.id.cl_shipping_address)
    void onAddressClicked() {
        if (mListener != null) {
            mListener.onAddress();
        }
    }

    @OnClick(R.id.cl_shipping_method)
    void onShippingMethodClicked() {
        if (mListener != null) {
            mListener.onShippingMethod();
        }
    }

    @OnClick(R.id.cl_payment)
    void onPaymentClicked() {
        if (mListener != null) {
            mListener.onPayment();
        }
    }

    /**
     * Fills the contact email, then shows payment through setPayment with the same
     * grandTotalCovered value.
     */
    public void setEmailAndPayment(String email, boolean isLoggedIn, PaymentMethod paymentMethod, Payment payment,
        boolean grandTotalCovered) {
        mEmail.setText(email);
        // The email edit button appears only for guests whose payment method is not BT_PAYPAL; a
        // null method counts as not PayPal, so a guest still gets the button.
        mEditEmailBtn.setVisibility(!isLoggedIn && paymentMethod != PaymentMethod.BT_PAYPAL ? VISIBLE : GONE);

        setPayment(paymentMethod, payment, grandTotalCovered);
    }

    /**
     * Fills the address section, or shows it in its red "add" state when the address is null or
     * lacks a full name or short info.
     */
    public void setShippingAddress(Address address) {
        // Electronic orders have no shipping address, so the section and the divider above it are
        // hidden and the dividers are not revalidated.
        if (mIsElectronicOrder) {
            mShippingAddressContainer.setVisibility(GONE);
            mEmailAddressDivider.setVisibility(GONE);
            return;
        }
        // Needed because an earlier setElectronicOrder call may have hidden the container.
        mShippingAddressContainer.setVisibility(VISIBLE);
        if (address != null && !TextUtils.isEmpty(address.getFullName())
            && !TextUtils.isEmpty(address.getShortInfo())) {
            String name = address.getFullName();
            String details = address.getShortInfo();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(name).append("\n").append(details);
            int index = sb.toString().lastIndexOf("\n");
            if (index != -1) {
                sb.delete(index, sb.length());
            }
            SpanUtil.setRelativeSize(sb, details, 0.8f);
            SpanUtil.colorize(sb, details, ContextCompat.getColor(getContext(), R.color.middle_gray));
            mShippingAddress.setText(sb);
            mShippingAddress.setVisibility(VISIBLE);
            mShippingAddressContainer.setBackgroundResource(getSelectableBackground());
            mAddressEditAction.setText(R.string.edit);
            mAddressEditIcon.setVisibility(VISIBLE);

            // Phone and SMS consent views are refreshed only when a complete address is shown;
            // otherwise they keep whatever they showed before.
            setPhoneConfirmationViews(address);

            // A filled section gets its top margin on the header and none on the icon; the empty
            // branch below swaps these, so the two branches must stay mirrored.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mShippingAddressHeader.getLayoutParams();
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mAddressIcon.getLayoutParams();
            iconParams.setMargins(0, 0, 0, 0);
        } else {
            mShippingAddress.setVisibility(GONE);
            // Leaving mShippingAddress GONE is what internalValidate reads as "address missing",
            // and that turns the dividers around this section red.
            mShippingAddressContainer.setBackgroundResource(R.drawable.delivery_payment_error_background);
            mAddressEditAction.setText(R.string.add);
            mAddressEditIcon.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mShippingAddressHeader.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mAddressIcon.getLayoutParams();
            iconParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
        }
        internalValidate();
    }

    /**
     * Copies the address phone and consent text into the views; the consent checkbox and policy
     * text appear only when the address reports a valid phone number.
     */
    private void setPhoneConfirmationViews(Address address) {
        mPhoneNumber.setText(address.getPhone());
        mCbSmsOrderConsent.setText(address.getSmsOrderConsentText());

        // The policy text becomes clickable only if setNavigationController ran earlier; otherwise
        // its content is left unchanged.
        if (mNavigationController != null) {
            ClickableURLSpan.Companion.setClickableText(address.getSmsOrderConsentPolicy(), mSmsOrderConsentPolicy,
                mNavigationController);
        }

        if (address.isPhoneNumberValid()) {
            mCbSmsOrderConsent.setVisibility(VISIBLE);
            mSmsOrderConsentPolicy.setVisibility(VISIBLE);
        } else {
            mCbSmsOrderConsent.setVisibility(GONE);
            mSmsOrderConsentPolicy.setVisibility(GONE);
        }
    }

    /**
     * Fills the shipping method section in one of three modes: freight delivery, exceeded weight,
     * or a regular method with price and estimates. A null or nameless method shows the red "add"
     * state instead.
     */
    public void setShippingMethod(ShippingMethod shippingMethod, NavigationController navigationController,
        Boolean isFreightDelivery, Boolean weightExceeded) {
        if (mIsElectronicOrder) {
            mShippingMethodContainer.setVisibility(GONE);
            mAddressMethodDivider.setVisibility(GONE);
            return;
        }
        mShippingMethodContainer.setVisibility(VISIBLE);
        if (shippingMethod != null && !TextUtils.isEmpty(shippingMethod.getName())) {
            String methodName = shippingMethod.getName();
            String price = shippingMethod.getPrice();
            String details = shippingMethod.getEstimates();

            SpannableStringBuilder sb = new SpannableStringBuilder();
            // A null Boolean counts as false here and in the weight check, and freight delivery
            // wins when both flags are true.
            if (isFreightDelivery != null && isFreightDelivery) {
                mShippingMethodHeader.setText(R.string.freight_delivery);
                String fullText = getContext().getString(R.string.exceeded_weight_details);
                SpannableString message = new SpannableString(fullText);
                // Small gray styling covers the whole message before the link span is added, so
                // only the named link text becomes clickable.
                message.setSpan(new RelativeSizeSpan(0.8f), 0, fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                message.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.middle_gray)), 0,
                    fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                SpanUtil.setClickableSpan(message, getContext().getString(R.string.shipping_policy), getContext(),
                    () -> navigationController.infoPage("free-shipping"));
                sb.append(message);
                // LinkMovementMethod is required for the clickable spans to react to taps.
                mShippingMethod.setMovementMethod(LinkMovementMethod.getInstance());
                mShippingMethod.setVisibility(VISIBLE);
                mShippingMethodContainer.setBackgroundResource(getSelectableBackground());
                // In both notice modes the edit button is hidden, so the method cannot be changed
                // from here.
                mEditShippingMethodBtn.setVisibility(GONE);
            } else if (weightExceeded != null && weightExceeded) {
                mShippingMethodHeader.setText(R.string.exceeded_weight);
                String fullText = getContext().getString(R.string.exceeded_weight_details);
                SpannableString message = new SpannableString(fullText);
                message.setSpan(new RelativeSizeSpan(0.8f), 0, fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                message.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.middle_gray)), 0,
                    fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // In this mode the message gets two links, contact us and the shipping policy,
                // each found by its string inside the message text.
                SpanUtil.setClickableSpan(message, getContext().getString(R.string.contact_us_lower_case), getContext(),
                    navigationController::wantHelp);
                SpanUtil.setClickableSpan(message, getContext().getString(R.string.shipping_policy), getContext(),
                    () -> navigationController.infoPage("free-shipping"));

                sb.append(message);
                mShippingMethod.setMovementMethod(LinkMovementMethod.getInstance());
                mShippingMethod.setVisibility(VISIBLE);
                mShippingMethodContainer.setBackgroundResource(getSelectableBackground());
                mEditShippingMethodBtn.setVisibility(GONE);
            } else {
                mShippingMethodHeader.setText(R.string.shipping_method);
                // The price is compared to the free label with equalsIgnoreCase, and a free price
                // gets no currency sign.
                boolean isFree = getContext().getString(R.string.free).equalsIgnoreCase(price);
                sb.append(methodName).append("\n");
                if (!isFree) {
                    sb.append("$");
                }
                sb.append(price);
                if (!TextUtils.isEmpty(details)) {
                    sb.append(" — ").append(details);
                }
                // Trace with name "Standard", price "5.99", estimates "3-5 days": the text is
                // "Standard\n$5.99 — 3-5 days" and "$" is at index 9, so everything from index 9
                // to the end is drawn small and gray while the name keeps its normal style.
                String mainText = sb.toString();
                int index;
                if (isFree) {
                    index = mainText.indexOf(price);
                } else {
                    index = mainText.indexOf("$");
                }
                sb.setSpan(new RelativeSizeSpan(0.8f), index, mainText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.middle_gray)),
                    index, mainText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // A free price is then recolored dark blue and bolded on top of the gray span,
                // which makes it stand out from the estimates.
                if (isFree) {
                    SpanUtil.colorize(sb, price, ContextCompat.getColor(getContext(), R.color.dark_blue));
                    SpanUtil.setTextStyle(sb, price, Typeface.BOLD);
                }
                mShippingMethodEditAction.setText(R.string.edit);
                mShippingMethodEditIcon.setVisibility(VISIBLE);
                mEditShippingMethodBtn.setVisibility(VISIBLE);
            }

            // Shared by all three modes; showing mShippingMethod is what internalValidate treats
            // as "method set".
            mShippingMethod.setText(sb);
            mShippingMethod.setVisibility(VISIBLE);
            mShippingMethodContainer.setBackgroundResource(getSelectableBackground());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mShippingMethodHeader.getLayoutParams();
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mShippingMethodIcon.getLayoutParams();
            iconParams.setMargins(0, 0, 0, 0);
        } else {
            mShippingMethod.setVisibility(GONE);
            mShippingMethodContainer.setBackgroundResource(R.drawable.delivery_payment_error_background);
            mShippingMethodEditAction.setText(R.string.add);
            mShippingMethodEditIcon.setVisibility(GONE);
            mEditShippingMethodBtn.setVisibility(VISIBLE);
            // Same margin swap as in the address section, with the default margin moved from the
            // header to the icon.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mShippingMethodHeader.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mShippingMethodIcon.getLayoutParams();
            iconParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
        }
        internalValidate();
    }

    /**
     * Fills the payment section for a known method and non-null payment; otherwise the section
     * shows "add". It stores grandTotalCovered before validating, so the dividers reflect the new
     * value.
     */
    public void setPayment(PaymentMethod paymentMethod, Payment payment, boolean grandTotalCovered) {
        if (paymentMethod != null && paymentMethod != PaymentMethod.UNKNOWN && payment != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // PayPal and Google Pay show only their name; any other method is shown as a card
            // built from issuer, last digits and billing address.
            boolean isPayPal = paymentMethod == PaymentMethod.BT_PAYPAL;
            boolean isGooglePay = paymentMethod == PaymentMethod.GOOGLE_PAY;
            if (isPayPal) {
                mPaymentIcon.setImageResource(R.drawable.paypal_first_letter);
                sb.append(getContext().getString(R.string.pay_pal));
            } else if (isGooglePay) {
                mPaymentIcon.setImageResource(R.drawable.credit_card_icon);
                sb.append(getContext().getString(R.string.google_pay));
            } else {
                mPaymentIcon.setImageResource(R.drawable.credit_card_icon);
                sb.append(getContext()
                    .getString(R.string.issuer_ending_in_card, payment.getIssuer(), payment.getLastNumbers()));
                Address address = payment.getAddress();
                if (address != null) {
                    // The billing address short info goes on its own line at 0.8 size.
                    sb.append("\n").append(address.getShortInfo());
                    SpanUtil.setRelativeSize(sb, address.getShortInfo(), 0.8f);
                }
                // Everything from the first "(" in the built text to its end is grayed.
                int index = sb.toString().indexOf("(");
                sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.middle_gray)), index,
                    sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mPayment.setText(sb);
            mPayment.setVisibility(VISIBLE);
            mPaymentContainer.setBackgroundResource(getSelectableBackground());
            // Wallet methods get a "cancel" action and no edit icon, while cards get "edit" with
            // the icon.
            mPaymentEditAction.setText((isPayPal || isGooglePay) ? R.string.cancel : R.string.edit);
            mPaymentEditIcon.setVisibility((isPayPal || isGooglePay) ? GONE : VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPaymentHeader.getLayoutParams();
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mPaymentIcon.getLayoutParams();
            iconParams.setMargins(0, 0, 0, 0);
        } else {
            mPayment.setVisibility(GONE);
            // With no method selected, the section shows the error background only when the grand
            // total is not covered; a covered total shows the normal touch background.
            mPaymentContainer.setBackgroundResource(grandTotalCovered ? getSelectableBackground()
                : R.drawable.delivery_payment_error_background);
            mPaymentEditAction.setText(R.string.add);
            mPaymentEditIcon.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPaymentHeader.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) mPaymentIcon.getLayoutParams();
            iconParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin), 0, 0);
        }
        mGrandTotalCovered = grandTotalCovered;
        internalValidate();
    }

    /**
     * Hides the address and shipping method sections at once but does not re-show them when passed
     * false; the next setShippingAddress or setShippingMethod call makes them visible again.
     */
    public void setElectronicOrder(boolean isElectronicOrder) {
        mIsElectronicOrder = isElectronicOrder;
        mShippingAddressContainer.setVisibility(GONE);
        mEmailAddressDivider.setVisibility(GONE);
        mShippingMethodContainer.setVisibility(GONE);
        mAddressMethodDivider.setVisibility(GONE);
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id so filled sections
     * show the standard touch feedback.
     */
    private int getSelectableBackground() {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Derives each section's state from its text view's visibility, with payment also counting as
     * set when the grand total is covered. Each divider turns red when a section next to it is
     * missing. Example: with the address and payment set but no method, the two dividers around
     * the method turn red and the outer two stay the default color.
     */
    private void internalValidate() {
        boolean addressSet = mShippingAddress.getVisibility() == VISIBLE;
        boolean shippingMethodSet = mShippingMethod.getVisibility() == VISIBLE;
        boolean paymentSet = mPayment.getVisibility() == VISIBLE || mGrandTotalCovered;

        int defaultColor = ContextCompat.getColor(getContext(), R.color.menu_divider);
        int errorColor = ContextCompat.getColor(getContext(), R.color.red);

        mEmailAddressDivider.setBackgroundColor(addressSet ? defaultColor : errorColor);
        mAddressMethodDivider.setBackgroundColor(addressSet && shippingMethodSet ? defaultColor : errorColor);
        mMethodPaymentDivider.setBackgroundColor(shippingMethodSet && paymentSet ? defaultColor : errorColor);
        mPaymentBottomDivider.setBackgroundColor(paymentSet ? defaultColor : errorColor);
    }

    public View getAddressContainer() {
        return mShippingAddressContainer;
    }

    public View getPaymentContainer() {
        return mPaymentContainer;
    }

    public View getShippingMethodContainer() {
        return mShippingMethodContainer;
    }

    public void setNavigationController(NavigationController navigationController) {
        mNavigationController = navigationController;
    }

    /**
     * Replaces any earlier listener; only one listener receives events at a time.
     */
    public void setOnSelectedListener(Listener listener) {
        if (mListener != null) {
            mListener = null;
        }
        mListener = listener;
    }

    /**
     * Callbacks for taps on the email, address, shipping method and payment sections, and for
     * changes to the SMS order consent checkbox.
     */
    public interface Listener {
        void onEmail();

        void onAddress();

        void onShippingMethod();

        void onPayment();

        /**
         * Receives the checkbox's new checked state every time it changes.
         */
        void onSetConsentSmsOrder(boolean isConsent);
    }
}
