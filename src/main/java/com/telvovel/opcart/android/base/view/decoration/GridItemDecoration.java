/*
 * Draws a divider-thick frame around each item of a RecyclerView, using the divider's intrinsic
 * height as the thickness of every side. getItemOffsets reserves the space, and onDrawOver paints
 * into it on top of the items. With a LinearLayoutManager the frame also closes on the far side
 * and after the last item.
 */
package com.telvovel.opcart.android.base.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration
{
	private Drawable mDivider;

	public GridItemDecoration(Drawable divider)
	{
		mDivider = divider;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		super.getItemOffsets(outRect, view, parent, state);
		if (mDivider == null) {
			return;
		}
		if (parent.getAdapter() == null || parent.getLayoutManager() == null) {
			return;
		}

		// Each item gets space on its top and left, so adjacent items share one line. For example,
		// a 2 px divider in a vertical list gives each item 2 px on top, left and right, and the
		// last item 2 px at the bottom as well.
		outRect.top = mDivider.getIntrinsicHeight();
		outRect.left = mDivider.getIntrinsicHeight();

		// getOrientation throws for any other manager, so this check must come first.
		if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
			return;
		}

		if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
			outRect.right = mDivider.getIntrinsicHeight();
			int childPosition = parent.getChildAdapterPosition(view);
			if (childPosition == parent.getAdapter().getItemCount() - 1) {
				outRect.bottom = mDivider.getIntrinsicHeight();
			}
		} else {
			outRect.bottom = mDivider.getIntrinsicHeight();
			int childPosition = parent.getChildAdapterPosition(view);
			if (childPosition == parent.getAdapter().getItemCount() - 1) {
				outRect.right = mDivider.getIntrinsicHeight();
			}
		}
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
	{
		if (mDivider == null) {
			super.onDrawOver(c, parent, state);
			return;
		}



		if (parent.getChildCount() == 0 || parent.getLayoutManager() == null ||parent. getAdapter() == null) {
			return;
		}

			for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			final int height =  mDivider.getIntrinsicHeight();
			int top = child.getTop() - params.topMargin - height;
			int bottom = child.getBottom() + params.bottomMargin;
			int left = child.getLeft() - params.leftMargin - height;
			int right = child.getRight() + params.rightMargin;

			if (parent.getLayoutManager() instanceof LinearLayoutManager
					&& getOrientation(parent) == LinearLayoutManager.HORIZONTAL) {
				top -= parent.getPaddingTop();
				bottom += parent.getPaddingBottom();
			}
			// Draws the left strip and then the top strip, both in the space reserved outside the
			// child's margins.
			draw(c, left, top, left + height, bottom);
			draw(c, left, top, right, top + height);

			if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
				return;
			}

			if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
				draw(c, right, top, right + height, bottom);
				// Only the last adapter item closes the frame, on the bottom in a vertical list or
				// on the right in a horizontal one.
				if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
					draw(c, left, bottom, right + height, bottom + height);
				}
			} else {
				draw(c, left, bottom, right + height, bottom + height);
				if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
					draw(c, right, top, right + height, bottom);
				}
			}

		}
	}

	private void draw(Canvas c, int left, int top, int right, int bottom)
	{
		mDivider.setBounds(left, top, right, bottom);
		mDivider.draw(c);
	}

	private int getOrientation(RecyclerView parent)
	{
		// Every call within this class is preceded by a LinearLayoutManager check, so this throw
		// is not reached from inside the class.
		if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
			throw new IllegalStateException("GridItemDecoration can only be used with a LinearLayoutManager.");
		}

		return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
	}
}
