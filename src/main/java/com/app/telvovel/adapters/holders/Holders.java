/*
 * Groups the RecyclerView view holders. TextImageHolder finds each child once, when it is created,
 * so adapters such as WatchableItemsAdapter set views through its fields on every bind without
 * searching the row again.
 */
package com.app.telvovel.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.views.FlagView;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

/**
 * View holders shared by the legacy adapters.
 */
public final class Holders {

    /**
     * Private so the class is never instantiated; it only groups nested types.
     */
    private Holders() {
    }

    /**
     * One holder for every legacy row layout: each view is looked up by id and stays null when the
     * row's layout does not hold it. A tap on the row goes to onClick, which does nothing unless
     * the adapter overrides it.
     */
    public static class TextImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The row's root view itself, the same view passed to the constructor.
         */
        public final View container;
        public final TextView text;
        public final LoadingImageView image;
        public final TextView timer;
        public final View video;
        public final SvgImageView svgImage;
        public final StarRating star;
        public final TextView models;
        public final FlagView flag;
        public final TextView oldPrice;
        public final TextView price;
        public final TextView save;
        public final ViewGroup specsHolder;
        public final View madeInUSAImage;

        /**
         * Lookups run once per holder and the references are reused for every item bound into the
         * row, so binding code must null-check any field its layout may lack.
         */
        public TextImageHolder(View v) {
            super(v);
            container = v;
            text = (TextView) v.findViewById(R.id.text);
            image = (LoadingImageView) v.findViewById(R.id.image);
            timer = (TextView) v.findViewById(R.id.timer);
            video = v.findViewById(R.id.video);
            svgImage = (SvgImageView) v.findViewById(R.id.svg_image);
            star = (StarRating) v.findViewById(R.id.star);
            models = (TextView) v.findViewById(R.id.models);
            flag = (FlagView) v.findViewById(R.id.flag);
            oldPrice = (TextView) v.findViewById(R.id.oldPrice);
            price = (TextView) v.findViewById(R.id.price);
            save = (TextView) v.findViewById(R.id.save);
            // The cast requires top_specs_holder to be a LinearLayout when present, though the
            // field only exposes ViewGroup.
            specsHolder = (LinearLayout) v.findViewById(R.id.top_specs_holder);
            madeInUSAImage = v.findViewById(R.id.made_in_usa);
            // Registering here makes every row clickable, whether or not a subclass overrides
            // onClick.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
