/*
 * Shows a mixed list of popular categories and brands, each with its own row layout.
 * getItemViewType inspects the item's type to choose the row kind, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then hands the item to that holder. Images come through
 * PicturesManager, with a placeholder when an item has no image reference. The list starts empty
 * and is filled through BaseAdapter.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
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

public class PopularItemsAdapter extends BaseAdapter<PopularItems.Item, BaseAdapter.ViewHolder> {
    /**
     * These values only need to differ from each other. They are never shown and never stored
     * elsewhere.
     */
    private static final int VIEW_TYPE_CATEGORY = 1;
    private static final int VIEW_TYPE_BRAND = 2;
    private final Context mContext;
    private final PicturesManager mPicturesManager;

    public PopularItemsAdapter(Context context, PicturesManager picturesManager) {
        super(Collections.emptyList());
        mContext = context;
        mPicturesManager = picturesManager;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than Category, including one added later, falls through to the brand
        // layout.
        return get(position).getType() == PopularItems.Type.Category ? VIEW_TYPE_CATEGORY : VIEW_TYPE_BRAND;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CATEGORY) {
            // Inflates with the adapter's own context rather than the parent's.
            return new CategoryViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_popular_category, parent, false));
        } else {
            return new BrandViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_popular_brand, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not the view type. A holder of neither class would be
        // left unbound.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).setItem(get(position));
        } else if (holder instanceof BrandViewHolder) {
            ((BrandViewHolder) holder).setItem(get(position));
        }
    }

    public Context getContext() {
        return mContext;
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
            if(TextUtilities.isEmpty(item.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder);
            } else {
                mPicturesManager.loadPopularItemImage(mImageView, item.getImage(), R.drawable.placeholder);
            }

            mTitle.setText(item.getName());
            mTitle.setVisibility(TextUtilities.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        }
    }

    class BrandViewHolder extends ViewHolder {
        @BindView(R.id.iv_popular_item_image)
        LoadingImageView mImageView;

        BrandViewHolder(View view) {
            super(view);
        }

        /**
         * Brand rows have no title. Only the image or the placeholder is set.
         */
        void setItem(PopularItems.Item item) {
            if(TextUtilities.isEmpty(item.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder);
            } else {
                mPicturesManager.loadPopularItemImage(mImageView, item.getImage(), R.drawable.placeholder);
            }
        }
    }
}
