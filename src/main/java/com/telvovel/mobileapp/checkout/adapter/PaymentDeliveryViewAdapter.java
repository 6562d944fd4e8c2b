/*
 * Drives a checkout summary list of up to four rows (email, shipping address, shipping method,
 * payment), all inflated from one layout and filled in onBindViewHolder by the view type that
 * getItemViewType picks for each position. Setters store state and notify the rows they affect,
 * and the list reads that state when it binds. getItemCount shrinks the list to two rows for an
 * electronic order, whose second row is payment, and drops one more row when payment is hideable
 * and the grand total is covered. The holder passes row clicks and SMS consent toggles to the
 * Listener, and isValid reports per position whether a section has its data.
 */
package com.telvovel.mobileapp.checkout.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.mellanix.mobile.shared.core.model.utils.ClickableURLSpan;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.internal.decorator.ShippingMethodDecorator;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Collections;

public class PaymentDeliveryViewAdapter extends BaseAdapter<Void, PaymentDeliveryViewAdapter.ViewHolder> {

	public final static int VIEW_TYPE_EMAIL = 0;
	public final static int VIEW_TYPE_SHIPPING_ADDRESS = 1;
	public final static int VIEW_TYPE_SHIPPING_METHOD = 2;
	public final static int VIEW_TYPE_PAYMENT_METHOD = 3;
	private final Context mContext;
	private String mEmail;
	private Address mShipping;
	private ShippingMethodDecorator mShippingMethod;
	/**
	 * Boxed flags may be null; onBindViewHolder treats null the same as false.
	 */
	private Boolean mIsExceededWeight;
	private Boolean mIsFreightDelivery;
	private Payment mPayment;
	private boolean mReadOnly;
	private boolean mIsElectronicOrder;
	private boolean mCustomer;
	private boolean mPaypal;
	private boolean mGooglePay;
	private boolean mGrandTotalCovered;
	private boolean mHideablePayment;
	private Listener mListener;
	private NavigationController mNavigationController;

	public PaymentDeliveryViewAdapter(final Context context) {
		// The base list stays empty because every row is built from the fields below, not from
		// list items.
		super(Collections.<Void>emptyList());
		mContext = context;
	}

