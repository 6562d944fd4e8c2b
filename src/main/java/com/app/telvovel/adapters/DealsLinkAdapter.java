/*
 * Binds each TopDeal's name into a shared row holder and passes row clicks, after
 * GenericRecycleAdapter's position check, to whichever handler setOnItemClicked last stored.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.commons.legacy.models.deals.TopDeal;

import java.util.List;

import rx.functions.Action1;

/**
 * Row adapter for top deals, reusing the category link row layout; clicks are ignored until a
 * handler is set.
 */
public class DealsLinkAdapter extends GenericRecycleAdapter<TopDeal, Holders.TextImageHolder> {
    private Action1<TopDeal> onItemClicked;

    public DealsLinkAdapter(List<TopDeal> data, Context context) {
        super(data, context);
    }

    @Override
    protected void onItem(TopDeal item) {
        // The base holder's onClick calls this only for a position inside mList.
        if (onItemClicked != null)
            onItemClicked.call(item);
    }

    @Override
    public void onSet(TopDeal item, Holders.TextImageHolder context) {
        // Unlike CategoriesLinkAdapter, which uses the short name, deals show their name.
        context.text.setText(item.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.categories_link_row;
    }

    /**
     * The field is read on every click, so a new handler applies from the next click.
     */
    public void setOnItemClicked(Action1<TopDeal> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }
}
