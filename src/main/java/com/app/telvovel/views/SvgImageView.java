/*
 * Image view that builds its picture from the button_icon and button_background attributes of the
 * button_left styleable. When a background is given, it is stacked under the icon in a
 * LayerDrawable. With only an icon, the icon is shown alone. With neither, the image is left to
 * the superclass. The setImage overloads let callers replace the picture later, by drawable or by
 * resource id.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class SvgImageView extends AppCompatImageView {

    private Drawable icon;
    private Drawable background;

    public SvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.button_left, 0, 0);
        try {
            // -1 marks an absent attribute, so only resources that are present get loaded.
            int iconId = array.getResourceId(R.styleable.button_left_button_icon, -1);
            int backgroundId = array.getResourceId(R.styleable.button_left_button_background, -1);
            if (iconId != -1) {
                icon = ContextCompat.getDrawable(getContext(), iconId);
            }
            if (backgroundId != -1) {
                background = ContextCompat.getDrawable(getContext(), backgroundId);
            }
        } finally {
            array.recycle();
        }
        if (icon != null && background == null) {
            setImage(icon);
        }
        // A background takes priority: any icon is layered on top of it instead of being set
        // alone.
        if (background != null) {
            setMultiDrawable(icon, background);
        }
    }

    private void setMultiDrawable(Drawable icon, Drawable background) {
        // Index 0 is drawn first, so the background sits beneath the icon.
        Drawable[] layers = new Drawable[2];
        layers[0] = background;
        layers[1] = icon;

        LayerDrawable layerDrawable = new LayerDrawable(layers);

        setImageDrawable(layerDrawable);
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setImage(int drawable) {
        setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
    }

}
