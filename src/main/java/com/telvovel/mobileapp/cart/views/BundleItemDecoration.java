/*
 * Draws cart and saved-for-later list dividers over a RecyclerView, adding connector lines that
 * tie the items of a bundle together. getItemOffsets reserves a strip of divider height above
 * every row after the first. onDrawOver walks the visible children, works out each one's bounds
 * and passes its adapter position to drawLines. drawLines looks up the row and its neighbours in
 * whichever of the three adapter types is attached, decides whether the row is a bundle parent, a
 * middle item or the child at the end of a bundle, and draws the matching connector segments
 * before the separator and side lines. Every stroke goes through draw, which reuses the one
 * divider drawable by resetting its bounds.
 */
package com.telvovel.mobileapp.cart.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.mobileapp.cart.adapter.CartItemsAdapter;
import com.telvovel.mobileapp.cart.adapter.SavedForLaterItemsAdapter;
import com.telvovel.mobileapp.cart.adapter.SflAdapter;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

/**
 * Decorates bundle items in cart
 */
public class BundleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single drawable used for every stroke; its intrinsic height is both the line thickness and
     * the top inset. A null divider turns the decoration off, giving no offsets and no drawing.
     */
    private final Drawable mDivider;

    public BundleItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }
        // getChildAdapterPosition returns 0 for the first row and NO_POSITION (-1) for a view that
        // is no longer bound, so neither gets an inset; rows 1 and beyond get room above them for
        // the separator.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        outRect.top = mDivider.getIntrinsicHeight();
    }

    /**
     * Runs after the children are drawn, so every line lands on top of the item content. The first
     * visible child's box starts at its top margin, while later children extend their top upward
     * by verticalSize to cover the inset strip reserved above them.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        final int childCount = parent.getChildCount();
        final int verticalSize = mDivider.getIntrinsicHeight();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        if (childCount > 0) {
            View child = parent.getChildAt(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            final int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                drawLines(parent, position, c, left, top, right, bottom, verticalSize);
            }
        }

        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin - verticalSize;
            final int bottom = child.getBottom() + params.bottomMargin;

            final int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                drawLines(parent, position, c, left, top, right, bottom, verticalSize);
            }
        }

        // The last visible child also goes through drawLines here, and then gets a closing
        // separator: a strip of divider height that ends at the child's bottom margin.
        if (childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin - verticalSize;
            final int bottom = child.getBottom() + params.bottomMargin;

            // Positions passed to drawLines are adapter positions, so they match adapter rows
            // wherever the list is scrolled.
            final int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                drawLines(parent, position, c, left, top, right, bottom, verticalSize);
            }

            draw(c, left, bottom - verticalSize, right, bottom);
        }
    }

    /**
     * Draws Shoppingcart bundle items using connector lines to display the difference between items.
     */
    private void drawLines(RecyclerView parent, int position, Canvas c, int left, int top, int right, int bottom, int halfWidth) {
        // halfWidth receives the divider's intrinsic height (verticalSize) and is the thickness of
        // every line. leftPadding stays 0 unless the row is a bundle child with a bundled
        // neighbour, in which case the separator starts 116dp in from the left.
        int leftPadding = 0;
        if (parent.getAdapter() instanceof CartItemsAdapter) {
            CartItemsAdapter adapter = (CartItemsAdapter) parent.getAdapter();
            // Only item rows get connector lines; every other type just gets the plain
            // separator and side lines drawn at the end.
            if (adapter.getItemViewType(position) == CartItemsAdapter.VIEW_TYPE_ITEM) {
                Variant variant = adapter.get(position);
                if (variant == null) {
                    return;
                }

                // Connector geometry: the vertical line sits 6dp in from the left edge, its
                // horizontal stub reaches 7dp further right, and the stub is 56dp below the row's
                // top. For example, with left 0, top 100 and conversions of 12, 14 and 112 px, the
                // vertical line is at x 12 and the stub runs from x 12 to x 26 at y 212.
                int offset = PixelUtil.dpToPx(parent.getContext(), 6);

                int verticalLeftOffset = left + offset;
                int verticalRightOffset = verticalLeftOffset + PixelUtil.dpToPx(parent.getContext(), 7);
                int verticalTopOffset = top + PixelUtil.dpToPx(parent.getContext(), 56);

                // The next row is fetched with position + 1 directly, and a null from the adapter
                // counts as not bundled. Only a bundle child below marks the row as bundled
                // downward, while a child or a parent above marks it as bundled upward.
                Variant bottomVariant = adapter.get(position + 1);
                Variant topVariant = null;
                if (position - 1 >= 0) {
                    topVariant = adapter.get(position - 1);
                }

                boolean isBottomBundled = bottomVariant != null && bottomVariant.isBundleChild();
                boolean isTopBundled = topVariant != null && (topVariant.isBundleChild() || topVariant.isBundleParent());
                // A bundle child with no bundle child below it ends the bundle, so its line runs
                // from the row top down to the stub and stops there.
                boolean isFirstBundleChild = variant.isBundleChild() && !isBottomBundled;

                // an item removed next to this one may still leave it connected to its bundle
                boolean isNextToRemovedBundle = false;
                // When the row just below was removed, the row after that is checked; if it is a
                // bundle child, this row keeps its connector.
                if (adapter.getRemovedItemPosition() == position + 1) {
                    Variant possibleLastBundleChild = adapter.get(adapter.getRemovedItemPosition() + 1);
                    isNextToRemovedBundle = possibleLastBundleChild != null && possibleLastBundleChild.isBundleChild();
                }

                // Likewise, a bundle child just below a removed row keeps its connector if the row
                // above the removed one is a bundle child or parent.
                if (adapter.getRemovedItemPosition() == position - 1 && variant.isBundleChild()) {
                    Variant possibleFirstBundleChild = adapter.get(adapter.getRemovedItemPosition() - 1);
                    if (possibleFirstBundleChild != null
                            && (possibleFirstBundleChild.isBundleChild() || possibleFirstBundleChild.isBundleParent())) {
                        isNextToRemovedBundle = true;
                    }
                }

                // With any bundled neighbour, a parent draws from its stub down to the row bottom,
                // the ending child draws from the row top down to the stub, and a row bundled on
                // both sides draws the full height; each of the three also draws the stub. A row
                // that matches none of these draws no connector.
                if (isBottomBundled || isTopBundled || isNextToRemovedBundle) {

                    if (variant.isBundleParent()) {
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalLeftOffset + halfWidth, bottom);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    } else if (isFirstBundleChild) {
                        draw(c, verticalLeftOffset, top, verticalLeftOffset + halfWidth, verticalTopOffset);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    } else if (isTopBundled && isBottomBundled && variant.isBundled()) {
                        draw(c, verticalLeftOffset, top, verticalLeftOffset + halfWidth, bottom);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    }

                    if (variant.isBundleChild()) {
                        leftPadding = PixelUtil.dpToPx(parent.getContext(), 116);
                    }
                }
            }
        } else if (parent.getAdapter() instanceof SavedForLaterItemsAdapter || parent.getAdapter() instanceof SflAdapter) {
            final RecyclerView.Adapter adapter = parent.getAdapter();
            // The view type is checked against both adapters' item constants because either
            // adapter may be attached; rows of other types skip the connector code but still get
            // the separator and side lines.
            boolean isSFLItem = adapter.getItemViewType(position) == SavedForLaterItemsAdapter.VIEW_TYPE_ITEM
                    || adapter.getItemViewType(position) == SflAdapter.VIEW_TYPE_ITEM;

            SavedForLaterItem item = null;
            SavedForLaterItem bottomItem = null;
            SavedForLaterItem topItem = null;
            if (adapter instanceof SavedForLaterItemsAdapter) {
                SavedForLaterItemsAdapter sflAdapter = (SavedForLaterItemsAdapter) adapter;
                item = sflAdapter.get(position);
                bottomItem = sflAdapter.get(position + 1);

                if (position - 1 >= 0) {
                    topItem = sflAdapter.get(position - 1);
                }
            } else if (adapter instanceof SflAdapter) {
                SflAdapter sflAdapter = (SflAdapter) adapter;
                item = sflAdapter.getItems().get(position);

                // Here the list is read directly, so the next row is bounds-checked against
                // getItemCount and stays null past the end.
                if (position + 1 < sflAdapter.getItemCount()) {
                    bottomItem = sflAdapter.getItems().get(position + 1);
                }

                if (position - 1 >= 0) {
                    topItem = sflAdapter.getItems().get(position - 1);
                }
            }

            if (isSFLItem) {
                if (item == null) {
                    return;
                }

                int offset = PixelUtil.dpToPx(parent.getContext(), 6);

                int verticalLeftOffset = left + offset;
                int verticalRightOffset = verticalLeftOffset + PixelUtil.dpToPx(parent.getContext(), 7);
                int verticalTopOffset = top + PixelUtil.dpToPx(parent.getContext(), 56);

                boolean isBottomBundled = bottomItem != null && bottomItem.isBundleChild();
                boolean isTopBundled = topItem != null && (topItem.isBundleChild() || topItem.isBundleParent());
                boolean isFirstBundleChild = item.isBundleChild() && !isBottomBundled;

                // Same rules as the cart branch, but without the removed-row cases, and a middle
                // row must be a bundle child rather than merely bundled.
                if (isBottomBundled || isTopBundled) {

                    if (item.isBundleParent()) {
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalLeftOffset + halfWidth, bottom);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    } else if (isFirstBundleChild) {
                        draw(c, verticalLeftOffset, top, verticalLeftOffset + halfWidth, verticalTopOffset);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    } else if (isTopBundled && isBottomBundled && item.isBundleChild()) {
                        draw(c, verticalLeftOffset, top, verticalLeftOffset + halfWidth, bottom);
                        draw(c, verticalLeftOffset, verticalTopOffset, verticalRightOffset, verticalTopOffset + halfWidth);
                    }

                    if (item.isBundleChild()) {
                        leftPadding = PixelUtil.dpToPx(parent.getContext(), 116);
                    }
                }

            }
        }

        // cart items separator line
        draw(c, left + leftPadding, top, right, top + halfWidth);

        // left line
        draw(c, left, top, left + halfWidth, bottom);

        // right line
        draw(c, right - halfWidth, top, right, bottom);
    }

    /**
     * Draws the separator line
     */
    private void draw(Canvas c, int left, int top, int right, int bottom) {
        // Bounds are set before each draw because the one drawable is shared by all strokes.
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }
}
