/*
 * Shows a product's image, title and prices together with an "Ask question" block, all taken from
 * fields set before the view is created (the fields
 * QuestionsListPictureFragmentBuilder.injectArguments fills). onViewCreated loads the image and
 * fills the text views. It then sets the block's visibility from saved state, or from
 * mIsAskQuestionVisible if nothing was saved. onSaveInstanceState stores that flag so it survives
 * recreation, and both buttons forward to the OnActionsListener set through setOnActionsListener.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

import javax.inject.Inject;

/**
 * Shows the product picture, prices and the "Ask question" block.
 */
public class QuestionsListPictureFragment extends OpProgressFragment {

    public static final String TAG = "QuestionsListPictureFragment";

    private static final String KEY_IS_ASK_Q_VISIBLE = "is_ask_q_visible";

    @Inject
    PicturesManager mPicturesManager;

    @BindView(R.id.liv_image)
    LoadingImageView mImageView;
    @BindView(R.id.tv_product_title)
    TextView mProductTitleView;
    @BindView(R.id.tv_old_price)
    TextView mOldPriceView;
    @BindView(R.id.tv_price)
    TextView mPriceView;
    @BindView(R.id.tv_save)
    TextView mSaveView;
    @BindView(R.id.prb_prices)
    ProgressBar mPricesProgressBar;
    @BindView(R.id.ll_ask_question)
    LinearLayout mAskQuestionBlock;

    /**
     * When true, the ask-question block stays GONE whatever mIsAskQuestionVisible says.
     */
    boolean mHideWriteQuestionButton;
    /**
     * Read without a null check in onViewCreated and updatePriceViews, so it must be set before
     * the view is created.
     */
    QNAProductPresentation mProductPresentation;
    /**
     * Requested visibility of the block; it defaults to true and is replaced by the argument or by
     * saved state.
     */
    boolean mIsAskQuestionVisible = true;

    private OnActionsListener mOnActionsListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_questions_list_picture);

        mPicturesManager.loadDealImage(mImageView, mProductPresentation.getImageUrl(), R.drawable.placeholder, true, false);

        mProductTitleView.setText(DeprecationManager.fromHtml(mProductPresentation.getName()));
        mPricesProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress_indicator_grey), PorterDuff.Mode.SRC_IN);

        // Must run before the visibility step below, because updatePriceViews shows the block
        // whenever it is not hidden and only the next call applies the requested flag. Example:
        // with hide false and a saved flag of false, the block is VISIBLE here and GONE after
        // setAskQuestionVisibility(false).
        updatePriceViews();

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_IS_ASK_Q_VISIBLE)) {
            setAskQuestionVisibility(savedInstanceState.getBoolean(KEY_IS_ASK_Q_VISIBLE));
        } else {
            setAskQuestionVisibility(mIsAskQuestionVisible);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) outState = new Bundle();
        outState.putBoolean(KEY_IS_ASK_Q_VISIBLE, mIsAskQuestionVisible);
        super.onSaveInstanceState(outState);
    }

    /**
     * Requires setOnActionsListener to have been called before the user can click, since the
     * listener is used unchecked; the same holds for onAskAQuestionClicked.
     */
    @OnClick(R.id.btn_view_product)
    public void onViewProductClicked() {
        mOnActionsListener.onViewProduct();
    }

    @OnClick(R.id.btn_ask_question)
    public void onAskAQuestionClicked() {
        mOnActionsListener.onAskAQuestion();
    }

    /**
     * Sets "Ask question" block visibility.
     *
     * @param value is visible or not
     */
    public void setAskQuestionVisibility(boolean value) {
        // The flag is stored even when mHideWriteQuestionButton forces GONE, so saved state keeps
        // the requested value. For example, value true with hide true shows nothing but still
        // saves true.
        mIsAskQuestionVisible = value;
        mAskQuestionBlock.setVisibility(value && !mHideWriteQuestionButton ? View.VISIBLE : View.GONE);
    }

    private void updatePriceViews() {
        String oldPrice = mProductPresentation.getOldPrice();
        String price = mProductPresentation.getPrice();
        String save = mProductPresentation.getSave();

        mAskQuestionBlock.setVisibility(mHideWriteQuestionButton ? View.GONE : View.VISIBLE);
        // The progress bar stays visible while the price is empty and is hidden once a price is
        // present.
        mPricesProgressBar.setVisibility(!TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(oldPrice)) {
            mOldPriceView.setText(oldPrice);
            // Only prices starting with "$" get a strike-through. The flag is OR-ed in and never
            // cleared here.
            if (oldPrice.startsWith("$")) {
                mOldPriceView.setPaintFlags(mOldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            mOldPriceView.setVisibility(View.VISIBLE);
        } else {
            mOldPriceView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(price)) {
            // A price of exactly "$0.00" is shown as the currently-unavailable text instead.
            if ("$0.00".equals(price)) {
                price = getString(R.string.currently_unavailable);
            }
            mPriceView.setText(price);
            // The price and savings views are only ever made visible here; when their text is
            // empty they keep whatever visibility they already had.
            mPriceView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(save)) {
            mSaveView.setText(save);
            mSaveView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
    }

    public interface OnActionsListener {
        void onAskAQuestion();

        void onViewProduct();
    }
}
