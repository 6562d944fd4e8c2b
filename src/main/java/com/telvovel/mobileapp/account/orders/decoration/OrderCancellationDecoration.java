/*
 * Decorates the order cancellation list with dividers between rows, using the adapter's bundle
 * information so a bundle group is separated only after its last member. getItemOffsets reserves
 * space below a row, and onDrawOver paints the divider into that space with the same rule. The row
 * after the final position gets neither. Horizontal insets depend on whether the device is a
 * phone.
 */
package com.telvovel.mobileapp.account.orders.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationAdapter;

public class OrderCancellationDecoration extends RecyclerView.ItemDecoration {

  private final Drawable mDivider;
  private final int mMargin;

  public OrderCancellationDecoration(final Context ctx) {
    mDivider = ContextCompat.getDrawable(ctx, R.drawable.default_divider);
    mMargin = ctx.getResources().getDimensionPixelSize(R.dimen.default_margin);
  }

  @Override
  public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // The cast throws if this decoration is attached to another adapter type; a missing adapter
    // simply adds no offset.
    final OrderCancellationAdapter adapter = (OrderCancellationAdapter) parent.getAdapter();
    if (adapter == null) {
      return;
    }

    final int position = parent.getChildAdapterPosition(view);
    final Pair<Boolean, OrderCancellationAdapter.ItemBundlePosition> bundleItem = adapter.isBundleItem(adapter.get(position));
    if (position < adapter.getItemCount() - 1) {
      // A divider goes under a non-bundle row or the LAST member of a bundle, never between bundle
      // members.
      if (!bundleItem.first || OrderCancellationAdapter.ItemBundlePosition.LAST == bundleItem.second) {
        outRect.bottom = mDivider.getIntrinsicHeight();
      }
    }
  }

  @Override
  public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    final OrderCancellationAdapter adapter = (OrderCancellationAdapter) parent.getAdapter();
    if (adapter == null) {
      return;
    }

    boolean device = parent.getContext().getResources().getBoolean(R.bool.is_phone);
    // With a 16px margin, a phone gets left +16 and right −16; otherwise, left gets no inset and
    // right −32.
    int left = parent.getLeft() + mMargin * (device ? 1 : 0);
    int right = parent.getRight() - mMargin * (device ? 1 : 2);

    for (int i = 0; i < parent.getChildCount(); ++i) {
      // Each attached child is mapped to its own adapter position; the last row gets no divider.
      final View child = parent.getChildAt(i);
      final int position = parent.getChildAdapterPosition(child);
      if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
        continue;
      }
      final Pair<Boolean, OrderCancellationAdapter.ItemBundlePosition> bundleItem = adapter.isBundleItem(adapter.get(position));
      if (bundleItem.first && OrderCancellationAdapter.ItemBundlePosition.LAST != bundleItem.second) {
        continue;
      }
      // Drawn from the child's bottom across the divider's height, which matches the offset
      // reserved in getItemOffsets.
      int top = child.getBottom();
      int bottom = top + mDivider.getIntrinsicHeight();

      mDivider.setBounds(left, top, right, bottom);
      mDivider.draw(c);
    }
  }
}
