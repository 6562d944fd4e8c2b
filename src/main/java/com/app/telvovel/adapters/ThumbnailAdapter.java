/*
 * Binds a list of URL items to thumbnail rows, choosing for each row a YouTube image load, a
 * regular thumbnail load or the placeholder, and showing the video marker for video and YouTube
 * items. A single selected position is kept. When the base adapter reports a position through
 * onPosition, the selection moves there and every row is redrawn so only that row's image is
 * marked selected. An optional external callback then receives the same position. Image loads are
 * cleared from a row's image view when the row is recycled.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;

import java.util.List;

import rx.functions.Action1;

public class ThumbnailAdapter extends GenericRecycleAdapter<UrlItem, Holders.TextImageHolder> {
    private final PicturesManager mPicturesManager;
    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    private int mSelected;

    public ThumbnailAdapter(Context context, List<UrlItem> data, PicturesManager picturesManager) {
        super(data, context);
        mPicturesManager = picturesManager;
    }

    private Action1<Integer> returnAction;

    public void setSelectedPosition(final int selected) {
        mSelected = selected;
        // Rebinds every row, which unmarks the previously selected row as well as marking the new
        // one.
        notifyDataSetChanged();
    }

    private Action1<Integer> mAction = new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            // The selection is updated before the external callback runs, so the callback already
            // sees the adapter showing the new position.
            setSelectedPosition(integer);
            if (returnAction != null)
                returnAction.call(integer);
        }
    };

    @Override
    protected void onPosition(int position) {
        mAction.call(position);
    }

    @Override
    protected void onItem(UrlItem data) {
    }

    @Override
    public void onSet(UrlItem data, Holders.TextImageHolder holder) {
        // The YouTube check comes first, so a YouTube item goes to loadYoutubeImage even when its
        // URL is null.
        boolean isYoutube = data instanceof Youtube;
        if (isYoutube) {
            mPicturesManager.loadYoutubeImage(holder.image, data.getUrl(), R.drawable.placeholder, false, false);
        } else if (data.getUrl() != null) {
            mPicturesManager.loadThumbnailImage(holder.image, data.getUrl(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }

        if (data instanceof Video || isYoutube) {
            holder.video.setVisibility(View.VISIBLE);
        } else {
            holder.video.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSetPosition(Holders.TextImageHolder holder, int position) {
        if (position == mSelected) {
            holder.image.setSelected(true);
        } else {
            holder.image.setSelected(false);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            // The cast requires every holder this adapter recycles to be a TextImageHolder.
            Holders.TextImageHolder viewHolder = (Holders.TextImageHolder) holder;
            if (viewHolder.image != null) {
                mPicturesManager.clear(viewHolder.image.getImageView());
            }
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getLayout() {
        return R.layout.thumbnail_row;
    }

    public void setActionCallback(Action1<Integer> action) {
        this.returnAction = action;
    }
}
