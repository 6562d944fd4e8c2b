/*
 * Drives the guest payment step of checkout. The user picks a billing address, either the shipping
 * address or one entered in an AddressView, and then a card is saved through CreditCardView. The
 * resulting nonce is stored in the shared view model before ReviewCheckoutFragment is opened.
 * onStart marks step 3, sets the radio state and label from the view model, and wires the address
 * form's callbacks. For electronic orders the same-address choice is disabled and unchecked, and
 * clicks on either choice are ignored, so the billing form stays shown.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.IconifyButton;
import com.app.telvovel.views.buttons.OpRadioButton;
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.mellanix.mobile.shared.internal.view.address.AddressView;
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardView;
import com.telvovel.mobileapp.checkout.activity.CheckoutActivityKt;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

public class GuestPaymentCheckoutFragment extends CheckoutFragment {

    @BindView(R.id.sv_content_container) ScrollView mContent;
    @BindView(R.id.tv_card_title) TextView mCardTitle;
    @BindView(R.id.rb_same) OpRadioButton mSame;
    @BindView(R.id.rb_different) OpRadioButton mDifferent;
    @BindView(R.id.tv_same_address) TextView mSameAsShipping;
    @BindView(R.id.billing_address_view) AddressView mBilling;
    @BindView(R.id.ll_debit_card_message) View mDebitCardContainer;
    @BindView(R.id.tv_debit_card_message) TextView mDebitCardMessage;

    @Inject ConfigurationRepository configurationRepository;
    @BindView(R.id.creditCardView) CreditCardView creditCardView;
    @BindView(R.id.ib_review) IconifyButton mIbReview;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_checkout_guest_payment_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mStepsView may be null, so the step indicator is only updated when it is present; the
        // cart null check makes a missing cart count as not electronic.
        if (mStepsView != null) {
            mStepsView.setElectronicOrder(getViewModel().getShoppingCart() != null && getViewModel().getShoppingCart().isElectronicOrder());
            mStepsView.goToStep(3);
        }

        updatePaymentInfo();

        creditCardView.setup(getParentFragmentManager());

        // The callbacks forward the form's loading flag to the view model, show its errors and
        // scroll the content back to the top; each returns null because the callback type expects
        // a result.
        mBilling.setup(isLoading -> {
            getViewModel().setLoadingVisible(isLoading);
            return null;
        }, error -> {
            showError(error);
            return null;
        }, () -> {
            mContent.scrollTo(0, 0);
            return null;
        });

        mBilling.hideNickname(true);
        mBilling.hidePreferred(true);
    }

    @OnClick(R.id.same_container)
    void sameAsShippingClicked() {
        if (getViewModel().getShoppingCart().isElectronicOrder()) {
            return;
        }
        // Checking one button and deriving the other from it keeps the two choices exclusive, and
        // then the billing form is hidden to match.
        mSame.setChecked(true);
        mDifferent.setChecked(!mSame.isChecked());
        updateBillingAddressView();
    }

    @OnClick(R.id.different_container)
    void differentClicked() {
        if (getViewModel().getShoppingCart().isElectronicOrder()) {
            return;
        }

        mDifferent.setChecked(true);
        mSame.setChecked(!mDifferent.isChecked());
        updateBillingAddressView();
    }

    @OnClick(R.id.ib_review)
    void reviewClicked() {
        getKeyboardManager().hideKeyboard();

        // Loading stays on until a card-save callback or the failed-conversion branch below turns
        // it off.
        getViewModel().setLoadingVisible(true);
        if(mDifferent.isChecked()) {
            Address billingAddress = HydraConvertorsExtKt.toBillingAddress(mBilling.getAddress());

            // A null conversion result stops here with no card save and no billing address stored,
            // so the user stays on this step.
            if (billingAddress != null) {
                getViewModel().setBillingAddress(billingAddress, null);
                saveCreditCard();
            } else {
                getViewModel().setLoadingVisible(false);
            }
        } else {
            // With the same-address choice, no billing address is set here before the card is
            // saved.
            saveCreditCard();
        }
    }

    /**
     * Both callbacks end by hiding the loading indicator that reviewClicked turned on; on success
     * the nonce is applied and the review step opened first, and on error only the error is shown.
     */
    private void saveCreditCard() {
        creditCardView.saveCreditCard((paymentNonce) -> {
            setPaymentMethod(paymentNonce);
            transit(new ReviewCheckoutFragment());
            getViewModel().setLoadingVisible(false);
            return null;
        }, (error) -> {
            showError(error);
            getViewModel().setLoadingVisible(false);
            return null;
        });
    }

    @Optional
    @OnClick(R.id.btn_back_to_shipping)
    void backToShippingClicked() {
        pop(1);
    }

    /**
     * Same-as-shipping is checked only when no valid billing address is stored and the order is
     * not electronic. For example, a valid stored billing address or an electronic order leaves it
     * unchecked, so different is checked and the billing form is shown.
     */
    private void updatePaymentInfo() {
        boolean isElectronicOrder = getViewModel().getShoppingCart() != null && getViewModel().getShoppingCart().isElectronicOrder();
        mSame.setChecked((getViewModel().getBillingAddress() == null || !getViewModel().getBillingAddress().isValid()) && !isElectronicOrder);
        mSame.setEnabled(!isElectronicOrder);
        mDifferent.setChecked(!mSame.isChecked());
        updateBillingAddressView();
        Address shippingAddress = getViewModel().getShippingAddress();
        SpannableString sameArShipping;
        // With a shipping address on a non-electronic order the label includes its short info; in
        // all cases the same-as-shipping words are enlarged 1.3 times, but on an electronic order
        // they keep the view's own color.
        if (shippingAddress != null && !isElectronicOrder) {
            sameArShipping = new SpannableString(getString(R.string.same_as_shipping_address, shippingAddress.getShortInfo()));
            SpanUtil.setRelativeSize(sameArShipping, getString(R.string.same_as_shipping), 1.3f);
            SpanUtil.colorize(sameArShipping, getString(R.string.same_as_shipping), ContextCompat.getColor(getProgressActivity(), R.color.default_text_color));
        } else {
            sameArShipping = new SpannableString(getString(R.string.same_as_shipping));
            SpanUtil.setRelativeSize(sameArShipping, getString(R.string.same_as_shipping), 1.3f);
            if (!isElectronicOrder) {
                SpanUtil.colorize(sameArShipping, getString(R.string.same_as_shipping), ContextCompat.getColor(getProgressActivity(), R.color.default_text_color));
            }
        }
        mSameAsShipping.setText(sameArShipping);
    }

    private void setPaymentMethod(PaymentNonce paymentMethod) {
        getViewModel().setPaymentMethodNonce(paymentMethod);
        // Rerunning updatePaymentInfo after the nonce is stored refreshes the radio state, which
        // can change if reviewClicked set a billing address.
        updatePaymentInfo();

        if (CheckoutActivityKt.isCheckoutFlow(this)) {
            getViewModel().logPayment(PaymentMethod.CREDITCARD);
        }
        String debitCardWarning = configurationRepository.config().getDebitCardWarning();
        // TextUtils.isEmpty treats null as empty, so a debit card with no configured warning hides
        // the container, and a non-debit card hides it whatever the text.
        boolean showDebitCardText = paymentMethod.isDebitCard() && !TextUtils.isEmpty(debitCardWarning);

        mDebitCardContainer.setVisibility(showDebitCardText ? View.VISIBLE : View.GONE);
        if (showDebitCardText) {
            mDebitCardMessage.setText(debitCardWarning);
        }
        // The clickable span is applied on every call, even when the message container is hidden.
        SpanUtil.setClickableText(mDebitCardMessage, R.string.here, () -> getProgressActivity().getNavigation().infoPage("our-policy"));
    }

    private void updateBillingAddressView() {
        mBilling.setVisibility(mDifferent.isChecked() ? View.VISIBLE : View.GONE);
    }
}
