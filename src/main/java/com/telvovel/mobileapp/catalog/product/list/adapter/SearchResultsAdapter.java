/*
 * Extends the product list adapter with up to two header rows and one trailing feedback row, and
 * shifts product positions by the header count. Rows run in this order: direct matches if any,
 * related searches if any, the loaded products, then feedback once products exist and no loading
 * row is shown. Each block is a RelatedSearchView whose text holds clickable spans. Taps are
 * published on three subjects that callers reach through onJumpTo, onRelatedSearch and onFeedback.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.views.RelatedSearchView;
import com.app.telvovel.views.filter.FilterPanel;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.SearchListItem;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Search results: the product list rows with full-width blocks around them. Above the products
 * come the direct matches ("jump to" pages) and the related searches, when the search returned
 * any; after the last loaded product comes a row asking for feedback on the results.
 */
public class SearchResultsAdapter extends ProductsListAdapter {

    /**
     * These block types must not equal any view type the superclass returns, or product rows would
     * be taken for blocks.
     */
    private static final int VIEW_TYPE_DIRECT_MATCHES = 44;
    private static final int VIEW_TYPE_RELATED_SEARCHES = 55;
    private static final int VIEW_TYPE_FEEDBACK = 66;

    /**
     * A PublishSubject delivers only to subscribers present at the moment of the tap, so taps made
     * before anyone subscribes are lost.
     */
    private final PublishSubject<String> mOnJumpTo = PublishSubject.create();
    private final PublishSubject<String> mOnRelatedSearch = PublishSubject.create();
    private final PublishSubject<Void> mOnFeedback = PublishSubject.create();

    private List<SearchListItem> mDirectMatches = Collections.emptyList();
    private List<SearchListItem> mRelatedSearches = Collections.emptyList();
    private int mSpanCount;

    public SearchResultsAdapter(Context context, PicturesManager picturesManager, int spanCount, boolean isRequestQuoteEnabled) {
        super(context, picturesManager, isRequestQuoteEnabled);
        mSpanCount = spanCount;
    }

    public void setItems(List<GridProduct> products, List<SearchListItem> directMatches, List<SearchListItem> relatedSearches) {
        // Null lists become empty, so headerCount and getItemViewType can call isEmpty without
        // null checks. Both lists are set before the products are passed on, so any rebind that
        // follows already sees the new headers.
        mDirectMatches = directMatches != null ? directMatches : Collections.emptyList();
        mRelatedSearches = relatedSearches != null ? relatedSearches : Collections.emptyList();
        setItems(products);
    }

    public void setViewType(FilterPanel.VIEW viewType, int spanCount) {
        mSpanCount = spanCount;
        setViewType(viewType);
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
        notifyDataSetChanged();
    }

    /**
     * Positions of the full-width blocks, which take a whole row of the grid.
     */
    public List<Integer> getSpecialBlocksPositions() {
        List<Integer> positions = new ArrayList<>();
        // Headers always occupy the first headerCount() positions: only 0, or 0 and 1 when both
        // lists are non-empty.
        for (int i = 0; i < headerCount(); i++) {
            positions.add(i);
        }
        if (isFeedbackVisible()) {
            positions.add(feedbackPosition());
        }
        return positions;
    }

    public Observable<String> onJumpTo() {
        return mOnJumpTo.asObservable();
    }

    public Observable<String> onRelatedSearch() {
        return mOnRelatedSearch.asObservable();
    }

    public Observable<Void> onFeedback() {
        return mOnFeedback.asObservable();
    }

    @Override
    public int getItemCount() {
        // Header and feedback rows are added to whatever the superclass counts. For example, with
        // both headers and 10 loaded products and no loading row, the feedback row sits at 2 + 10
        // = 12.
        return super.getItemCount() + headerCount() + (isFeedbackVisible() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            // When both lists are present, direct matches take position 0 and related searches
            // take 1. With only related searches, position 0 is related searches.
            return position == 0 && !mDirectMatches.isEmpty() ? VIEW_TYPE_DIRECT_MATCHES : VIEW_TYPE_RELATED_SEARCHES;
        }
        if (isFeedbackVisible() && position == feedbackPosition()) {
            return VIEW_TYPE_FEEDBACK;
        }
        // Product positions are passed on unshifted here. The header offset is removed in
        // getGridProduct.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DIRECT_MATCHES || viewType == VIEW_TYPE_RELATED_SEARCHES || viewType == VIEW_TYPE_FEEDBACK) {
            // All three block types share one view and differ only in the text bound to it later.
            RelatedSearchView view = new RelatedSearchView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BlockViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Product rows keep the superclass's holders, so anything that is not a BlockViewHolder
        // goes back unchanged.
        if (!(holder instanceof BlockViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        TextView text = ((BlockViewHolder) holder).text;
        switch (getItemViewType(position)) {
            case VIEW_TYPE_DIRECT_MATCHES:
                bindLinks(text, R.string.jump_to, mDirectMatches, mOnJumpTo);
                break;
            case VIEW_TYPE_RELATED_SEARCHES:
                bindLinks(text, R.string.related_searches, mRelatedSearches, mOnRelatedSearch);
                break;
            // Only the three block types create a BlockViewHolder, so the default branch here is
            // always the feedback row.
            default:
                SpannableString feedback = new SpannableString(context.getString(R.string.search_results_feedback));
                // The whole feedback sentence is one clickable span, and it emits null on the Void
                // subject.
                SpanUtil.setClickableSpan(feedback, feedback.toString(), context, () -> mOnFeedback.onNext(null));
                text.setText(feedback);
                // LinkMovementMethod is what lets the clickable spans receive taps. Without it the
                // text is drawn but does not respond.
                text.setMovementMethod(LinkMovementMethod.getInstance());
                break;
        }
    }

    @Override
    protected GridProduct getGridProduct(int position) {
        // Turns an adapter position into an index in the product list. For example, with two
        // headers, position 2 is product 0.
        return super.getGridProduct(position - headerCount());
    }

    /**
     * "Title: first, second": each item's text is a link that emits the item's url.
     */
    private void bindLinks(TextView text, int titleRes, List<SearchListItem> links, PublishSubject<String> subject) {
        List<String> titles = new ArrayList<>();
        for (SearchListItem link : links) {
            titles.add(link.getText());
        }
        // Builds the title, a space, then the item texts joined by commas. A title T with items A
        // and B gives "T A, B".
        SpannableString spannable = new SpannableString(context.getString(titleRes) + " " + TextUtils.join(", ", titles));
        for (SearchListItem link : links) {
            // Each lambda captures its own item, so a tap on a span emits that item's url and not
            // the last one in the loop.
            SpanUtil.setClickableSpan(spannable, link.getText(), context, () -> subject.onNext(link.getUrl()));
        }
        text.setText(spannable);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private int headerCount() {
        return (mDirectMatches.isEmpty() ? 0 : 1) + (mRelatedSearches.isEmpty() ? 0 : 1);
    }

    private boolean isFeedbackVisible() {
        // Feedback stays hidden while the loading row is shown and when no products are loaded.
        return !isLoadingVisible() && !items.isEmpty();
    }

    private int feedbackPosition() {
        // The slot right after the headers and all loaded products.
        return headerCount() + items.size();
    }

    static class BlockViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        BlockViewHolder(RelatedSearchView view) {
            super(view);
            text = view.findViewById(R.id.text);
        }
    }
}
