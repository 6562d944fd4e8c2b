/*
 * Binds Video items into watchable_item_row rows and opens a chosen video in an outside app. onSet
 * fills a TextImageHolder with picture, play marker and title, and onItem builds a view intent
 * from the item's url. Both split on isYoutubeVideo, so a YouTube item's url is always used as an
 * id and any other url as a file name.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.Video;

import java.util.List;

/**
 * List of videos, each with its picture and title; a tap opens the video outside the app, a
 * YouTube item on its watch page and any other video as an mp4 file.
 */
public class WatchableItemsAdapter extends GenericRecycleAdapter<Video, Holders.TextImageHolder> {

    /**
     * Loads row pictures; supplied by the caller and kept for the adapter's lifetime.
     */
    private final PicturesManager mPicturesManager;

    public WatchableItemsAdapter(Context context, PicturesManager picturesManager, List<Video> items) {
        super(items, context);
        mPicturesManager = picturesManager;
    }

    @Override
    protected void onItem(Video item) {
        Intent intent;
        if (item.isYoutubeVideo()) {
            // For YouTube items the url field holds only the video id.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + item.getUrl()));
        } else {
            // For other videos the url field is a file name without the extension.
            intent = new Intent(Intent.ACTION_VIEW);
            // Data and type go in one call because setData and setType each clear the other; the
            // mp4 type lets the system offer video players.
            intent.setDataAndType(Uri.parse("https://media-cdn.example/video/" + item.getUrl() + ".mp4"), "video/mp4");
        }
        // Needed because the adapter's context may not be an Activity, and starting an activity
        // from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void onSet(Video item, Holders.TextImageHolder holder) {
        // Same three-way split as onItem: a YouTube id gets its preview image, a file name gets a
        // thumbnail, and a null url keeps the placeholder.
        if (item.isYoutubeVideo()) {
            mPicturesManager.loadYoutubeImage(holder.image, item.getUrl(), R.drawable.placeholder, false, false);
        } else if (item.getUrl() != null) {
            mPicturesManager.loadThumbnailImage(holder.image, item.getUrl(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }
        // Every row shows the play marker, so watchable_item_row must contain the video view or
        // this call hits a null field.
        holder.video.setVisibility(View.VISIBLE);
        holder.text.setText(item.getTitle());
    }

    @Override
    public int getLayout() {
        return R.layout.watchable_item_row;
    }
}
