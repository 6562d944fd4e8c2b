/*
 * Shows a list of home brands, each as a square image. Rows are inflated from the brand row
 * layout. Binding reads the brand at the given position and loads its image URL through the
 * pictures manager, or falls back to the placeholder when the URL is null or empty.
 */
package com.telvovel.mobileapp.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;

import java.util.Collections;
import java.util.List;

public class HomeBrandsAdapter extends BaseAdapter<HomeBrand, HomeBrandsAdapter.ItemViewHolder> {

    private final Context mContext;
    private final PicturesManager mPicturesManager;

    public HomeBrandsAdapter(Context context, List<HomeBrand> model,
                             PicturesManager picturesManager) {
        super(model);
        mContext = context;
        mPicturesManager = picturesManager;
    }
    /**
     * Starts with no brands, using the shared immutable empty list as the model.
     */
    public HomeBrandsAdapter(Context context,PicturesManager picturesManager) {
        super(Collections.emptyList());
        mContext = context;
        mPicturesManager = picturesManager;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the list attach the row itself while still
        // applying the parent's layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.brand_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HomeBrand homeBrand = get(position);
        // TextUtils.isEmpty treats null and "" alike, so both skip the pictures manager.
        if (!TextUtils.isEmpty(homeBrand.getImageUrl())) {
            mPicturesManager.loadSquareImage(holder.mImageView, homeBrand.getImageUrl(),
                    R.drawable.placeholder, true, false);
        } else {
            // Setting the placeholder explicitly matters because holders are reused: without it a
            // recycled row could keep the previous brand's image.
            holder.mImageView.setImageResource(R.drawable.placeholder);
        }
    }

    /**
     * Holds the row's image view, which the matching ViewBinding class fills from R.id.image.
     */
    class ItemViewHolder extends ViewHolder {
        @BindView(R.id.image) LoadingImageView mImageView;

        ItemViewHolder(View view) {
            super(view);
        }
    }
}
