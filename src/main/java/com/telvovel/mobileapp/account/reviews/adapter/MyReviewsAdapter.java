/*
 * Shows the user's reviews page by page. Adapter positions are offset by one from the review list,
 * so review i sits at position i+1. The header passes filter choices and taps on the unverified
 * notice to two streams the screen subscribes to, and it shows the total count supplied with each
 * page. Tapping a review opens its product page. Pages should be loaded through the three-argument
 * setItems, so that the loading row and the count stay current.
 */
package com.telvovel.mobileapp.account.reviews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.account.reviews.view.ReviewsFilterSpinnerView;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Rows are a header at position 0 (unverified-email notice, review count and status filter), one
 * row per review, and a loading row at the end while more pages exist.
 */
public class MyReviewsAdapter extends BaseAdapter<ReviewResource, BaseAdapter.ViewHolder> {

    /**
     * MyReviewsItemDecoration reads these values to find review rows, so changing them affects its
     * spacing.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_REVIEW = 1;
    public static final int VIEW_TYPE_LOADING = 2;

    private final Context mContext;
    private final NavigationController mNavigation;
    private final PicturesManager mPicturesManager;
    private final PublishSubject<String> filterStream = PublishSubject.create();
    private final PublishSubject<Boolean> verifyStream = PublishSubject.create();
    /**
     * When true, one loading row is added after the last review.
     */
    private boolean mHasMore;
    /**
     * Total count from the caller, shown in the header; it can exceed the number of reviews loaded
     * so far.
     */
    private int mTotal;
    private boolean mCustomerUnverified;

    public MyReviewsAdapter(Context context, List<ReviewResource> reviews, NavigationController navigation,
                            PicturesManager picturesManager) {
        super(reviews);
        mContext = context;
        mNavigation = navigation;
        mPicturesManager = picturesManager;
    }

    public void setItems(List<ReviewResource> reviews, boolean hasMore, int total) {
        // Set before the list is replaced, so any rebind that follows sees the new row count and
        // total.
        mHasMore = hasMore;
        mTotal = total;
        setItems(reviews);
    }

    public void setCustomerUnverified(boolean customerUnverified) {
        mCustomerUnverified = customerUnverified;
        // Only the header depends on this flag.
        notifyItemChanged(0);
    }

    public Observable<String> onFilter() {
        return filterStream.asObservable();
    }

    public Observable<Boolean> onVerifyClicked() {
        return verifyStream.asObservable();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        // Example: 3 reviews with more pages give a count of 5, where position 0 is the header, 1
        // to 3 are reviews and 4 is the loading row.
        if (mHasMore && position == getItemCount() - 1) return VIEW_TYPE_LOADING;
        return VIEW_TYPE_REVIEW;
    }

    @Override
    public int getItemCount() {
        // One header row plus an optional loading row, so an empty list with no more pages has
        // just the header.
        return super.getItemCount() + 1 + (mHasMore ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.row_my_reviews_header, parent, false));
            case VIEW_TYPE_LOADING:
                // The loading row uses a plain holder, and onBindViewHolder leaves it unbound.
                return new ViewHolder(inflater.inflate(R.layout.row_loading, parent, false));
            default:
                return new ReviewViewHolder(inflater.inflate(R.layout.row_my_review, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else if (holder instanceof ReviewViewHolder) {
            ((ReviewViewHolder) holder).bind(get(position - 1));
        }
    }

    class HeaderViewHolder extends ViewHolder {
        final View mSecurityNotice;
        final TextView mCount;

        HeaderViewHolder(View view) {
            super(view);
            mSecurityNotice = view.findViewById(R.id.layout_security_notice);
            mCount = (TextView) view.findViewById(R.id.tv_reviews_count);
            // Each tap on the notice emits true; the screen decides what verification means.
            view.findViewById(R.id.tv_security_notice).setOnClickListener(v -> verifyStream.onNext(true));
            ReviewsFilterSpinnerView filter = (ReviewsFilterSpinnerView) view.findViewById(R.id.sp_reviews_filter);
            filter.setup();
            // Subscribed once when the holder is created, not on bind; every filter value is
            // passed on to filterStream.
            filter.onFilter().subscribe(filterStream::onNext);
        }

        void bind() {
            mSecurityNotice.setVisibility(mCustomerUnverified ? View.VISIBLE : View.GONE);
            // Picks the plural form from mTotal; a total of 1, for example, takes the singular
            // form.
            mCount.setText(mContext.getResources().getQuantityString(R.plurals.reviews_count, mTotal, mTotal));
        }

        @Override
        public void onClick(View view) {
        }
    }

    class ReviewViewHolder extends ViewHolder {
        final LoadingImageView mProductImage;
        final TextView mProductName;
        final StarRating mRating;
        final TextView mTitle;
        final TextView mText;
        final TextView mStatus;
        final TextView mDate;

        ReviewViewHolder(View view) {
            super(view);
            mProductImage = (LoadingImageView) view.findViewById(R.id.iv_product);
            mProductName = (TextView) view.findViewById(R.id.tv_product_name);
            mRating = (StarRating) view.findViewById(R.id.star_rating);
            mTitle = (TextView) view.findViewById(R.id.tv_review_title);
            mText = (TextView) view.findViewById(R.id.tv_review_text);
            mStatus = (TextView) view.findViewById(R.id.tv_review_status);
            mDate = (TextView) view.findViewById(R.id.tv_review_date);
        }

        void bind(ReviewResource review) {
            ProductInfo product = review.getProduct();
            // With no product, the name is cleared and no image load is started.
            mProductName.setText(product != null ? product.getFullName() : null);
            if (product != null) {
                mPicturesManager.loadSmallSquareImage(mProductImage, product.getPrimaryImage(), R.drawable.placeholder, true, false);
            }
            mRating.setRating(review.getRating());
            mTitle.setText(review.getTitle());
            mText.setText(review.getText());
            mStatus.setText(review.getStatus());
            // Denied reviews are red and all others black, decided by comparing the status string
            // with STATUS_DENIED.
            mStatus.setTextColor(mContext.getResources().getColor(
                    ReviewResource.STATUS_DENIED.equals(review.getStatus()) ? R.color.red : R.color.black));
            // The added-at value is treated as seconds and turned into milliseconds for Date, so
            // 1,000,000 becomes 1,000,000,000 ms.
            mDate.setText(DateUtilsKt.getReviewDateFormat(new Date(review.getAddedAt() * 1000)));
        }

        @Override
        public void onClick(View view) {
            // Subtracts one for the header. A null review or product, or a product without a URL,
            // makes the tap do nothing.
            ReviewResource review = get(getLayoutPosition() - 1);
            ProductInfo product = review != null ? review.getProduct() : null;
            if (product != null && !TextUtils.isEmpty(product.getUrl())) {
                mNavigation.productDetails(product.getUrl(), null, true);
            }
        }
    }
}
