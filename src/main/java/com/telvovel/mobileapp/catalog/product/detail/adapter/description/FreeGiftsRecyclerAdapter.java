/*
 * Lists free gifts as rows, each built from an Image item. onBindViewHolder shows the item's title
 * in large bold text, sets the description view from the same title, and asks the PicturesManager
 * to load the item's URL into the row image. The PicturesManager is set by the constructor, but
 * the field is also marked for injection, so a later member injection replaces it.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.image.Image;

import java.util.List;

import javax.inject.Inject;

public class FreeGiftsRecyclerAdapter extends RecyclerView.Adapter<FreeGiftsRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the caller's changes to the list appear only after the adapter is
     * notified.
     */
    private List<Image> mItems;
    @Inject
    PicturesManager mPicturesManager;

    public FreeGiftsRecyclerAdapter(Context context,List<Image> items, PicturesManager picturesManager) {
        mContext = context;
        mItems = items;
        mPicturesManager = picturesManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.free_gift_item_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Image freeGiftsItem = mItems.get(position);

        // The title is wrapped in big and bold tags and then parsed as HTML, so any markup inside
        // the title is interpreted too.
        holder.mTitle.setText(Html.fromHtml("<big><b>" + freeGiftsItem.getTitle() + "</b></big>"));
        holder.mDescription.setText(freeGiftsItem.getTitle());

        mPicturesManager.loadSmallImage(holder.mImg, freeGiftsItem.getUrl(), R.drawable.placeholder, false, false);
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the shared list at each call.
        return mItems.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mTitle;
        private LoadingImageView mImg;
        private TextView mDescription;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding only has to set their content.
            mTitle = (TextView) itemView.findViewById(R.id.item_title);
            mImg = (LoadingImageView) itemView.findViewById(R.id.item_image);
            mDescription = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
