/*
 * Feeds a RecyclerView with products followed by trailing rows. While loading there is a single
 * spinner row. Otherwise an optional empty-list placeholder follows; in non-DETAILS modes come a
 * recommended-products row, an optional breadcrumb row and a footer, and in DETAILS mode only the
 * breadcrumb row. getItemCount and getItemViewType must agree on this layout, because product rows
 * index items directly by adapter position. Most setters change state and call
 * notifyDataSetChanged, and product and breadcrumb clicks reach subscribers through two
 * observables.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.FlagView;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.filter.FilterPanel;
import com.mellanix.mobile.shared.internal.view.TextField;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.catalog.internal.model.ProductInfoRibbonDecorator;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.ProductSpecification;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The codes only need to differ from each other; onCreateViewHolder branches on them, and any
	 * code it does not match falls to the spinner row.
	 */
	private static final int VIEW_TYPE_LOADING = 1;
	protected static final int VIEW_TYPE_ITEM_VERTICAL = 2;
	protected static final int VIEW_TYPE_ITEM_HORIZONTAL = 3;
	public static final int VIEW_TYPE_EMPTY_LIST = 4;
	private static final int VIEW_TYPE_BREADCRUMBS = 11;
	private static final int VIEW_TYPE_FOOTER_VIEW = 33;
	private static final int VIEW_TYPE_RECOMMENDED_PRODUCTS = 22;
	/**
	 * Any non-empty separator other than arrow is shown as the plus.
	 */
	private static final String SEPARATOR_ARROW = "  >>  ";
	private static final String SEPARATOR_PLUS = " + ";
	/**
	 * Longer top-specification values are cut to this many characters plus an ellipsis.
	 */
	private static final int SPECIFICATION_MAX_LENGTH = 43;
	private PicturesManager mPicturesManager;
	protected Context context;
	protected ArrayList<GridProduct> items;
	private final ProductInfoRibbonDecorator mRibbonDecorator;
	private FilterPanel.VIEW mViewType;
	private List<Breadcrumb> mBreadcrumbs;
	private boolean mLoadingVisible = false;
	private PublishSubject<GridProduct> mOnItemClicked = PublishSubject.create();
	private PublishSubject<String> mOnBreadcrumb = PublishSubject.create();
	/**
	 * 0 means nothing is selected yet, which is what lets setItems preselect the first product.
	 */
	private int mSelectedProductId;
	/**
	 * Adapter position of the row that shows the selection indicator in DETAILS mode; it moves on
	 * click.
	 */
	private int mPreviousSelectedItemPosition;
	private boolean shouldShowEmptyPlaceholder;
	private OnResetClicked onResetClicked;
	protected final boolean mIsRequestQuoteEnabled;

	public ProductsListAdapter(Context context, PicturesManager picturesManager, boolean isRequestQuoteEnabled) {
		this.context = context;
		mPicturesManager = picturesManager;
		mRibbonDecorator = new ProductInfoRibbonDecorator(context);
		items = new ArrayList<>();
		this.mViewType = FilterPanel.VIEW.GRID;
		mIsRequestQuoteEnabled = isRequestQuoteEnabled;
	}

	/**
	 * Trailing slots are checked from the end inward before products. For example, GRID, not
	 * loading, 3 products, breadcrumbs visible: the count is 6, so 5 is the footer, 4 the
	 * breadcrumbs, 3 recommended and 0 to 2 products. In DETAILS the same data gives a count of 4,
	 * with the breadcrumbs at 3.
	 */
	@Override
	public int getItemViewType(int position) {

		// While loading, getItemCount adds only this slot, so no other trailing row exists.
		if (mLoadingVisible && position == getItemCount() - 1) {
			return VIEW_TYPE_LOADING;
		}

		// In DETAILS the breadcrumbs are the last row; otherwise they sit just before the footer.
		if (!mLoadingVisible && isBreadcrumbsVisible() && (mViewType == FilterPanel.VIEW.DETAILS ? position == getItemCount() - 1 : position == getItemCount() - 2)) {
			return VIEW_TYPE_BREADCRUMBS;
		}

		if (!mLoadingVisible && position == getItemCount() - 1 && mViewType != FilterPanel.VIEW.DETAILS) {
			return VIEW_TYPE_FOOTER_VIEW;
		}

		// Recommended products come right before the breadcrumbs, or right before the footer when
		// the breadcrumbs are hidden.
		if ((!mLoadingVisible && isBreadcrumbsVisible() && position == getItemCount() - 3 && mViewType != FilterPanel.VIEW.DETAILS)
				|| (!mLoadingVisible && !isBreadcrumbsVisible() && position == getItemCount() - 2 && mViewType != FilterPanel.VIEW.DETAILS)) {
			return VIEW_TYPE_RECOMMENDED_PRODUCTS;
		}

		// The placeholder slot only gets this type while items is empty. getItemCount adds that
		// slot only then, so with items present there is no placeholder slot.
		if (items.size() == 0 && shouldShowEmptyPlaceholder) {
			return VIEW_TYPE_EMPTY_LIST;
		}

		// LIST and DETAILS share the horizontal row layout.
		return mViewType == FilterPanel.VIEW.GRID ? VIEW_TYPE_ITEM_VERTICAL : VIEW_TYPE_ITEM_HORIZONTAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if (viewType == VIEW_TYPE_ITEM_VERTICAL) {
			View v = LayoutInflater.from(context).inflate(R.layout.product_row_vertical, parent, false);
			return new ItemViewHolder(v);
		} else if (viewType == VIEW_TYPE_ITEM_HORIZONTAL) {
			View v = LayoutInflater.from(context).inflate(R.layout.product_row_horizontal, parent, false);
			return new ItemViewHolder(v);
		} else if (viewType == VIEW_TYPE_EMPTY_LIST) {
			View v = LayoutInflater.from(context).inflate(R.layout.row_empty_list, parent, false);
			return new EmptyListMessage(v);
		} else if (viewType == VIEW_TYPE_BREADCRUMBS) {
			View v = LayoutInflater.from(context).inflate(R.layout.breadcrumbs_view, parent, false);
			return new BreadcrumbViewHolder(v);
		} else if (viewType == VIEW_TYPE_FOOTER_VIEW) {
			// The footer is built in code, and its email field is flagged as living inside a
			// RecyclerView.
			FooterView footerView = new FooterView(context);
			footerView.setId(R.id.footerView);
			((TextField) footerView.findViewById(R.id.inputEmail)).setPartOfRecyclerView(true);
			return new BottomViewHolder(footerView);
		} else if (viewType == VIEW_TYPE_RECOMMENDED_PRODUCTS) {
			View v = LayoutInflater.from(context).inflate(R.layout.product_list_recommended_view, parent, false);
			return new RecommendedProductsViewHolder(v);
		} else {
			View v = LayoutInflater.from(context).inflate(R.layout.row_loading_indicator, parent, false);
			return new ProgressViewHolder(v);
		}
	}

	/**
	 * Only product rows and the breadcrumb row take per-position data. Products occupy positions 0
	 * to items.size()-1, so the position indexes items directly.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (position < getItemCount() && holder instanceof ItemViewHolder) {
			GridProduct item = getGridProduct(position);
			ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
			// Holders are recycled, so each optional view is set both ways. The flag color follows
			// the ribbon priority.
			if (!TextUtils.isEmpty(item.getFlag())){
				itemViewHolder.flagView.setText(item.getFlag());
				switch (item.getRibbonPriority()) {
					case LOW:
						itemViewHolder.flagView.setGrayColor();
						break;
					case MEDIUM_LOW:
						itemViewHolder.flagView.setGreenColor();
						break;
					case MEDIUM:
						itemViewHolder.flagView.setDarkBlueColor();
						break;
					case HIGH:
						itemViewHolder.flagView.setRedColor();
						break;
					case UNKNOWN:
						itemViewHolder.flagView.setLightBlueColor();
						break;
				}
				itemViewHolder.flagView.setVisibility(View.VISIBLE);
			}else{
				itemViewHolder.flagView.setVisibility(View.GONE);
			}
			int imageType = R.drawable.placeholder;
			itemViewHolder.madeInUsa.setVisibility(item.isMadeInUsa() ? View.VISIBLE : View.GONE);

			if (!TextUtils.isEmpty(item.getImageUrl())) {
				mPicturesManager.loadProductGridImage(itemViewHolder.image, item.getImageUrl(), imageType, true, false);
			} else {
				itemViewHolder.image.setImageResource(imageType);
			}

			// DETAILS forces a square image of product_list_image_width, LIST on non-phones uses
			// the large width, and the other modes keep the size the layout gives. imageHolder may
			// be missing from the layout, so its width is set only when it is present.
			if (mViewType == FilterPanel.VIEW.DETAILS) {
				int width = context.getResources().getDimensionPixelSize(R.dimen.product_list_image_width);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemViewHolder.image.getLayoutParams();
				params.width = width;
				params.height = width;
				itemViewHolder.image.setLayoutParams(params);

				if (itemViewHolder.imageHolder != null) {
					params = (RelativeLayout.LayoutParams) itemViewHolder.imageHolder.getLayoutParams();
					params.width = width;
					itemViewHolder.imageHolder.setLayoutParams(params);
				}
			} else if (mViewType == FilterPanel.VIEW.LIST && !context.getResources().getBoolean(R.bool.is_phone)) {
				int width = context.getResources().getDimensionPixelSize(R.dimen.product_list_image_width_large);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemViewHolder.image.getLayoutParams();
				params.width = width;
				params.height = width;
				itemViewHolder.image.setLayoutParams(params);

				if (itemViewHolder.imageHolder != null) {
					params = (RelativeLayout.LayoutParams) itemViewHolder.imageHolder.getLayoutParams();
					params.width = width;
					itemViewHolder.imageHolder.setLayoutParams(params);
				}
			}

			if (item.getVariantCount() > 1) {
				itemViewHolder.models.setVisibility(View.VISIBLE);
				itemViewHolder.models.setText(String.format(context.getString(R.string.amount_models), item.getVariantCountText()));
			} else {
				itemViewHolder.models.setVisibility(View.GONE);
			}

			itemViewHolder.text.setText(DeprecationManager.fromHtml(item.getName()));

			if (item.getReviewCount() > 0) {
				itemViewHolder.stars.setVisibility(View.VISIBLE);
				itemViewHolder.stars.setCount(String.valueOf(item.getReviewCount()));
				itemViewHolder.stars.setRating(item.getReviewRating().floatValue());
			} else {
				// INVISIBLE keeps the rating's space in the row, unlike GONE.
				itemViewHolder.stars.setVisibility(View.INVISIBLE);
			}

			setOldPrice(itemViewHolder, item);
			setPrice(itemViewHolder, item);
			setSavings(itemViewHolder, item);

			setTopSpecifications(itemViewHolder, item);

			// In DETAILS the indicator shows on the row whose current adapter position equals the
			// stored selection position.
			if (itemViewHolder.selectionIndicator != null) {
				if (mViewType == FilterPanel.VIEW.DETAILS) {
					itemViewHolder.selectionIndicator.setVisibility(holder.getAdapterPosition() == mPreviousSelectedItemPosition ? View.VISIBLE : View.GONE);
				} else {
					itemViewHolder.selectionIndicator.setVisibility(View.GONE);
				}
			}

			// The listener keeps the item from this bind but reads the position at click time.
			// Outside DETAILS every click is emitted. In DETAILS a click on the already selected
			// product does nothing; any other click refreshes both the old and the new row so the
			// indicator moves.
			holder.itemView.setOnClickListener(v -> {

				if (mViewType != FilterPanel.VIEW.DETAILS || mSelectedProductId != item.getProductId()) {
					mSelectedProductId = item.getProductId();
					mOnItemClicked.onNext(item);
					//notify the previous selected item and current one about selection change
					if (mViewType == FilterPanel.VIEW.DETAILS) {
						notifyItemChanged(mPreviousSelectedItemPosition);
						mPreviousSelectedItemPosition = holder.getAdapterPosition();
						notifyItemChanged(mPreviousSelectedItemPosition);
					}
				}
			});

			// Height is only ever lowered. With a dimension of 200 px, a layout height of 210
			// becomes 200, while 204 stays unchanged.
			if (mViewType == FilterPanel.VIEW.DETAILS || (mViewType == FilterPanel.VIEW.LIST && !context.getResources().getBoolean(R.bool.is_phone))) {
				int height = context.getResources().getDimensionPixelSize(R.dimen.product_row_horizontal_height_sw600);
				if (holder.itemView.getLayoutParams().height > height + 5) {
					holder.itemView.getLayoutParams().height = height;
				}
			}
		} else if (holder instanceof BreadcrumbViewHolder) {
			BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) holder;
			// The first character is a placeholder that the home icon's ImageSpan covers over
			// range 0 to 1. For example, crumbs A and B, with B's separator arrow, give "   >>  A
			// >>  B".
			StringBuilder stringBuilder = new StringBuilder("   >>  ");

			for (int i = 0; i < mBreadcrumbs.size(); i++) {
				Breadcrumb breadcrumb = mBreadcrumbs.get(i);
				String separator = breadcrumb.getSeparator();
				// The first crumb gets no separator because the prefix already ends with one.
				if (!TextUtils.isEmpty(separator) && i > 0) {
					stringBuilder.append(separator.equalsIgnoreCase("arrow") ? SEPARATOR_ARROW : SEPARATOR_PLUS);
				}
				stringBuilder.append(DeprecationManager.fromHtml(breadcrumb.getTitle()));
			}

			String text = stringBuilder.toString();
			SpannableString spannable = new SpannableString(text);

			Drawable drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.home_icon, context.getTheme());
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
			spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannable.setSpan(new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					// The home icon emits an empty string instead of a URL.
					mOnBreadcrumb.onNext("");
				}
			}, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			// Only crumbs with a URL become links. Their range comes from indexOf on the built
			// text, so the span lands on the first place where the title's text appears.
			for (int i = 0; i < mBreadcrumbs.size(); i++) {
				final Breadcrumb breadcrumb = mBreadcrumbs.get(i);

				if (!TextUtils.isEmpty(breadcrumb.getUrl())) {
					String title = DeprecationManager.fromHtml(breadcrumb.getTitle()).toString();
					int start = text.indexOf(title);
					int end = start + title.length();

					ClickableSpan clickableSpan = new ClickableSpan() {

						@Override
						public void onClick(View widget) {
							mOnBreadcrumb.onNext(breadcrumb.getUrl());
						}
					};

					spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hyper_link)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}

			breadcrumbViewHolder.breadcrumbHolder.setText(spannable);
			// LinkMovementMethod is what routes taps to the ClickableSpans.
			breadcrumbViewHolder.breadcrumbHolder.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	/**
	 * For example, 0 products with the placeholder on, LIST mode and no breadcrumbs give 0 + 1 + 2
	 * = 3. While loading, every other extra is ignored and the count is items.size() + 1.
	 */
	@Override
	public int getItemCount() {
		int count = items.size();

		if (this.mLoadingVisible) {
			count++;
		} else {
			if (shouldShowEmptyPlaceholder && items.isEmpty()) {
				count++;
			}
			if (isBreadcrumbsVisible()) {
				count++;
			}
			if (mViewType != FilterPanel.VIEW.DETAILS) {
				count += 2; //FooterViewHolder and recommended products
			}
		}

		return count;
	}

	/**
	 * The passed list's elements are appended to items, and the whole list is redrawn.
	 */
	public void addItems(final List<GridProduct> items) {
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * A fresh list replaces items. A non-empty list preselects its first product at position 0
	 * only while no product is selected, so later calls keep the old selection id. The argument
	 * must not be null, because addItems hands it to addAll.
	 */
	public void setItems(final List<GridProduct> items) {
		this.items = new ArrayList<>();
		if (items != null && !items.isEmpty() && mSelectedProductId == 0) {
			mSelectedProductId = items.get(0).getProductId();
			mPreviousSelectedItemPosition = 0;
		}
		addItems(items);
	}

	public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
		mBreadcrumbs = breadcrumbs;
		notifyDataSetChanged();
	}

	/**
	 * Two or more crumbs always count; a single crumb counts only if its title is non-empty.
	 */
	public boolean isBreadcrumbsVisible() {
		return mBreadcrumbs != null && !mBreadcrumbs.isEmpty() && (mBreadcrumbs.size() > 1 || !TextUtils.isEmpty(mBreadcrumbs.get(0).getTitle()));
	}

	public void setLoadingVisible(boolean visible) {
		mLoadingVisible = visible;
		notifyDataSetChanged();
	}

	/**
	 * DETAILS drops the footer and recommended rows, so the count changes and a full refresh is
	 * needed.
	 */
	public void setViewType(FilterPanel.VIEW viewType) {
		mViewType = viewType;
		notifyDataSetChanged();
	}

	public Observable<GridProduct> onItemClicked() {
		return mOnItemClicked.asObservable();
	}

	public Observable<String> onBreadcrumb() {
		return mOnBreadcrumb.asObservable();
	}

	/**
	 * Products only, without the extra rows that getItemCount adds.
	 */
	public int getOriginalItemCount() {
		return items.size();
	}

	protected GridProduct getGridProduct(int position) {
		return items.get(position);
	}

	/**
	 * The spec holder, indicator and image holder exist only in some row layouts and may be null.
	 */
	static class ItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.flag)
		FlagView flagView;
		@BindView(R.id.made_in_usa)
		View madeInUsa;
		@BindView(R.id.image_holder)
		View imageHolder;
		@BindView(R.id.image)
		LoadingImageView image;
		@BindView(R.id.models)
		TextView models;
		@BindView(R.id.text)
		TextView text;
		@BindView(R.id.star)
		StarRating stars;
		@BindView(R.id.oldPrice)
		TextView oldPrice;
		@BindView(R.id.price)
		TextView price;
		@BindView(R.id.save)
		TextView save;
		@BindView(R.id.top_specs_holder)
		LinearLayout topSpecsHolder;
		@BindView(R.id.indicator)
		View selectionIndicator;

		ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class BreadcrumbViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.breadcrumbs_holder)
		TextView breadcrumbHolder;

		BreadcrumbViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	class RecommendedProductsViewHolder extends RecyclerView.ViewHolder {

		RecommendedProductsViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * The context must be an OpProgressActivity; otherwise the cast fails when a footer row is
	 * created.
	 */
	class BottomViewHolder extends RecyclerView.ViewHolder {

		BottomViewHolder(View itemView) {
			super(itemView);
			((OpProgressActivity) context).initFooterView(itemView);
		}
	}

	class ProgressViewHolder extends RecyclerView.ViewHolder {

		ProgressViewHolder(View v) {
			super(v);
			final ProgressBar progressBar = v.findViewById(R.id.progress);
			progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.progress_indicator_grey),
					PorterDuff.Mode.SRC_IN);
		}
	}

	/**
	 * Specifications show only in LIST mode and only where the layout has the holder. Old views
	 * are removed on every bind because holders are recycled. For example, a 50-character value
	 * becomes its first 43 characters plus "...", 46 in all.
	 */
	private void setTopSpecifications(ItemViewHolder holder, GridProduct item) {
		if (holder.topSpecsHolder != null) {
			List<ProductSpecification> topSpecs = item.getTopSpecifications();
			if (topSpecs == null || topSpecs.size() <= 0 || mViewType != FilterPanel.VIEW.LIST) {
				holder.topSpecsHolder.removeAllViews();
				holder.topSpecsHolder.setVisibility(View.GONE);
			} else {
				holder.topSpecsHolder.removeAllViews();

				for (ProductSpecification productSpecification : topSpecs) {
					String specValue = productSpecification.getValue().length()
							> SPECIFICATION_MAX_LENGTH ? productSpecification.getValue().substring(0, SPECIFICATION_MAX_LENGTH) + "..." : productSpecification.getValue();
					TextView tv = new TextView(context);
					tv.setText(Html.fromHtml("<b>"+productSpecification.getName() + "</b>: " + specValue));
					tv.setPadding(20, 2, 10, 2);
					holder.topSpecsHolder.addView(tv);
				}

				holder.topSpecsHolder.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Returns null for any position that is not a product row, such as the footer, the breadcrumbs
	 * or the placeholder.
	 */
	public GridProduct itemAt(
			int position
	) {
		int itemType = getItemViewType(position);
		return position > -1 && position < getItemCount() && (itemType == VIEW_TYPE_ITEM_HORIZONTAL || itemType == VIEW_TYPE_ITEM_VERTICAL) ? getGridProduct(position) : null;
	}

	/**
	 * This is the backing list itself, and changes made through it send no notification.
	 */
	public ArrayList<GridProduct> getItems() {
		return items;
	}

	public int getSelectedProductId() {
		return mSelectedProductId;
	}

	/**
	 * The listener is read at click time, so it may be set after the row is created; with none
	 * set, the click does nothing.
	 */
	class EmptyListMessage extends RecyclerView.ViewHolder {

		@BindView(R.id.resetFilter)
		View resetFilter;

		public EmptyListMessage(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			resetFilter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (onResetClicked != null) {
						onResetClicked.onResetClicked();
					}
				}
			});
		}
	}

	public boolean isLoadingVisible() {
		return mLoadingVisible;
	}

	/**
	 * Appends the old price, with strike applied only when it starts with a dollar sign, then the
	 * savings in parentheses when a per-unit price and savings both exist. In that case setSavings
	 * puts the per-unit price in the save view, so the savings move next to the old price.
	 */
	private void setOldPrice(ItemViewHolder viewHolder, GridProduct item) {
		SpannableUtil spannableUtil = new SpannableUtil();
		String oldPrice = PriceFormattersKt.getOldPrice(item, context);
		String savings = PriceFormattersKt.getSavings(item, context);
		String pricePerUom = PriceFormattersKt.getFormattedPricePerUom(item);
		if (!oldPrice.isEmpty()) {
			spannableUtil.append(oldPrice);
			if (oldPrice.startsWith("$")) {
				spannableUtil.strike();
			}
		}

		if (!pricePerUom.isEmpty() && !savings.isEmpty()) {
			spannableUtil.append(" (").append(savings).append(")");
		}

		viewHolder.oldPrice.setText(spannableUtil);
	}

	private void setPrice(ItemViewHolder viewHolder, GridProduct item) {
		viewHolder.price.setText(PriceFormattersKt.getCurrentPrice(item, context, mIsRequestQuoteEnabled));
	}

	private void setSavings(ItemViewHolder viewHolder, GridProduct item) {
		String savings = item.hasPricePerUom() ? PriceFormattersKt.getFormattedPricePerUom(item) : PriceFormattersKt.getSavings(item, context);
		viewHolder.save.setText(savings);
	}

	public void setOnResetClicked(OnResetClicked onResetClicked) {
		this.onResetClicked = onResetClicked;
	}

	/**
	 * Does not notify; the change shows at the next refresh, such as setItems or
	 * setLoadingVisible.
	 */
	public void setShouldShowEmptyPlaceholder(boolean shouldShowEmptyPlaceholder) {
		this.shouldShowEmptyPlaceholder = shouldShowEmptyPlaceholder;
	}

	public interface OnResetClicked {
		void onResetClicked();
	}
}
