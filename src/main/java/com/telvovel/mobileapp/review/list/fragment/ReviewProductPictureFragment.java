/*
 * Shows a product's picture, its HTML-formatted title and its price details, with an optional
 * write-review block, for the reviews screen. Arguments set by ReviewProductPictureFragmentBuilder
 * fill the String and flag fields before onViewCreated renders them. updatePrices can later
 * replace the prices and redraw them; a spinner shows until a price is present. Taps on
 * view-product and write-review go to the single OnActionsListener set by the caller.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import javax.inject.Inject;

public class ReviewProductPictureFragment extends OpProgressFragment {

    public static final String TAG = "ReviewProductPictureFragment";
    @BindView(R.id.liv_image)
    LoadingImageView mImageView;
    @Inject
    PicturesManager   mPicturesManager;
    @BindView(R.id.tv_product_title)
    TextView          mProductTitleView;
    /**
     * Parsed as HTML when shown.
     */
    String            mProductTitle;
    @BindView(R.id.tv_old_price)
    TextView          mOldPriceView;
    String            mOldPrice;
    @BindView(R.id.tv_price)
    TextView          mPriceView;
    String            mPrice;
    @BindView(R.id.tv_save)
    TextView          mSaveView;
    String            mSave;
    @BindView(R.id.ll_write_review)
    View              mWriteReviewBlock;
    /**
     * Chooses between VISIBLE and GONE for the write-review block, once, in onViewCreated.
     */
    boolean           mShowWriteReviewBlock;
    @BindView(R.id.prb_prices)
    ProgressBar       mPricesProgressBar;
    String            mPictureUrl;

    /**
     * Must be set before either button is tapped, because the click handlers call it without a
     * null check.
     */
    private ReviewProductPictureFragment.OnActionsListener mOnActionsListener;

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_review_product_pic);
        mWriteReviewBlock.setVisibility(mShowWriteReviewBlock ? View.VISIBLE : View.GONE);
        mPicturesManager.loadDealImage(mImageView, mPictureUrl, R.drawable.placeholder, true, false);
        // The title can carry HTML markup, which fromHtml turns into styled text.
        mProductTitleView.setText(DeprecationManager.fromHtml(mProductTitle));

        // Tints the spinner's indeterminate drawable grey; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        mPricesProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(
                        R.color.progress_indicator_grey),
                PorterDuff.Mode.SRC_IN);
        // Renders any prices already supplied through the arguments; the spinner stays up if none
        // was given.
        updatePriceViews();
    }

    @OnClick(R.id.btn_view_product)
    public void onViewProductClicked() {
        mOnActionsListener.onViewProduct();
    }

    @OnClick(R.id.btn_write_review)
    public void onWriteReviewClicked() {
        mOnActionsListener.onWriteReview();
    }

    /**
     * Replaces all three values, including with null, and redraws at once, so it must be called
     * only after the views are bound.
     */
    public void updatePrices(String oldPrice, String price, String save) {
        mOldPrice = oldPrice;
        mPrice = price;
        mSave = save;
        updatePriceViews();
    }

    private void updatePriceViews() {
        // The spinner doubles as a "price pending" marker: visible while the price is null or
        // empty, hidden once it has text.
        mPricesProgressBar.setVisibility(TextUtils.isEmpty(mPrice) ? View.VISIBLE : View.GONE);
        if (!TextUtilities.isEmpty(mOldPrice)) {
            mOldPriceView.setText(mOldPrice);
            // Strike-through is added only when the old price begins with "$": "$19.99" is struck
            // out, while text without "$" is shown plain. The flag is OR-ed in and never removed.
            if (mOldPrice.startsWith("$")) {
                mOldPriceView.setPaintFlags(mOldPriceView.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            mOldPriceView.setVisibility(View.VISIBLE);
        }
        else {
            mOldPriceView.setVisibility(View.GONE);
        }
        if (!TextUtilities.isEmpty(mPrice)) {
            // A "$0.00" price is replaced by the currently-unavailable text and stored back in
            // mPrice, so later redraws show that text too.
            if ("$0.00".equals(mPrice)) {
                mPrice = getString(R.string.currently_unavailable);
            }
            mPriceView.setText(mPrice);
            mPriceView.setVisibility(View.VISIBLE);
        }
        // An empty or null saving leaves the view as it is; it is not hidden here.
        if (!TextUtilities.isEmpty(mSave)) {
            mSaveView.setText(mSave);
            mSaveView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
    }

    public interface OnActionsListener {

        void onViewProduct();

        void onWriteReview();

    }

}
