/*
 * Wraps a horizontal RecyclerView under a title and an optional "view all" link in one
 * FrameLayout. The constructor reads the title from XML attributes, inflates the child layout,
 * binds its views with ButterKnife and then calls init, which installs a horizontal
 * LinearLayoutManager and a scroll listener that keeps mIsScrolling current. Most public methods
 * forward to the inner RecyclerView or its layout manager, while setViewAllVisibility formats the
 * link text and stores the listener that onViewAllClicked calls.
 */
package com.telvovel.mobileapp.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;

public class HorizontalRecyclerViewWithTitle extends FrameLayout {

    @BindView(R.id.rv_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_view_title)
    TextView mTitle;
    @BindView(R.id.tv_view_all)
    TextView mViewAll;
    private LinearLayoutManager mLinearLayoutManager;
    private OnViewAllClickListener mListener;
    /**
     * True while the list is dragged or settling, false once idle; changed only by the scroll
     * listener added in init.
     */
    private boolean mIsScrolling = false;
    private String mTitleText;

    public HorizontalRecyclerViewWithTitle(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerViewWithTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerViewWithTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalRecyclerViewWithTitle, 0, 0);
        // first attribute of the styleable holds the title text
        mTitleText = a.getString(0);
        a.recycle();

        // Inflated with attachToRoot false and added afterwards; binding must come before init
        // because init uses mRecyclerView and mTitle.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_horizontal_recyclerview_with_title, this, false);
        ButterKnife.bind(HorizontalRecyclerViewWithTitle.this, rootView);
        addView(rootView);
        init();
    }

    @OnClick(R.id.tv_view_all)
    void onViewAllClicked() {
        // Clicks before setViewAllVisibility has shown the link, or with a null listener, are
        // ignored.
        if (mListener != null) {
            mListener.onClick();
        }
    }

            /**
             * Replaces the title set from XML, unlike the one-argument overload, which leaves it
             * unchanged.
             */
            public void setAdapter(String title, RecyclerView.Adapter<?> adapter) {
        mTitle.setText(title);
        mRecyclerView.setAdapter(adapter);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Forwards to the inner list instead of the outer frame, so callers toggle nested scrolling on
     * the view that actually scrolls.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled){
        mRecyclerView.setNestedScrollingEnabled(enabled);
    }

    public void setHasFixedSize(boolean enabled) {
        mRecyclerView.setHasFixedSize(enabled);
    }

    /**
     * Relies on mLinearLayoutManager from init; with no visible item the layout manager returns
     * RecyclerView.NO_POSITION.
     */
    public int getFirstVisiblePosition() {
        return mLinearLayoutManager.findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return mLinearLayoutManager.findLastVisibleItemPosition();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecyclerView.getAdapter();
    }

    /**
     * The index counts attached child views, not adapter positions, so after scrolling index 0 is
     * whichever item view comes first among the current children.
     */
    public View getListChildAt(int position) {
        return mRecyclerView.getChildAt(position);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public int getItemDecorationCount() {
        return mRecyclerView.getItemDecorationCount();
    }

    /**
     * The label keeps the link color only on the base string and greys the count suffix: with a
     * base string of length n and a formatted count of "5", the spans cover 0..n and n..n+3 for
     * "(5)". A count of zero or less drops the suffix. The listener is replaced only when shown,
     * so hiding keeps the previous one.
     */
    public void setViewAllVisibility(boolean isDisplayed, int itemsCount, OnViewAllClickListener listener) {

        String viewAll = getContext().getString(R.string.view_all_);
        if (isDisplayed) {
            if (itemsCount > 0) {
                SpannableString spannableString = new SpannableString(viewAll + "(" + IntegerFormatter.format(itemsCount) + ")");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.hyper_link)),
                        0, viewAll.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_disabled)),
                        viewAll.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mViewAll.setText(spannableString);
            } else {
                mViewAll.setText(getContext().getString(R.string.view_all));
            }

            mListener = listener;
            mViewAll.setVisibility(View.VISIBLE);
        } else {
            mViewAll.setVisibility(View.GONE);
        }

    }

    /**
     * Clears only left and right padding, preserving top and bottom.
     */
    public void removeRecyclerViewPadding() {
        mRecyclerView.setPadding(0, mRecyclerView.getPaddingTop(), 0, mRecyclerView.getPaddingBottom());
    }

    public void setMarginStartEnd(int margin) {
        setMarginStartEnd(margin, margin);
    }

    /**
     * The casts assume the title sits in a FrameLayout and the list in a LinearLayout; the title
     * takes only the start margin.
     */
    public void setMarginStartEnd(int marginStart, int marginEnd) {
        ((FrameLayout.LayoutParams) mTitle.getLayoutParams()).setMarginStart(marginStart);
        ((LinearLayout.LayoutParams) mRecyclerView.getLayoutParams()).setMarginEnd(marginEnd);
        ((LinearLayout.LayoutParams) mRecyclerView.getLayoutParams()).setMarginStart(marginStart);
    }

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging and settling both count as scrolling, so a fling stays flagged until
                // the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsScrolling = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Applies the XML title; when the attribute is absent mTitleText is null and the title
        // shows empty.
        mTitle.setText(mTitleText);
    }

    public interface OnViewAllClickListener {

        void onClick();
    }

    public boolean isScrolling() {
        return mIsScrolling;
    }

    public RecyclerView recyclerView() {
        return mRecyclerView;
    }
}
