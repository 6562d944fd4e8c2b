/*
 * Shows brand images from a list of popular items, capped at the span count so that they fill no
 * more than one row of a grid. Each row either shows a placeholder or asks PicturesManager to load
 * the item's image, using the same placeholder.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.Collections;

public class PopularBrandsImagesAdapter extends BaseAdapter<PopularItems.Item, BaseAdapter.ViewHolder> {

    class BrandViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_popular_item_image)
        LoadingImageView mImageView;

        BrandViewHolder(View view) {
            super(view);
        }

        /**
         * An empty image value skips loading entirely and shows the placeholder directly.
         */
        void setItem(PopularItems.Item brandItem) {
            if (TextUtilities.isEmpty(brandItem.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder);
            } else {
                mPicturesManager.loadPopularItemImage(mImageView, brandItem.getImage(), R.drawable.placeholder);
            }
        }
    }

    private final PicturesManager mPicturesManager;
    private int mSpanCount;

    public PopularBrandsImagesAdapter(PicturesManager picturesManager) {
        // Starts with an empty list, so nothing is shown until items are supplied through
        // BaseAdapter.
        super(Collections.emptyList());
        mPicturesManager = picturesManager;
    }

    @Override
    public int getItemCount() {
        // Shows at most mSpanCount items, so 10 items with a span count of 4 give 4 cells.
        // mSpanCount stays 0 until setSpanCount is called, so the count is 0 before that.
        return Math.min(getItems().size(), mSpanCount);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_popular_brand, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates BrandViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
        ((BrandViewHolder) holder).setItem(get(position));
    }

    /**
     * Only stores the new cap; it sends no change notification to the RecyclerView itself.
     */
    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
    }
}
