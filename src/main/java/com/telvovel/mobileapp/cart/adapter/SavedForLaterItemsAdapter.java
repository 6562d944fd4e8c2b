/*
 * Lists saved-for-later items and can insert one extra "removed" row, which offers undo, clear, or
 * opening the removed item. While mRemovedItemPosition is above -1, that row occupies that adapter
 * position and every later row is shifted down by one. For this reason get, onBindViewHolder and
 * the click handlers translate adapter positions to list indexes through getCorrectItemPosition.
 * Each click is reported twice: through a PublishSubject exposed as an Observable, and through the
 * optional Listener. A delete records the item's hash, name and URL along with the row position;
 * undo and close reset them to -1 and null.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.utils.ContextKt;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Collections;
import java.util.LinkedHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SavedForLaterItemsAdapter extends BaseAdapter<SavedForLaterItem, BaseAdapter.ViewHolder> {

	public static final int VIEW_TYPE_ITEM = 1;
	private static final int VIEW_TYPE_REMOVED = 2;

	/**
	 * PublishSubject only delivers to subscribers attached when the event fires, so callers must
	 * subscribe to these observables before the user can click.
	 */
	private final PublishSubject<String> mOnDelete = PublishSubject.create();
	private final PublishSubject<String> mOnUndo = PublishSubject.create();
	private final PublishSubject<String> mOnMoveToCart = PublishSubject.create();
	private final PublishSubject<Boolean> mOnCloseUndo = PublishSubject.create();
	private final PublishSubject<String> mOnRemovedItem = PublishSubject.create();
	private Context mContext;
	private PicturesManager mPicturesManager;
	private String mRemovedItemHash;
	private String mRemovedItemName;
	private String mRemovedItemUrl;
	/**
	 * Adapter position of the removed row; -1 means no such row is shown, which is the starting
	 * state set in the constructor.
	 */
	private int mRemovedItemPosition;
	private Listener mListener;

	public SavedForLaterItemsAdapter(Context context) {
		super(Collections.<SavedForLaterItem>emptyList());
		mContext = context;
		mRemovedItemPosition = -1;
	}

	@Override
	public SavedForLaterItem get(int position) {
		// The removed row has no backing item, so it maps to null. Example: with the removed row
		// at 2, get(3) returns list index 2.
		if (position == mRemovedItemPosition) {
			return null;
		}

		return super.get(getCorrectItemPosition(position));
	}

	@Override
	public int getItemCount() {
		// One extra row is counted for the removed row. Example: 4 items plus a removed row gives
		// 5.
		return super.getItemCount() + (mRemovedItemPosition > -1 ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
		if (position == mRemovedItemPosition) {
			return VIEW_TYPE_REMOVED;
		} else {
			return VIEW_TYPE_ITEM;
		}
	}

	@Override
	public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);

		switch (viewType) {
			case VIEW_TYPE_ITEM:
				return new SavedForLaterViewHolder(layoutInflater.inflate(R.layout.row_saved_for_later, parent, false));
			case VIEW_TYPE_REMOVED:
				return new RemovedItemViewHolder(layoutInflater.inflate(R.layout.row_shopping_cart_removed, parent, false));
		}

		// Reached only for a view type other than the two this adapter returns.
		return null;
	}

	@Override
	public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
		if (holder instanceof SavedForLaterViewHolder) {

			SavedForLaterViewHolder savedHolder = (SavedForLaterViewHolder) holder;

			int correctedPosition = getCorrectItemPosition(position);
			// Skips binding when the translated index falls outside the backing list, for example
			// while the list and the removed-row position briefly disagree.
			if (correctedPosition < 0 || correctedPosition >= getItems().size()) {
				return;
			}

			SavedForLaterItem item = getItems().get(correctedPosition);

			// The placeholder is used both when the item has no image and before
			// setPicturesManager has been called.
			if (item.getImage() != null && mPicturesManager != null) {
				mPicturesManager.loadSquareImage(savedHolder.image, item.getImage(),
						R.drawable.placeholder, true, false);
			} else {
				savedHolder.image.setImageResource(R.drawable.placeholder);
			}

			savedHolder.text.setText(item.getName());
			savedHolder.price.setText(PriceFormattersKt.getPrice(item, mContext));
			savedHolder.topSpecs.setText(getTopSpecs(item.getTopSpecs()));

			// Bundle children cannot be deleted or moved on their own. Hiding moveToCart also
			// disables the overlay click, because onMoveToCart checks that label's visibility.
			if (item.isBundleChild()) {
				savedHolder.delete.setVisibility(View.GONE);
				savedHolder.moveToCart.setVisibility(View.GONE);
			} else {
				savedHolder.delete.setVisibility(View.VISIBLE);
				savedHolder.moveToCart.setVisibility(View.VISIBLE);
			}
		} else if (holder instanceof RemovedItemViewHolder) {
			RemovedItemViewHolder removedHolder = (RemovedItemViewHolder) holder;
			// Phones show only the item name. Other screens append the "has been removed" text and
			// bold it. If no activity type is recognised, isPhone returns true.
			if (isPhone()) {
				removedHolder.text.setText(mRemovedItemName);
			} else {
				String hasBeenRemoved = mContext.getString(R.string.has_b_removed);
				SpannableString removedTextSpan = new SpannableString(mRemovedItemName + " " + hasBeenRemoved);
				SpanUtil.setTextStyle(removedTextSpan, hasBeenRemoved, Typeface.BOLD);
				removedHolder.text.setText(removedTextSpan);
			}
		}
	}

	public Observable<String> onDelete() {
		return mOnDelete.asObservable();
	}

	public Observable<String> onUndo() {
		return mOnUndo.asObservable();
	}

	public Observable<String> onMoveToCart() {
		return mOnMoveToCart.asObservable();
	}

	public Observable<Boolean> onCloseUndo() {
		return mOnCloseUndo.asObservable();
	}

	public Observable<String> onRemovedItem() {
		return mOnRemovedItem.asObservable();
	}

	public void clearUndoView() {
		clearUndo();
	}

	/**
	 * Builds one line per spec in map order, as key, non-breaking space and value, with the key
	 * bolded through SpanUtil. Example: {Color=Red, Size=M} gives "Color: Red" and "Size: M" on
	 * two lines. A null or empty map gives empty text.
	 */
	private CharSequence getTopSpecs(LinkedHashMap<String, String> specs) {
		SpannableStringBuilder topSpecs = new SpannableStringBuilder();

		if (specs != null && !specs.isEmpty()) {
			for (String key : specs.keySet()) {
				String value = specs.get(key);
				topSpecs.append(key).append(":\u00a0").append(value).append("\n");
				SpanUtil.setTextStyle(topSpecs, key, Typeface.BOLD);
			}
			// Trims the trailing newline left by the last entry.
			// SpannableStringBuilder.subSequence returns a SpannableStringBuilder, so the cast
			// holds and the bold spans are kept.
			topSpecs = (SpannableStringBuilder) topSpecs.subSequence(0, topSpecs.length() - 1);
		}

		return topSpecs;
	}

	private boolean isPhone() {
		if (mContext instanceof OpProgressActivity) {
			return ((OpProgressActivity) mContext).isPhone();
		} else if (mContext instanceof OpBaseActivityKt) {
			return ContextKt.isPhone(mContext);
		} else {
			return true;
		}
	}

	public void setPicturesManager(PicturesManager picturesManager) {
		mPicturesManager = picturesManager;
		// Rebinds every row so that rows already showing placeholders can load their images now
		// that a manager exists.
		notifyDataSetChanged();
	}

	/**
	 * Resets only the fields; it does not notify the RecyclerView, so callers that need the row to
	 * disappear must refresh it themselves.
	 */
	private void clearUndo() {
		mRemovedItemPosition = -1;
		mRemovedItemHash = null;
		mRemovedItemName = null;
		mRemovedItemUrl = null;
	}

	// Maps an adapter position to an item index, skipping the "removed" placeholder row.
	private int getCorrectItemPosition(int position) {
		// Example: with the removed row at 1, position 3 becomes index 2 and position 0 stays 0.
		// Position 1 itself is not adjusted, so callers check for it first.
		if (mRemovedItemPosition > -1 && position > mRemovedItemPosition) {
			--position;
		}
		return position;
	}

	public int getRemovedItemPosition() {
		return mRemovedItemPosition;
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	public interface Listener {
		void onItemClicked(String productUrl);
		void onDelete(String productHash);
		void onMoveToCart(String productHash);
		void onUndo(String productHash);
		void onClearClicked();
		void onRemovedClicked(String itemId);
	}

	class SavedForLaterViewHolder extends BaseAdapter.ViewHolder {
		@BindView(R.id.text)
		TextView text;
		@BindView(R.id.image)
		LoadingImageView image;
		@BindView(R.id.info)
		TextView topSpecs;
		@BindView(R.id.price)
		TextView price;
		@BindView(R.id.tv_move_to_cart)
		TextView moveToCart;
		@BindView(R.id.delete)
		View delete;

		SavedForLaterViewHolder(View itemView) {
			super(itemView);
		}

		@OnClick(R.id.move_to_cart_overlay)
		public void onMoveToCart() {
			// The overlay covers the row even when the label is hidden for bundle children, so
			// this check keeps those clicks from doing anything.
			if (moveToCart.getVisibility() == View.VISIBLE) {
				int position = getCorrectItemPosition(getAdapterPosition());
				SavedForLaterItem item = getItems().get(position);
				mOnMoveToCart.onNext(item.getHash());

				if (mListener != null) {
					mListener.onMoveToCart(item.getHash());
				}
			}
		}

		@OnClick(R.id.delete)
		public void onDelete() {
			int position = getAdapterPosition();
			int correctedPosition = getCorrectItemPosition(position);
			SavedForLaterItem item = getItems().get(correctedPosition);

			// A new delete replaces any existing removed row, so rows after the old one move up by
			// one. Example: removed row at 1 and delete clicked at position 4, so the new removed
			// row goes to 3, the deleted item's place once the old row is gone.
			if (mRemovedItemPosition != -1 && position >= mRemovedItemPosition) {
				mRemovedItemPosition = position - 1;
			} else {
				mRemovedItemPosition = position;
			}

			mRemovedItemHash = item.getHash();
			mRemovedItemName = item.getName();
			mRemovedItemUrl = item.getProductUrl();
			mOnDelete.onNext(mRemovedItemHash);

			if (mListener != null) {
				mListener.onDelete(mRemovedItemHash);
			}
		}
	}

	class RemovedItemViewHolder extends BaseAdapter.ViewHolder {
		@BindView(R.id.text)
		TextView text;

		RemovedItemViewHolder(View view) {
			super(view);

			// The removed-row layout is shared with another list; the divider and save-for-later
			// control are hidden because they have no role here.
			view.findViewById(R.id.divider).setVisibility(View.GONE);
			view.findViewById(R.id.save_for_later).setVisibility(View.GONE);
		}

		@OnClick(R.id.clear)
		public void onClose() {
			// Clears the removed-row state and then refreshes all rows, so getItemCount drops the
			// extra row before the view redraws.
			clearUndo();
			notifyDataSetChanged();
			mOnCloseUndo.onNext(true);

			if (mListener != null) {
				mListener.onClearClicked();
			}
		}

		@OnClick(R.id.text)
		public void onText() {
			// Sends the URL saved at delete time. It is null if the state was already cleared.
			mOnRemovedItem.onNext(mRemovedItemUrl);

			if (mListener != null) {
				mListener.onRemovedClicked(mRemovedItemUrl);
			}
		}

		@OnClick(R.id.undo)
		public void onUndo() {
			// The position is reset before the events are sent, so subscribers already see the
			// item count without the removed row. The hash is still set at that point and is
			// nulled only afterwards by clearUndo.
			mRemovedItemPosition = -1;
			mOnUndo.onNext(mRemovedItemHash);

			if (mListener != null) {
				mListener.onUndo(mRemovedItemHash);
			}

			clearUndo();
		}
	}
}
