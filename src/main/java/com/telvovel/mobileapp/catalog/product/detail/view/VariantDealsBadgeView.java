/*
 * Shows a list of deal badges in a RecyclerView that sits inside a layout inflated by the
 * constructor. Taps reach the view through the adapter's selection stream. A ClickableVariantDeal
 * runs its own listener; any other deal copies a non-empty coupon code to the clipboard and
 * notifies the coupon listener, and a FinalSale deal also notifies the final-deal listener.
 * setFinalSaleDeal, showAdditionalText and useMarginLeft adjust how the list is laid out by
 * swapping, removing or changing the shared item decoration. ClickableVariantDeal provides preset
 * badges of the HazMat, FinalSale and KillerDeal types.
 */
package com.telvovel.mobileapp.catalog.product.detail.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.detail.adapter.VariantDealAdapter;
import com.telvovel.mobileapp.catalog.product.detail.decoration.VariantDealItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.StaticRemoteConfig;

import java.util.Collections;
import java.util.List;

public class VariantDealsBadgeView extends FrameLayout {
	@BindView(R.id.rv_deals_list) RecyclerView mVariantDeals;

	private VariantDealAdapter mAdapter;
	private final ClipboardManager mClipboardManager;
	private OnCouponCodeListener mOnCouponCodeListener;
	private OnFinalDealListener mOnFinalDealListener;
	private VariantDealItemDecoration mDecoration;

	public VariantDealsBadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The layout is inflated without being attached, bound, and then added as the only child.
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_variant_deals_badge, this, false);
		ButterKnife.bind(this, contentView);

		mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

		addView(contentView);
		// Has to run after ButterKnife.bind, because it uses mVariantDeals.
		setupRecyclerView(context);
	}

	public void setDeals(List<VariantDeal> deals) {
		mAdapter.setItems(deals);
	}

	/**
	 * Shows only this deal and replaces the decoration at index 0, which is the one added in
	 * setupRecyclerView, with a new instance. It expects that decoration still to be present at
	 * index 0. mDecoration then points to the new instance.
	 */
	public void setFinalSaleDeal(VariantDeal finalSaleDeal, OnFinalDealListener listener) {
		mAdapter.setItems(Collections.singletonList(finalSaleDeal));

		mVariantDeals.removeItemDecorationAt(0);
		mDecoration = new VariantDealItemDecoration(getContext());
		mVariantDeals.addItemDecoration(mDecoration);

		mOnFinalDealListener = listener;
	}

	public void setBaseUrl(String baseUrl) {
		mAdapter.setBaseUrl(baseUrl);
	}

	/**
	 * Turns on the adapter's extra text, switches to a vertical list and removes the current
	 * decoration from the list.
	 */
	public void showAdditionalText() {
		mAdapter.showAdditionalText(true);

	 	LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		mVariantDeals.setLayoutManager(layoutManager);

		mVariantDeals.removeItemDecoration(mDecoration);
	}

	public void makeClickableCouponInteracting(boolean isInteracting) {
		mAdapter.isClickableCouponsInteracting(isInteracting);
	}

	private void setupRecyclerView(Context context) {
		mAdapter = new VariantDealAdapter(context);
		mAdapter.onItemSelected().subscribe(item -> {
			// Clickable deals skip both the coupon handling and the final-sale handling.
			if (item instanceof ClickableVariantDeal) {
				((ClickableVariantDeal) item).onClick();
			} else {
				String couponCode = item.getCouponCode();
				// The code is copied only when a coupon listener is set, so without one a tap does
				// nothing with the code.
				if (!TextUtilities.isEmpty(couponCode) && mOnCouponCodeListener != null) {
					copyCouponCode(couponCode);
					mOnCouponCodeListener.onCouponCodeClicked(couponCode);
				}

				if (item.getType() == VariantDeal.Type.FinalSale && mOnFinalDealListener != null) {
					mOnFinalDealListener.onFinalDeal();
				}
			}
		});
		mVariantDeals.setAdapter(mAdapter);

		mDecoration = new VariantDealItemDecoration(context);
		mVariantDeals.addItemDecoration(mDecoration);
	}

	private void copyCouponCode(String couponCode) {
		// The clip's label comes from a string resource, and its text is the coupon code.
		ClipData clip = ClipData.newPlainText(getContext().getString(R.string.optics_planet_coupon), couponCode);
		mClipboardManager.setPrimaryClip(clip);
	}

	public void useMarginLeft(boolean useMargin) {
		mDecoration.setUseLeftMargin(useMargin);
	}

	public void setOnCouponCodeListener(OnCouponCodeListener onCouponCodeListener) {
		mOnCouponCodeListener = onCouponCodeListener;
	}

	public void setOnFinalDealListener(OnFinalDealListener onFinalDealListener) {
		mOnFinalDealListener = onFinalDealListener;
	}

	public interface OnCouponCodeListener {
		void onCouponCodeClicked(String couponCode);
	}

	public interface OnFinalDealListener {
		void onFinalDeal();
	}

	/**
	 * A VariantDeal that carries its own click listener. The factory methods fix its message,
	 * badge, colors and type.
	 */
	public static class ClickableVariantDeal extends VariantDeal {
		private final View.OnClickListener mListener;

		public static ClickableVariantDeal hasMat(Context context, View.OnClickListener listener) {
			return new ClickableVariantDeal(context, R.string.nothing, R.string.haz_mat, "#e6e6e6", "#333333", Type.HazMat, listener);
		}

		public static ClickableVariantDeal finalSale(Context context, View.OnClickListener listener) {
			return new ClickableVariantDeal(context, R.string.final_deal_message, R.string.final_sale, "#CC0022", "#ffffff", Type.FinalSale, listener);
		}

		public static ClickableVariantDeal killerDeal(Context context, View.OnClickListener listener) {
			// The killer-deal badge text comes from remote config rather than from a string
			// resource, so this factory uses the constructor that takes a String badge.
			String message = StaticRemoteConfig.getKillerDealText();
			return new ClickableVariantDeal(context, R.string.pricing_already_dropped_significantly_coupons_do_not_apply, message, "#CC0022", "#ffffff", Type.KillerDeal, listener);
		}

		private ClickableVariantDeal(Context context, int text, int badge, String badgeColor, String textColor, Type type, View.OnClickListener listener) {
			setBadge(context.getString(badge));
			setText(context.getString(text));
			setType(type);
			setBadgeColor(badgeColor);
			setTextColor(textColor);
			mListener = listener;
		}

		private ClickableVariantDeal(Context context, int text, String message, String badgeColor, String textColor, Type type, View.OnClickListener listener) {
			setBadge(message);
			setText(context.getString(text));
			setType(type);
			setBadgeColor(badgeColor);
			setTextColor(textColor);
			mListener = listener;
		}

		/**
		 * The listener receives a null view, so it must not rely on its view argument.
		 */
		public void onClick() {
			if (mListener != null) {
				mListener.onClick(null);
			}
		}
	}
}
