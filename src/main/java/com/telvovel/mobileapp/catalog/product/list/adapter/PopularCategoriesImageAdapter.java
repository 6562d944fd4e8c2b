/*
 * Shows popular categories as image tiles with a title, capped at one row's worth of items. Items
 * live in the BaseAdapter list, which starts empty. getItemCount limits how many are shown to the
 * span count set from outside. Binding either loads the item's image through PicturesManager or
 * shows the placeholder.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.Collections;

public class PopularCategoriesImageAdapter extends BaseAdapter<PopularItems.Item, BaseAdapter.ViewHolder> {

    private final PicturesManager mPicturesManager;
    /**
     * Stays zero until setSpanCount is called, so getItemCount returns 0 and no tiles appear
     * before then.
     */
    private int mSpanCount;

    public PopularCategoriesImageAdapter(PicturesManager picturesManager) {
        super(Collections.emptyList());
        mPicturesManager = picturesManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_popular_category, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).setItem(get(position));
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with a span of 4 show 4 tiles, and 2 items with a span of 4 show
        // 2.
        return Math.min(this.getItems().size(), mSpanCount);
    }

    /**
     * Stores the cap only and calls no notify method, so visible rows are not refreshed by this
     * call alone.
     */
    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
    }

    class CategoryViewHolder extends ViewHolder {
        @BindView(R.id.iv_popular_item_image)
        LoadingImageView mImageView;
        @BindView(R.id.tv_popular_item_title)
        TextView mTitle;

        CategoryViewHolder(View view) {
            super(view);
        }

        void setItem(PopularItems.Item item) {
            // An empty image reference shows the placeholder directly and skips PicturesManager.
            if(TextUtilities.isEmpty(item.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder);
            } else {
                mPicturesManager.loadPopularItemImage(mImageView, item.getImage(), R.drawable.placeholder);
            }

            mTitle.setText(item.getName());
            // Visibility is set both ways because holders are reused. A row that once had no name
            // would otherwise stay hidden. GONE also removes the title's space.
            mTitle.setVisibility(TextUtilities.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        }

    }
}
