/*
 * Shows a vertical list of bundle rows, one per ProductBundle, each with an image, a name and a
 * checkbox. It tracks which rows are checked in a map and hands that map to a listener whenever
 * the rows are rebuilt or a checkbox is toggled. setup and setItems supply the items and clear
 * both the holders and the map, so setupProducts builds a fresh holder per item and marks every
 * item checked. getAddToCartList and getCheckedItemsCashback read the same map to build cart
 * entries and sum cashback. The row holder is an inner class, so it reads and writes this view's
 * map, listener and managers directly.
 */
package com.telvovel.mobileapp.catalog.product.detail.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductBundleView extends LinearLayout {

	private OnCheckedItemsChangedListener mListener;

	public interface OnCheckedItemsChangedListener {
		void updatePrices(Map<ProductBundle, Boolean> checkedItems);
	}

	private PicturesManager mPicturesManager;
	private NavigationController mNavigationController;

	private boolean mIsPhone;
	private List<ProductBundle> mItems;
	/**
	 * Seeded with true for every item whenever it is empty during a rebuild, then flipped per row
	 * by onCheckboxClicked.
	 */
	private Map<ProductBundle, Boolean> mCheckedItems;

	private LayoutInflater mInflater;
	/**
	 * Holds one row holder per position in mItems, keyed by that index.
	 */
	private SparseArray<ItemViewHolder> mViewHoldersContainer;

	public ProductBundleView(Context context) {
		super(context);
		init();
	}

	public ProductBundleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	public ProductBundleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void setup(List<ProductBundle> items, boolean isPhone, PicturesManager picturesManager, NavigationController navigationController) {
		mItems = items;
		mIsPhone = isPhone;
		mPicturesManager = picturesManager;
		mNavigationController = navigationController;

		mViewHoldersContainer.clear();
		mCheckedItems.clear();

		setupProducts();
	}

	public void setItems(List<ProductBundle> items) {
		mItems = items;
		mViewHoldersContainer.clear();
		mCheckedItems.clear();
		setupProducts();
	}

	/**
	 * The main entry is always first and is marked as a bundle only when more than one map entry
	 * is true, the first item's entry included. For example, with the first item and one other
	 * checked, the count is 2, so hasBundle is true and the result has two entries.
	 */
	public List<AddToCartObject> getAddToCartList(Variant selectedVariant, String productUrl) {
		List<AddToCartObject> result = new ArrayList<>();
		int checkedItemsCount = 0;
		for (ProductBundle key : mCheckedItems.keySet()) {
			if (mCheckedItems.get(key)) checkedItemsCount++;
		}
		boolean hasBundle = checkedItemsCount > 1;

		AddToCartObject mainProduct = new AddToCartObject(selectedVariant.getSku(), selectedVariant.getVariantId(), productUrl, productUrl);
		mainProduct.setHasBundle(hasBundle);
		result.add(mainProduct);

		if (hasBundle) {
			List<Integer> bundleIds = new ArrayList<>();
			bundleIds.add(selectedVariant.getVariantId());
			// Index 0 is skipped because the selected variant already stands first in bundleIds
			// and in the result.
			for (int i = 1; i < mItems.size(); i++) {
				ProductBundle item = mItems.get(i);
				if (mCheckedItems.get(item)) {
					bundleIds.add(item.getVariantId());
					result.add(new AddToCartObject(item.getVariantId(), productUrl, item.getBundleId()));
				}
			}
			// Joins the ids with hyphens, so variant ids 12 and 34 give "12-34". The first entry
			// stores this string through setOPBP and every following entry through setOPBC, which
			// links them to one bundle.
			String bundleIdentifier = TextUtils.join("-", bundleIds);
			result.get(0).setOPBP(bundleIdentifier);
			for (int i = 1; i < result.size(); i++) {
				result.get(i).setOPBC(bundleIdentifier);
			}
		}
		return result;
	}

	/**
	 * Adds the cashback of every checked entry and returns 0 when nothing is checked or the map is
	 * empty.
	 */
	public float getCheckedItemsCashback() {
		float result = 0f;
		for (ProductBundle key : mCheckedItems.keySet()) {
			if (mCheckedItems.get(key)) result += key.getCashback();
		}
		return result;
	}

	private void init() {
		// In the layout editor it returns early, leaving the inflater, container and map unset.
		if (isInEditMode()) {
			return;
		}

		setOrientation(VERTICAL);

		mInflater = LayoutInflater.from(getContext());

		if (mViewHoldersContainer == null) {
			mViewHoldersContainer = new SparseArray<>();
		}

		if (mCheckedItems == null) {
			mCheckedItems = new HashMap<>();
		}
	}

	private void setupProducts() {
		removeAllViews();

		// New holders are inflated only when the container is empty, which setup and setItems
		// ensure by clearing it first.
		if (mViewHoldersContainer.size() == 0) {
			for (int i = 0; i < mItems.size(); i++) {
				ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.row_product_bundle, this, false));
				mViewHoldersContainer.append(i, holder);
			}
		}

		// Checked state is seeded only when the map is empty, so a rebuild with existing state
		// keeps the user's choices.
		if (mCheckedItems.isEmpty()) {
			for (ProductBundle item : mItems) {
				mCheckedItems.put(item, true);
			}
		}

		for (int i = 0; i < mItems.size(); i++) {
			ItemViewHolder holder = mViewHoldersContainer.get(i);
			if (holder != null) {
				ProductBundle item = mItems.get(i);

				addView(holder.mParentView);

				holder.setup(item);

				// Phones get a divider after every row, while other layouts get one only between
				// rows; with three items, a non-phone layout adds dividers after rows 0 and 1.
				if (mIsPhone || i < mItems.size() - 1) {
					addView(mInflater.inflate(R.layout.view_divider, this, false));
				}
			}
		}

		// The live map itself is passed, not a copy, so a listener that holds on to it sees later
		// toggles.
		if (mListener != null) {
			mListener.updatePrices(mCheckedItems);
		}
	}

	public Map<ProductBundle, Boolean> getCheckedItems() {
		return mCheckedItems;
	}

	public void setOnCheckedItemsChangedListener(OnCheckedItemsChangedListener listener) {
		mListener = listener;
	}

	/**
	 * Binds one row and keeps the ProductBundle it currently shows, so that click handlers can
	 * update the outer map and navigate.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	class ItemViewHolder {

		private View mParentView;

		@BindView(R.id.iv_image) LoadingImageView mImage;
		@BindView(R.id.tv_product_name) TextView mProductName;
		@BindView(R.id.cb_product) OpCheckBox mCheckbox;

		private ProductBundle mProduct;

		ItemViewHolder(View parentView) {
			mParentView = parentView;
			ButterKnife.bind(this, parentView);
		}

		/**
		 * Taps arrive on an overlay above the checkbox; a disabled checkbox ignores them, which
		 * keeps locked rows checked.
		 */
		@OnClick(R.id.v_checkbox_overlay)
		void onCheckboxClicked() {
			if (mCheckbox.isEnabled()) {
				boolean isChecked = !mCheckbox.isChecked();
				mCheckbox.setChecked(isChecked);
				mCheckedItems.put(mProduct, isChecked);
				if (mListener != null) {
					mListener.updatePrices(mCheckedItems);
				}
			}
		}

		@OnClick(R.id.tv_product_name)
		void onProductClicked() {
			// Opens product details only when the item has a non-empty URL.
			if (!TextUtils.isEmpty(mProduct.getUrl())) mNavigationController.productDetails(mProduct.getUrl(), null, true);
		}

		void setup(ProductBundle item) {
			mProduct = item;

			// Items reporting isEmpty leave the row's views as they were.
			if (!item.isEmpty()) {
				mPicturesManager.loadSmallSquareImage(mImage, mProduct.getImage(), R.drawable.placeholder, true, false);

				SpannableString productName = new SpannableString(mProduct.getVariantName());
				// Free items get the localized free label as a prefix, and only that prefix is
				// colored and made bold.
				if (mProduct.isFree()) {
					String freeText = getContext().getString(R.string.free);
					productName = new SpannableString(freeText + " " + mProduct.getVariantName());

					int color = ContextCompat.getColor(getContext(), R.color.checkbox_active);
					SpanUtil.colorize(productName, freeText, color);
					SpanUtil.setTextStyle(productName, freeText, Typeface.BOLD);
				}
				mProductName.setText(productName);

				// Rows priced at or below .009, free rows and parent rows are locked checked and
				// disabled. Their map entry keeps whatever value it already holds, which is true
				// after seeding. Other rows restore their saved state and default to checked when
				// the item has no entry.
				if ((mProduct.getPrice() <= .009f) || mProduct.isFree() || mProduct.isParent()) {
					mCheckbox.setChecked(true);
					mCheckbox.setEnabled(false);
				} else {
					mCheckbox.setEnabled(true);
					Boolean checked = mCheckedItems.get(mProduct);
					mCheckbox.setChecked(checked != null ? checked : true);
				}
			}
		}
	}
}
