/*
 * Lists categories as tappable text rows and forwards the tapped category to a callback set from
 * outside.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.commons.legacy.models.categories.Category;

import java.util.List;

import rx.functions.Action1;

public class CategoriesLinkAdapter extends GenericRecycleAdapter<Category, Holders.TextImageHolder> {
    private Action1<Category> onItemClicked;


    public CategoriesLinkAdapter(List<Category> data, Context context) {
        super(data, context);
    }

    @Override
    protected void onItem(Category item) {
        // Taps before a callback is set are dropped.
        if (onItemClicked != null)
            onItemClicked.call(item);
    }

    @Override
    public void onSet(Category item, Holders.TextImageHolder context) {
        // Rows show the category's short name. The holder parameter is named context but is the
        // row's view holder.
        context.text.setText(item.getShortName());
    }

    @Override
    public int getLayout() {
        return R.layout.categories_link_row;
    }

    public void setOnItemClicked(Action1<Category> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }
}
