/*
 * Shows the empty-reviews screen for a product. It shows a statistics view with no data and its
 * rating bars hidden, a title line when a product title is given, and a footer that stays visible
 * only on phones. Taps on the write-review button and the statistics view's write and view actions
 * become Boolean events on two subjects, which callers read through onWriteReview and
 * onViewProduct. The two argument fields must be filled before onViewCreated runs, because it
 * reads them there.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;
import com.telvovel.opcart.commons.utility.SpanUtil;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Shown when a product has no reviews.
 */
public class NoReviewsFragment extends OpProgressFragment {

    public static final String TAG = "NoReviewsFragment";

    /**
     * Filled from the fragment arguments by NoReviewsFragmentBuilder.injectArguments; when true,
     * the statistics view's write-review button is hidden.
     */
    boolean mHideWriteReviewButton;
    /**
     * Product title from the arguments; when null or empty, the title line is hidden instead of
     * built.
     */
    String  mProductTitle;

    @BindView(R.id.rs_reviews_statistics)
    ReviewsStatisticsView mReviewsStatisticsView;

    @BindView(R.id.footerView)
    FooterView mBottomView;

    @BindView(R.id.tv_no_reviews_title)
    TextView   mTitle;

    /**
     * PublishSubject passes events only to current subscribers, so a tap made before a caller
     * subscribes is lost. Both the layout button and the statistics listener push onto this
     * subject.
     */
    private final PublishSubject<Boolean> mOnWriteReview = PublishSubject.create();

    private final PublishSubject<Boolean> mOnViewProduct = PublishSubject.create();

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is set after the base class has set up its view, so the bound views below are
        // only used after this call.
        setContentView(R.layout.fragment_no_reviews);

        // Read once and used for two choices: whether the footer stays visible and whether the
        // statistics view shows its buttons.
        final boolean isPhone = getProgressActivity().isPhone();
        initFooterView();
        mBottomView.clearFocus();
        mBottomView.clearEmailErrorText();
        // On devices that are not phones the footer is removed from layout entirely (GONE), not
        // just made invisible.
        if (!isPhone) {
            mBottomView.setVisibility(View.GONE);
        }
        //fill rating
        mReviewsStatisticsView.setReviewStatistics(null);

        mReviewsStatisticsView.hideRatingBars();
        mReviewsStatisticsView.setButtonsVisibility(isPhone);
        // toggle is deliberately ignored; the other two callbacks forward onto the same subjects
        // that callers subscribe to.
        mReviewsStatisticsView.setStatisticsListener(new ReviewsStatisticsView.ReviewsStatisticsListener() {
            @Override
            public void toggle(int position, boolean state) {
                //nothing
            }

            @Override
            public void writeReview() {
                mOnWriteReview.onNext(true);
            }

            @Override
            public void viewReview() {
                mOnViewProduct.onNext(true);
            }
        });
        if (mHideWriteReviewButton) {
            mReviewsStatisticsView.hideWriteReviewButton();
        }

        // Example: a title "Lamp" gives the formatted zero-reviews string followed by the zero
        // plural of the count text. Only the title part is passed to SpanUtil.colorize, so that
        // part alone gets dark grey.
        if (!TextUtils.isEmpty(mProductTitle)) {
            String title = getString(R.string.reviews_title_zero, mProductTitle);
            // Quantity 0 selects the plural form, and IntegerFormatter formats the same zero for
            // the count placeholder.
            String count = getResources().getQuantityString(R.plurals.reviews_title_count, 0,
                    IntegerFormatter.format(0L));
            SpannableString s = new SpannableString(title + count);
            SpanUtil.colorize(s, title, ContextCompat.getColor(
                    getProgressActivity(), R.color.dark_grey));
            mTitle.setText(s);
        }
        else {
            mTitle.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_no_reviews_write_review)
    void onWriteReviewClicked() {
        mOnWriteReview.onNext(true);
    }

    /**
     * asObservable hides the subject, so subscribers can listen but cannot emit events themselves.
     */
    public Observable<Boolean> onWriteReview() {
        return mOnWriteReview.asObservable();
    }


    public Observable<Boolean> onViewProduct() {
        return mOnViewProduct.asObservable();
    }
}
