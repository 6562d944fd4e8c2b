/*
 * Shows an order's shipping address, shipping method and payment method as styled text in an
 * inflated confirmation layout. Each setter writes only its own section. The address and method
 * sections collapse when their data is missing. The payment setters replace the payment text and,
 * for PayPal and Google Pay, the icon too. Secondary text such as short address info and delivery
 * estimates is drawn grey at 90 percent size with SpanUtil.
 */
package com.telvovel.mobileapp.checkout.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.telvovel.mobileapp.internal.decorator.ShippingMethodDecorator;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class ConfirmationPaymentDeliveryView extends FrameLayout {
    @BindView(R.id.shipping_address_details)
    TextView mShippingAddressDetails;
    @BindView(R.id.shipping_method_details)
    TextView mShippingMethodDetails;
    @BindView(R.id.payment_method_details)
    TextView mPaymentMethodDetails;
    @BindView(R.id.payment_method_image)
    ImageView mPaymentMethodImage;

    @BindView(R.id.shipping_address_container)
    ConstraintLayout mShippingAddressContainer;
    @BindView(R.id.shipping_method_container)
    ConstraintLayout mShippingMethodContainer;

    public ConfirmationPaymentDeliveryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false and then adding the view by hand places the layout
        // under this FrameLayout before ButterKnife.bind looks up the ids.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_confirmation_payment_delivery, this, false));
        ButterKnife.bind(this);
    }

    public void setPayment(final Payment payment) {
        // The card line is built from R.string.card_type_ends_with with the issuer and last
        // numbers; the payment image is not touched here.
        String newPaymentDetails = getContext().getString(
                R.string.card_type_ends_with,
                payment.getIssuer(),
                payment.getLastNumbers()
        );

        // With an address, the text becomes the card line, a newline, then getShortInfo(), and
        // only that short-info part gets the grey, smaller span.
        if (payment.getAddress() != null) {
            newPaymentDetails = newPaymentDetails + "\n";
            newPaymentDetails = newPaymentDetails + payment.getAddress().getShortInfo();
        }

        final SpannableString spannableString = new SpannableString(newPaymentDetails);

        if (payment.getAddress() != null) {
            SpanUtil.colorize(spannableString,
                    payment.getAddress().getShortInfo(),
                    ContextCompat.getColor(getContext(), R.color.default_grey));
            SpanUtil.setRelativeSize(spannableString, payment.getAddress().getShortInfo(),
                    0.9F);
        }
        mPaymentMethodDetails.setText(spannableString);
    }

    public void setPayment(final PaymentNonce paymentNonce, final Address paymentAddress) {
        if (paymentNonce != null) {
            // A null nonce leaves the view as it was; otherwise the card type and last four digits
            // are wrapped in a Payment with the given address.
            setPayment(new Payment(paymentNonce.getCardType(), paymentNonce.getCardLastFourDigits(), paymentAddress));
        }
    }

    public void setPaymentMethodPayPal() {
        mPaymentMethodDetails.setText(getContext().getString(R.string.paid_by_pay_pal));
        mPaymentMethodImage.setImageResource(R.drawable.paypal_first_letter);
    }

    public void setPaymentMethodGooglePay() {
        mPaymentMethodDetails.setText(getContext().getString(R.string.paid_by_google_pay));
        mPaymentMethodImage.setImageResource(R.drawable.credit_card_icon);
    }

    public void setPaymentMethodGiftCertificate() {
        // Only the text changes, so the icon from any earlier payment setter stays.
        mPaymentMethodDetails.setText(getContext().getString(R.string.gift_certificate_regular));
    }

    public void setShippingMethod(final ShippingMethod shippingMethod) {
        // A missing shipping method, or one with empty estimates, hides the whole section.
        if (shippingMethod == null || TextUtils.isEmpty(shippingMethod.getEstimates())) {
            mShippingMethodContainer.setVisibility(GONE);
        } else {
            final ShippingMethodDecorator decoratedShippingMethod =
                    new ShippingMethodDecorator(getContext(), shippingMethod);
            // The title goes in first, then a newline plus the estimates is appended as a grey 90
            // percent span, so the title keeps its default styling.
            mShippingMethodDetails.setText(decoratedShippingMethod.getTitle());

            final SpannableString newSpannableString = new SpannableString("\n" + decoratedShippingMethod.getEstimates());
            SpanUtil.colorize(
                    newSpannableString,
                    decoratedShippingMethod.getEstimates(),
                    ContextCompat.getColor(getContext(), R.color.default_grey)
            );
            SpanUtil.setRelativeSize(
                    newSpannableString,
                    decoratedShippingMethod.getEstimates(),
                    0.9F
            );
            mShippingMethodDetails.append(newSpannableString);
        }
    }

    public void setShipping(final Address shipping) {
        // A null or invalid address hides the section; a valid one shows it again.
        if (shipping == null || !shipping.isValid()) {
            mShippingAddressContainer.setVisibility(GONE);
        } else {
            mShippingAddressContainer.setVisibility(VISIBLE);
            final SpannableString newSpannableString =
                    new SpannableString(shipping.getFullName() + "\n" + shipping.getShortInfo());
            SpanUtil.colorize(newSpannableString,
                    shipping.getShortInfo(),
                    ContextCompat.getColor(getContext(), R.color.default_grey));
            SpanUtil.setRelativeSize(newSpannableString, shipping.getShortInfo(), 0.9F);
            mShippingAddressDetails.setText(newSpannableString);
        }
    }

}
