/*
 * Draws a star rating as a filled star strip whose width is scaled to the rating, beside a review
 * count label. The constructor reads styled attributes to choose the small or large star layout,
 * the count text color and an optional pixel text size, then adds the inflated layout as a child.
 * onFinishInflate binds mFullStar and mCount from it, so setRating and setCount rely on the view
 * having been inflated from XML. setShowFullText must be called before setCount to have any
 * effect, because setCount reads the flag while building the label.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.utility.CastUtil;

public class StarRating extends FrameLayout {

    @BindView(R.id.full_star) LinearLayout mFullStar;
    @BindView(R.id.count) TextView mCount;

    /**
     * Last value passed to setRating, stored as given with no clamping.
     */
    private double mCurrentRating;
    /**
     * Count label color; setCount may overwrite it with the hyperlink color, and that change stays
     * for later calls.
     */
    private int mTextColor;
    private final boolean useLargeStars;
    private boolean mShowFullText;

    public StarRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        View starsView = LayoutInflater.from(context).inflate(R.layout.start_layout, null);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StarRating);
        // use_large_stars picks the large layout; the small layout inflated above is then
        // discarded.
        useLargeStars = array.getBoolean(R.styleable.StarRating_use_large_stars, false);
        if (useLargeStars) {
            starsView = LayoutInflater.from(context).inflate(R.layout.start_layout_large, null);
        }
        mTextColor = array.getColor(R.styleable.StarRating_text_color, getContext().getResources().getColor(R.color.third_text_color));
        // 0 means no text_size attribute was given, so the layout's own text size is kept.
        int textSize = array.getDimensionPixelSize(R.styleable.StarRating_text_size, 0);
        if (textSize > 0) {
            ((TextView) (starsView.findViewById(R.id.count))).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        array.recycle();
        addView(starsView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setRating(double rating) {
        mCurrentRating = rating;
        ViewGroup.LayoutParams layoutParams = mFullStar.getLayoutParams();
        // The width is the full strip width times rating/5, truncated to int. For example, a 100px
        // strip with rating 3.5 gives a 70px filled part. Ratings above 5 or below 0 are not
        // clamped.
        layoutParams.width = (int) (getResources().getDimension(useLargeStars ? R.dimen.star_layout_width_large : R.dimen.star_layout_width) * rating / 5);
        mFullStar.setLayoutParams(layoutParams);
    }

    public void setCount(String count) {
        setCount(CastUtil.toInt(count));
    }

    public void setCount(int count) {
        // The default label is the count formatted into the bracket string. The String overload
        // converts its argument through CastUtil.toInt first.
        String textToSet = getResources().getString(R.string.count_in_brackets, String.valueOf(count));
        // The full plural text is used only on non-phone layouts with mShowFullText set. The
        // small-star variant also switches to the hyperlink color.
        if (!getResources().getBoolean(R.bool.is_phone) && mShowFullText){
            textToSet = getResources().getQuantityString(R.plurals.product_review_rating_full, count, count);
            if (!useLargeStars) {
                mTextColor = getContext().getResources().getColor(R.color.hyper_link);
            }
        }
        mCount.setText(textToSet);
        mCount.setTextColor(mTextColor);
    }

    public double getCurrentRating() {
        return mCurrentRating;
    }

    public void setShowFullText(boolean showFullText) {
        mShowFullText = showFullText;
    }
}
