/*
 * Shows at most three related products as horizontal rows. The products controller fills each row
 * and also receives the quote flag given at construction. Tapping a row opens that product's
 * details through the hosting activity's navigation, then calls the optional callback set by
 * setOnClick with the same product.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.opticsplanet.R;
import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YouMayAlsoLikeAdapter extends RecyclerView.Adapter<Holders.TextImageHolder> {

    private final Context mContext;
    private final List<ProductInfo> mList;
    private final ProductsController mProductsController;
    private final boolean mUseRequestQuote;

    /**
     * Optional; while it is null, a tap only navigates.
     */
    private Function1<ProductInfo, Unit> onClick = null;

    public YouMayAlsoLikeAdapter(Context context, List<ProductInfo> list, ProductsController productsController, boolean useRequestQuote) {
        mContext = context;
        mList = list;
        mProductsController = productsController;
        mUseRequestQuote = useRequestQuote;
    }

    @NonNull
    @Override
    public Holders.TextImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_row_horizontal, parent, false);
        return new Holders.TextImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holders.TextImageHolder holder, int position) {
        ProductInfo productInfo = mList.get(position);

        mProductsController.setWithRequestQuote(productInfo, holder, mUseRequestQuote);

        // The context is cast to ProductDetailsActivity on each tap, so the adapter must be
        // created with that activity as its context, or the tap throws ClassCastException.
        holder.container.setOnClickListener(view -> {

            ((ProductDetailsActivity) mContext).getNavigation().productDetails(productInfo.getId(), null, false);
            if (onClick != null) onClick.invoke(productInfo);
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. A list of 5 shows 3 rows, and a list of 2 shows 2.
        return Math.min(mList.size(), 3);
    }

    /**
     * Indexes the full list, not the capped count, so positions past 2 are valid here when the
     * list is longer.
     */
    public ProductInfo itemAt(int position) {
        return mList.get(position);
    }

    public void setOnClick(Function1<ProductInfo, Unit> onClick) {
        this.onClick = onClick;
    }
}
