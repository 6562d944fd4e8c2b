/*
 * Shows products in rows whose look depends on a layout field that callers can change. Each row is
 * filled by a products controller, with the request-quote option fixed at construction. A tapped
 * product goes to an optional callback. itemAt and indexOf work on the currently displayed,
 * possibly filtered, list.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.util.List;

import rx.functions.Action1;

public class ProductAdapter extends GenericRecycleAdapter<Product, Holders.TextImageHolder> {
    /**
     * Public and mutable. It serves as both the inflated layout and the view type, so rows created
     * after a change use the new layout and are kept separate from older ones when views are
     * recycled.
     */
    public int layout = R.layout.product_home_row;
    private final ProductsController mProductsController;
    private final boolean mUseRequestQuote;
    private Action1<Product> onItemClicked;

    public ProductAdapter(Context context, List<Product> products, ProductsController productsController, boolean useRequestQuote) {
        super(products, context);
        mProductsController = productsController;
        mUseRequestQuote = useRequestQuote;
    }

    @Override
    protected void onItem(Product item) {
        if (this.onItemClicked != null) {
            onItemClicked.call(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onSet(Product product, Holders.TextImageHolder context) {
        // All row content is delegated to the controller. Every row gets the same request-quote
        // setting.
        mProductsController.setWithRequestQuote(product, context, mUseRequestQuote);
    }

    public Product itemAt(int position) {
        return mList.get(position);
    }

    public int indexOf(Product product) {
        return mList.indexOf(product);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, the current layout id.
        return layout;
    }

    @Override
    public int getLayout() {
        return layout;
    }

    public void setOnItemClicked(Action1<Product> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }
}
