/*
 * Shows promos as a horizontal strip of fixed-width cards. The width comes from a dimension
 * resource and the spacing from 5 dp of padding. Each card loads its promo image, or a
 * placeholder, and shows the promo heading. A tap records where the product list was opened from,
 * then navigates to that promo's product list.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import java.util.List;

public class FeaturedDealsAdapter extends GenericRecycleAdapter<Promo, Holders.TextImageHolder> {
    private final NavigationController mNavigationController;
    private final PicturesManager mPicturesManager;
    private final int mWidth;
    private final int mPadding;

    public FeaturedDealsAdapter(Context context, List<Promo> promo, NavigationController navigationController, PicturesManager picturesManager) {
        super(promo, context);
        mNavigationController = navigationController;
        mPicturesManager = picturesManager;
        // Both sizes are read once at construction, so a later configuration change does not
        // update them.
        mWidth = getContext().getResources().getDimensionPixelSize(R.dimen.featured_deals_width);
        mPadding = PixelUtil.dpToPx(getContext(), 5);
    }

    @Override
    protected void onItem(Promo promo) {
        // The analytics source is set before navigating, so the product list screen can read it.
        AnalyticsOpenedFrom.INSTANCE.setData("Promo Products");
        mNavigationController.productList(HydraConvertorsExtKt.toHydraPromo(promo));
    }


    @Override
    public void onSet(Promo promo, Holders.TextImageHolder holder) {
        updateItemParameters(holder);

        // Clears any timer text left from a recycled row; this adapter never sets a timer.
        holder.timer.setText(null);

        // A promo with no image object gets the placeholder directly, avoiding a null dereference
        // on getUrl.
        if (promo.getImage() != null) {
            mPicturesManager.loadDealImage(holder.image, promo.getImage().getUrl(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }

        holder.text.setText(promo.getH1Name());
    }

    /**
     * With width W and padding P, the first and last cards are W+P wide with 2P on the outer edge
     * and P inside. Middle cards are W wide with P on each side. So every card's content is W-2P,
     * and every gap, including the outer ones, is 2P. A one-item list takes the first-item branch.
     */
    private void updateItemParameters(Holders.TextImageHolder holder) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (holder.getAdapterPosition() == 0) {
            lp.width = mWidth + mPadding;
            holder.itemView.setLayoutParams(lp);
            holder.itemView.setPaddingRelative(mPadding * 2, 0, mPadding, 0);
        } else if (holder.getAdapterPosition() == mList.size() - 1) {
            lp.width = mWidth + mPadding;
            holder.itemView.setLayoutParams(lp);
            holder.itemView.setPaddingRelative(mPadding, 0, mPadding * 2, 0);
        } else {
            lp.width = mWidth;
            holder.itemView.setLayoutParams(lp);
            holder.itemView.setPaddingRelative(mPadding, 0, mPadding, 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.featured_deals_row;
    }
}