	@Override
	public int getItemViewType(final int position) {
		// The mapping depends on mIsElectronicOrder: for an electronic order position 1 yields the
		// payment type, otherwise the shipping address type. Any position above 3 throws.
		switch (position) {
			case 0:
				return VIEW_TYPE_EMAIL;
			case 1:
				if(mIsElectronicOrder) return VIEW_TYPE_PAYMENT_METHOD;
				else return VIEW_TYPE_SHIPPING_ADDRESS;
			case 2:
				return VIEW_TYPE_SHIPPING_METHOD;
			case 3:
				return VIEW_TYPE_PAYMENT_METHOD;
			default:
				throw new IllegalStateException("PaymentDeliveryView should have only 4 types, defined in PaymentDeliveryViewAdapter");
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// All four types share one layout, so each bind branch has to set every part it relies on.
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_payment_delivery, parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		int viewType = getItemViewType(position);
		// Holders are recycled, so the phone container is reset on every bind; only a shipping
		// address row that has an address shows it again.
		holder.mPhoneContainer.setVisibility(View.GONE);

		switch (viewType) {
			case VIEW_TYPE_EMAIL:
				holder.mIcon.setImageResource(R.drawable.ic_mail);
				holder.mTitle.setText(TextUtilities.isEmpty(mEmail) ? getContext().getString(R.string.email) : mEmail);
				holder.mTitle.setVisibility(View.VISIBLE);
				holder.mDetails.setVisibility(View.GONE);
				// The action and accessory are hidden for a logged-in customer or when PayPal or
				// Google Pay is chosen.
				holder.mAction.setVisibility((mCustomer || mPaypal || mGooglePay) ? View.GONE : View.VISIBLE);
				holder.mAccessory.setVisibility((mCustomer || mPaypal || mGooglePay) ? View.GONE : View.VISIBLE);
				break;
			case VIEW_TYPE_SHIPPING_ADDRESS:
				if(mIsElectronicOrder){
					holder.itemView.setVisibility(View.GONE);
				}else {
					// Visibility is restored because a recycled holder may have been hidden while
					// it showed a covered payment row.
					holder.itemView.setVisibility(View.VISIBLE);
					holder.mIcon.setImageResource(R.drawable.location_icon);
					holder.mTitle.setVisibility(View.VISIBLE);
					holder.mAccessory.setVisibility(View.VISIBLE);
					if (mShipping == null) {
						holder.mTitle.setText(R.string.shipping_address);
						holder.mDetails.setVisibility(View.GONE);
						holder.mAction.setText(R.string.add);
					} else {
						holder.mTitle.setText(mShipping.getFullName());
						holder.mPhoneContainer.setVisibility(View.VISIBLE);
						// Shows the address short info without its last line; for "A\nB\nC" the
						// details read "A\nB", and text with no newline is shown whole.
						removeLastLineWithPhoneNumber(holder);
						holder.mDetails.setVisibility(View.VISIBLE);
						holder.mAction.setText(R.string.edit);
						setPhoneConfirmationViews(holder);

					}
				}
				break;
			case VIEW_TYPE_SHIPPING_METHOD: {
				if(mIsElectronicOrder){
					holder.itemView.setVisibility(View.GONE);
				}else {
					holder.itemView.setVisibility(View.VISIBLE);
					holder.mIcon.setImageResource(R.drawable.clock_icon);
					holder.mTitle.setVisibility(View.VISIBLE);
					holder.mAccessory.setVisibility(View.VISIBLE);
					// A method without an origin is treated as unset and gets the "add"
					// placeholder.
					if (mShippingMethod != null && mShippingMethod.getOrigin() != null) {
						// Freight delivery is checked first, so it wins when the exceeded weight
						// flag is also true.
						if (mIsFreightDelivery != null && mIsFreightDelivery) {
							holder.mTitle.setText(R.string.freight_delivery);
							SpannableString spannableString = new SpannableString(mContext.getString(R.string.freight_only_shipping_message));
							// The policy phrase inside the message becomes a tappable span.
							// mListener is read when the span is tapped, so a listener set after
							// binding still receives the call.
							SpanUtil.setClickableSpan(spannableString, mContext.getString(R.string.shipping_policy), mContext, () -> {
								if (mListener != null) {
									mListener.onShippingPolicy();
								}
							});
							holder.mDetails.setText(spannableString);
							// Without LinkMovementMethod the TextView would not pass taps to the
							// clickable spans.
							holder.mDetails.setMovementMethod(LinkMovementMethod.getInstance());
							holder.mDetails.setVisibility(View.VISIBLE);
							holder.mAction.setVisibility(View.GONE);
							holder.mAccessory.setVisibility(View.GONE);
						} else if (mIsExceededWeight != null && mIsExceededWeight) {
							holder.mTitle.setText(R.string.exceeded_weight);
							SpannableString spannableString = new SpannableString(mContext.getString(R.string.exceeded_weight_details));
							SpanUtil.setClickableSpan(spannableString, mContext.getString(R.string.contact_us_lower_case), mContext, () -> {
								if (mListener != null) {
									mListener.onContactUs();
								}
							});

							// Both phrases get spans on the same string, so the contact link and
							// the policy link each call their own callback.
							SpanUtil.setClickableSpan(spannableString, mContext.getString(R.string.shipping_policy), mContext, () -> {
								if (mListener != null) {
									mListener.onShippingPolicy();
								}
							});
							holder.mDetails.setText(spannableString);
							holder.mDetails.setMovementMethod(LinkMovementMethod.getInstance());
							holder.mDetails.setVisibility(View.VISIBLE);
							holder.mAction.setVisibility(View.GONE);
							holder.mAccessory.setVisibility(View.GONE);
						} else {
							holder.mTitle.setText(mShippingMethod.getTitle());
							holder.mAction.setText(R.string.edit);
							// Details show only when the decorator returns non-empty estimates;
							// otherwise they are hidden so stale text from a recycled holder does
							// not show.
							if (!TextUtils.isEmpty(mShippingMethod.getEstimates())) {
								holder.mDetails.setText(mShippingMethod.getEstimates());
								holder.mDetails.setVisibility(View.VISIBLE);
							} else {
								holder.mDetails.setVisibility(View.GONE);
							}
						}
					} else {
						holder.mTitle.setText(R.string.shipping_method);
						holder.mDetails.setVisibility(View.GONE);
						holder.mAction.setText(R.string.add);
					}
				}
				break;
			}
			case VIEW_TYPE_PAYMENT_METHOD:
				// The row is hidden only when both flags are set; getItemCount drops a row for the
				// same condition.
				if(mHideablePayment && mGrandTotalCovered) {
					holder.itemView.setVisibility(View.GONE);
				} else {
					holder.itemView.setVisibility(View.VISIBLE);
					holder.mAccessory.setVisibility(View.VISIBLE);
					// PayPal is checked before Google Pay; the payment setters keep at most one of
					// them true.
					if (mPaypal) {
						holder.mIcon.setImageResource(R.drawable.paypal_first_letter);
						holder.mTitle.setText(getContext().getString(R.string.pay_pal));
						holder.mAction.setText(R.string.cancel);
						holder.mAccessory.setVisibility(View.GONE);
						holder.mDetails.setVisibility(View.GONE);
					} else if (mGooglePay) {
						holder.mIcon.setImageResource(R.drawable.credit_card_icon);
						holder.mTitle.setText(getContext().getString(R.string.google_pay));
						holder.mAction.setText(R.string.cancel);
						holder.mAccessory.setVisibility(View.GONE);
						holder.mDetails.setVisibility(View.GONE);
					} else {
						if (mPayment == null) {
							holder.mTitle.setText(R.string.payment_method);
							holder.mAction.setText(R.string.add);
							holder.mDetails.setVisibility(View.GONE);
						} else {
							// The title is formatted from the card issuer and its last numbers.
							holder.mTitle.setText(getContext().getString(R.string.card_type_ends_with,
									mPayment.getIssuer(), mPayment.getLastNumbers()));
							holder.mAction.setText(R.string.edit);
							holder.mDetails.setVisibility(View.GONE);
						}
						holder.mIcon.setImageResource(R.drawable.credit_card_icon);
						holder.mAction.setVisibility(View.VISIBLE);
					}
				}
				break;
			default:
				throw new IllegalStateException("PaymentDeliveryView should have only 4 types, defined in PaymentDeliveryViewAdapter");
		}

		// Applied after the switch so read-only mode overrides the action and accessory visibility
		// set by every branch.
		if (mReadOnly) {
			holder.mAction.setVisibility(View.GONE);
			holder.mAccessory.setVisibility(View.GONE);
		}
	}

	/**
	 * Called only when mShipping is non-null.
	 */
	private void  removeLastLineWithPhoneNumber(ViewHolder holder) {
		String shortInfo = mShipping.getShortInfo();
		int lastIndex = shortInfo.lastIndexOf("\n");
		String shortInfoWithoutLastLine = (lastIndex != -1) ? shortInfo.substring(0, lastIndex) : shortInfo;

		holder.mDetails.setText(shortInfoWithoutLastLine);
	}

	private void setPhoneConfirmationViews(final ViewHolder holder) {
		holder.mPhoneNumber.setText(mShipping.getPhone());
		holder.mCbSmsOrderConsent.setText(mShipping.getSmsOrderConsentText());
		// The consent policy text is made clickable only once a navigation controller has been
		// set.
		if (mNavigationController != null) {
			ClickableURLSpan.Companion.setClickableText(mShipping.getSmsOrderConsentPolicy(), holder.mSmsOrderConsentPolicy, mNavigationController);
		}

		// The SMS consent checkbox and its policy text appear only for a valid phone number.
		if (mShipping.isPhoneNumberValid()) {
			holder.mCbSmsOrderConsent.setVisibility(View.VISIBLE);
			holder.mSmsOrderConsentPolicy.setVisibility(View.VISIBLE);
		} else {
			holder.mCbSmsOrderConsent.setVisibility(View.GONE);
			holder.mSmsOrderConsentPolicy.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks by position, not by view type: position 1 counts as valid for any electronic order,
	 * and positions past 3 count as valid.
	 */
	public boolean isValid(final int position) {
		switch (position) {
			case 0:
				return !TextUtilities.isEmpty(mEmail);
			case 1:
				return mShipping != null || mIsElectronicOrder;
			case 2:
				return mShippingMethod != null && !mShippingMethod.isEmpty();
			case 3:
				// Payment is complete with a card, PayPal, Google Pay, or a covered grand total.
				return mPayment != null || mPaypal || mGrandTotalCovered || mGooglePay;
			default:
				return true;
		}
	}

	public void setEmail(final String email, final boolean isCustomerLoggedIn) {
		mEmail = email;
		mCustomer = isCustomerLoggedIn;
		notifyItemChanged(0);
	}

	/**
	 * Choosing a card clears both wallet flags so the bind picks the card branch.
	 */
	public void setPayment(final Payment payment) {
		mPayment = payment;
		mPaypal = false;
		mGooglePay = false;
		// Payment is shown at position 3, or at position 1 for an electronic order.
		notifyItemChanged(mIsElectronicOrder ? 1 : 3);
	}

	public void setPaymentMethodPayPal() {
		mPayment = null;
		mPaypal = true;
		mGooglePay = false;
		notifyItemChanged(mIsElectronicOrder ? 1 : 3);
	}

	public void setPaymentMethodGooglePay() {
		mPayment = null;
		mGooglePay = true;
		mPaypal = false;
		notifyItemChanged(mIsElectronicOrder ? 1 : 3);
	}

	/**
	 * Always notifies position 1.
	 */
	public void setShipping(final Address shipping) {
		mShipping = shipping;
		notifyItemChanged(1);
	}

	public void setShippingMethod(final ShippingMethod shippingMethod, Boolean isFreightDelivery, Boolean isExceededWeight) {
		// Each call wraps the method in a new decorator; null freight and weight flags count as
		// false when the row is bound.
		mShippingMethod = new ShippingMethodDecorator(getContext(), shippingMethod);
		mIsFreightDelivery = isFreightDelivery;
		mIsExceededWeight = isExceededWeight;
		notifyItemChanged(2);
	}

	public void setReadOnly(final boolean readOnly) {
		mReadOnly = readOnly;
		// Read-only mode affects every row, so the whole list is refreshed.
		notifyDataSetChanged();
	}

	public void setElectronicOrder(final boolean isElectronicOrder){
		mIsElectronicOrder = isElectronicOrder;
		// Both the row count and the position-to-type mapping change, so only a full refresh keeps
		// them consistent.
		notifyDataSetChanged();
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Neither this setter nor setHideablePayment notifies, so the list reflects the new value only
	 * at its next refresh.
	 */
	public void setGrandTotalCovered(final boolean isGrandTotalCovered) {
		this.mGrandTotalCovered = isGrandTotalCovered;
	}

	public void setHideablePayment(final boolean hideablePayment) {
		this.mHideablePayment = hideablePayment;
	}

	public void setListener(final Listener listener) {
		mListener = listener;
	}

	public void setNavigationController(NavigationController navigationController) {
		this.mNavigationController = navigationController;
	}

	@Override
	public int getItemCount() {
		// For example, an electronic order whose payment is hideable and covered gives 4 - 1 - 2 =
		// 1 row.
		return 4 - (mHideablePayment && mGrandTotalCovered ? 1 : 0) - (mIsElectronicOrder ? 2 : 0);
	}

	public interface Listener {
		void onSectionSelected(int type);
		void onShippingPolicy();
		void onContactUs();
		void onSetConsentSmsOrder(boolean isChecked);
	}

	/**
	 * An inner class, so its click handlers read the adapter's current mListener and view type
	 * mapping.
	 */
	class ViewHolder extends BaseAdapter.ViewHolder {
		@BindView(R.id.iv_icon)
		ImageView mIcon;
		@BindView(R.id.tv_title)
		TextView mTitle;
		@BindView(R.id.tv_details)
		TextView mDetails;
		@BindView(R.id.tv_action)
		TextView mAction;
		@BindView(R.id.iv_accessory)
		ImageView mAccessory;
		@BindView(R.id.ll_phone_container)
		LinearLayout mPhoneContainer;
		@BindView(R.id.cl_raw_main_container)
		ConstraintLayout mRawMainContainer;
		@BindView(R.id.cb_sms_order_consent)
		OpCheckBox mCbSmsOrderConsent;
		@BindView(R.id.tl_phone_number)
		TextLabel mPhoneNumber;
		@BindView(R.id.tv_sms_order_consent_policy)
		TextView mSmsOrderConsentPolicy;

		ViewHolder(final View itemView) {
			super(itemView);
			// Reports the view type rather than the position, found from the layout position at
			// click time; for an electronic order a tap on position 1 reports the payment type.
			mRawMainContainer.setOnClickListener(view -> {
				if (mListener != null) {
					mListener.onSectionSelected(PaymentDeliveryViewAdapter.this.getItemViewType(getLayoutPosition()));
				}
			});
			// Forwards every change of the consent checkbox to the listener, when one is set.
			mCbSmsOrderConsent.setOnCheckedChangeListener((compoundButton, isChecked) -> {
				if (mListener != null) {
					mListener.onSetConsentSmsOrder(isChecked);
				}
			});
		}
	}
}
