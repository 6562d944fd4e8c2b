/*
 * Shows products on the home screen as rows with an image, name, rating, variant count, prices, a
 * made-in-USA mark and a ribbon flag. onBindViewHolder looks up the product by position and passes
 * it to the holder's setProduct, which fills each view and then calls setPrices. The context,
 * pictures manager, ribbon decorator and request-quote flag are shared by every holder. Each view
 * that a condition changes is also set in the other branch, so a reused holder carries no
 * visibility or style over from its previous product.
 */
package com.telvovel.mobileapp.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.FlagView;
import com.app.telvovel.views.StarRating;
import com.telvovel.mobileapp.catalog.internal.model.ProductInfoRibbonDecorator;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.List;

public class HomeProductsAdapter extends BaseAdapter<ProductInfo, HomeProductsAdapter.ItemViewHolder> {

    private final Context mContext;
    private final PicturesManager mPicturesManager;
    private final ProductInfoRibbonDecorator mRibbonDecorator;
    /**
     * Passed to the carousel price formatter, which uses it to decide how the current price reads.
     */
    private final boolean mUseRequestQuote;

    public HomeProductsAdapter(Context context, List<ProductInfo> model,
            PicturesManager picturesManager,
            boolean useRequestQuote) {
        super(model);
        mContext = context;
        mPicturesManager = picturesManager;
        // One decorator is built per adapter and reused for every row's flag.
        mRibbonDecorator = new ProductInfoRibbonDecorator(context);
        mUseRequestQuote = useRequestQuote;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.product_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ProductInfo productInfo = get(position);
        holder.setProduct(productInfo);
    }

    /**
     * Gives callers outside the adapter the product at a position by delegating to get.
     */
    public ProductInfo itemAt(int pos) {
        return get(pos);
    }

    class ItemViewHolder extends ViewHolder {

        @BindView(R.id.image) LoadingImageView mImage;
        @BindView(R.id.flag) FlagView mFlag;
        @BindView(R.id.text) TextView mText;
        @BindView(R.id.star) StarRating mRating;
        @BindView(R.id.oldPrice) TextView mOldPrice;
        @BindView(R.id.price) TextView mPrice;
        @BindView(R.id.save) TextView mSave;
        @BindView(R.id.models) TextView mModels;
        @BindView(R.id.made_in_usa) ImageView mMadeInUsa;

        ItemViewHolder(View view) {
            super(view);
        }

        void setProduct(ProductInfo product) {
            // A null or empty primary image falls back to the placeholder without calling the
            // pictures manager.
            if (product.getPrimaryImage() != null && !product.getPrimaryImage().isEmpty()) mPicturesManager.loadProductGridImage(mImage,
                    product.getPrimaryImage(),
                    R.drawable.placeholder,
                    false, false);
            else mImage.setImageResource(R.drawable.placeholder);

            // The full name is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            mText.setText(DeprecationManager.fromHtml(product.getFullName()));

            // The tiny threshold treats a rating of 0.0, or one only a rounding error above it, as
            // no rating. INVISIBLE rather than GONE keeps the rating's space in the layout.
            if (product.getReviewRating() > 0.000000001) {
                mRating.setRating(product.getReviewRating());
                mRating.setCount(product.getReviewCount());
                mRating.setVisibility(View.VISIBLE);
            } else mRating.setVisibility(View.INVISIBLE);

            // Only products with two or more variants show the count. For 3 variants, the
            // amount_models format string receives "3" as a string argument.
            if (product.getVariantCount() > 1) {
                mModels.setVisibility(View.VISIBLE);
                String amountFormat = mContext.getString(R.string.amount_models);
                mModels.setText(String.format(amountFormat,
                        String.valueOf(product.getVariantCount())));
            } else {
                mModels.setVisibility(View.GONE);
            }

            setPrices(product);

            mMadeInUsa.setVisibility(product.isMadeInUSA() ? View.VISIBLE : View.GONE);
            mRibbonDecorator.decorate(mFlag, product);
        }

        /**
         * Builds the old-price line, the current price and the save line from four formatted
         * strings. It then sets visibility, text size and colour according to whether the segment
         * sale price is hidden.
         */
        private void setPrices(ProductInfo productInfo) {
            String oldPrice = PriceFormattersKt.getOldPrice(productInfo, mContext);
            String currentPrice = PriceFormattersKt.getCurrentPriceForCarousel(productInfo, mContext, mUseRequestQuote);
            String strikeOut = PriceFormattersKt.getSavings(productInfo, mContext);
            String uomPrice = PriceFormattersKt.getFormattedPricePerUom(productInfo);

            final SpannableUtil spanUtil = new SpannableUtil();
            // Old-price text that does not start with "$" is shown without a strike.
            if (!oldPrice.isEmpty()) {
                spanUtil.append(oldPrice);
                if (oldPrice.startsWith("$")) spanUtil.strike();
            }

            // When a per-unit price exists it takes the save slot, so the savings move next to the
            // old price in parentheses: old price A and savings S become "A (S)". Without a unit
            // price, the savings go in the save view instead, so they appear only once.
            if (!uomPrice.isEmpty() && !strikeOut.isEmpty()) {
                spanUtil.append(" (").append(strikeOut).append(")");
            }

            mOldPrice.setText(spanUtil);
            mPrice.setText(currentPrice);
            mSave.setText(!uomPrice.isEmpty() ? uomPrice : strikeOut);

            // The hidden-sale-price styling applies only when the product is not call-to-order. It
            // hides the old price, shrinks the price to small_size and turns the save line
            // price_red. The other branch restores the default visibility, size and colour.
            if (!productInfo.isCallToOrder() && productInfo.isSegmentSalePriceHidden()) {
                mOldPrice.setVisibility(View.GONE);
                // getDimension already returns pixels, so the size is set in px units to avoid
                // scaling it a second time.
                mPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(R.dimen.small_size));
                mSave.setTextColor(mContext.getResources().getColor(R.color.price_red));
            } else {
                mOldPrice.setVisibility(View.VISIBLE);
                mPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimension(R.dimen.product_price_size));
                mSave.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
            }
        }
    }
}
