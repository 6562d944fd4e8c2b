/*
 * Binds a list of product variants into detailed RecyclerView rows. Each row shows the variant's
 * image, prices and savings, code, availability, coupon, deals, made-in-USA badge and cashback.
 * Selection is single-choice: mSelectedItemPosition plus the last checked radio and row view are
 * shared across all rows, a tap publishes the variant on onItemSelected and moves the check, and
 * setSelectedItem rebinds everything. Cashback taps reach subscribers through onCashbackClicked,
 * while check-availability taps go to the registered OnCheckAvailabilityListener. The context must
 * be an OpProgressActivity, because the constructor casts it. Coupon and deal taps also cast it to
 * SnackBarDelegate.
 */
package com.app.telvovel.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButtonBlue;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.models.product.CouponData;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductVariantsAdapter extends RecyclerView.Adapter<ProductVariantsAdapter.ViewHolder> {

    /**
     * A PublishSubject emits only to subscribers present at the time of the tap. Earlier
     * selections are not replayed.
     */
    private final PublishSubject<Variant> onItemSelected = PublishSubject.create();
    /**
     * Fed by ViewHolder.onCashbackClicked with the variant of the tapped row.
     */
    private final PublishSubject<Variant> mOnCashbackClicked = PublishSubject.create();
    private final List<Variant> mItems;

    /**
     * This field is set by the constructor, and the members injector can assign it again
     * afterwards.
     */
    @Inject
    PicturesManager mPicturesManager;

    private final Context mContext;
    /**
     * The last checked radio and row view let a tap uncheck the previous choice without a rebind.
     * Because views are recycled, onBindViewHolder refreshes both whenever it binds the selected
     * position.
     */
    private RadioButton mPreviousSelected;
    private View mPreviousSelectedView;
    /**
     * A value of -1 means nothing is selected. setSelectedItem(Variant) also yields -1 when the
     * variant is not in the list.
     */
    private int mSelectedItemPosition = -1;
    private boolean mShowRadioButton = true;
    private OnCheckAvailabilityListener mListener;
    private final UrlMovementMethod mUrlMovementMethod;
    private final boolean mUseRequestQuote;

    /**
     * The list is stored by reference, so callers that change it must notify the adapter
     * themselves.
     */
    public ProductVariantsAdapter(Context context, List<Variant> items, PicturesManager picturesManager,
                                  boolean useRequestQuote) {
        mItems = items;
        mContext = context;
        mPicturesManager = picturesManager;
        // One UrlMovementMethod, built from the activity's navigation, is shared by every row's
        // availability text.
        mUrlMovementMethod = new UrlMovementMethod(((OpProgressActivity) context).getNavigation());
        mUseRequestQuote = useRequestQuote;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.variant_row_detailed, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Variant variant = mItems.get(position);

        // Setting the placeholder explicitly when there is no image also replaces a picture left
        // over in a recycled row.
        if(variant.getImage() != null) {
            mPicturesManager.loadSmallImage(holder.image, variant.getImage(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }

        holder.title.setText(variant.getName());

        String oldPrice = PriceFormattersKt.getOldPrice(variant);
        String currentPrice = PriceFormattersKt.getCurrentPrice(variant, mContext, mUseRequestQuote);
        String savings = PriceFormattersKt.getSavings(variant, mContext);
        String uomSavings = PriceFormattersKt.getFormattedPricePerUom(variant);

        SpannableUtil old = new SpannableUtil(oldPrice);
        // Only an old price starting with "$" gets the strike span, so other text in that slot
        // keeps its normal style.
        if (!oldPrice.isEmpty() && oldPrice.startsWith("$")) {
            old.strike(oldPrice);
        }

        // When a per-unit saving exists, the plain saving moves beside the old price. For example,
        // old "$10", savings "S" and unit savings "U" give oldPrice "$10 (S)" and save "U".
        if(!uomSavings.isEmpty()) {
            old.append(" (").append(savings).append(")");
        }

        holder.oldPrice.setText(old);
        holder.price.setText(currentPrice);

        // With no per-unit saving, the save field shows the plain saving and is hidden when that
        // saving is empty.
        if(uomSavings.isEmpty()) {
            holder.save.setText(savings);
            holder.save.setVisibility(savings.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            holder.save.setText(uomSavings);
            holder.save.setVisibility(View.VISIBLE);
        }

        // The phone flag comes from a boolean resource, so resource qualifiers decide which code
        // text format is used.
        String code = VariantKt.getCodeMpnUpcText(variant, mContext.getResources().getBoolean(R.bool.is_phone));
        if (!code.isEmpty()) {
            holder.code.setText(code);
        }

        //noinspection deprecation
        holder.availabilityInfo.setText(!TextUtils.isEmpty(variant.getStockAvailability()) ? DeprecationManager.fromHtml(variant.getStockAvailability())
                : mContext.getString(R.string.extended_backorder));
        // Availability text can hold HTML links, and the shared movement method routes taps on
        // them through the activity's navigation. Empty text falls back to the extended-backorder
        // string.
        holder.availabilityInfo.setMovementMethod(mUrlMovementMethod);

        // Availability is shown only when its text exists and the variant is not call-to-order.
        // Otherwise the check-availability container appears, and its tap goes to mListener.
        if (!TextUtils.isEmpty(variant.getStockAvailability()) && !variant.isCallToOrder()) {
            holder.mAvailabilityContainer.setVisibility(View.VISIBLE);
            holder.mCheckAvailabilityContainer.setVisibility(View.GONE);
        } else {
            holder.mAvailabilityContainer.setVisibility(View.GONE);
            holder.mCheckAvailabilityContainer.setVisibility(View.VISIBLE);
        }

        // The radio and the whole row share one listener. It reads getAdapterPosition at tap time
        // rather than the bound position, because rows may have moved. It emits first, then
        // unchecks the remembered views and remembers this row.
        View.OnClickListener onClickListener = v -> {
            onItemSelected.onNext(variant);
            mSelectedItemPosition = holder.getAdapterPosition();
            if (mPreviousSelected != null) mPreviousSelected.setChecked(false);
            if (mPreviousSelectedView != null) mPreviousSelectedView.setSelected(false);
            holder.radio.setChecked(true);
            holder.itemView.setSelected(true);
            mPreviousSelected = holder.radio;
            mPreviousSelectedView = holder.itemView;
        };
        holder.radio.setOnClickListener(onClickListener);
        holder.itemView.setOnClickListener(onClickListener);

        // Rebinding must restore the check state, because a recycled holder may still carry
        // another row's check. Remembering this row's views lets the next tap uncheck them.
        if (mSelectedItemPosition == position) {
            holder.radio.setChecked(true);
            holder.itemView.setSelected(true);
            mPreviousSelected = holder.radio;
            mPreviousSelectedView = holder.itemView;
        } else {
            holder.radio.setChecked(false);
            holder.itemView.setSelected(false);
        }

        // The radio and its divider are always shown or hidden together.
        holder.radio.setVisibility(mShowRadioButton ? View.VISIBLE : View.GONE);
        holder.mRadioDivider.setVisibility(mShowRadioButton ? View.VISIBLE : View.GONE);

        // The code is padded with spaces so its red background frames it. With text "Save 10%" and
        // code "abc", the string is "Save 10% Use Coupon  ABC " (length 25), code1 " ABC " has
        // length 5, and the spans cover 20 to 25.
        if (variant.getCouponData() != null) {
            CouponData variantCoupon = variant.getCouponData();
            if (variantCoupon != null) {
                StringBuilder sb = new StringBuilder();
                String couponText = variantCoupon.getCouponText();
                if (!TextUtils.isEmpty(couponText)) {
                    sb.append(couponText).append(" ");
                }
                // The code is upper-cased only for display. The clipboard receives the code
                // exactly as the variant holds it.
                String code1 = " " + variantCoupon.getCouponCode().toUpperCase() + " ";
                sb.append("Use Coupon ").append(code1);
                SpannableString textToSpan = new SpannableString(sb);

                int start = sb.length() - code1.length();
                int end = sb.length();
                // Tapping the code copies it to the clipboard and shows a snackbar, which requires
                // the context to be a SnackBarDelegate.
                textToSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(variantCoupon.getCouponCode(), variantCoupon.getCouponCode());
                        clipboard.setPrimaryClip(clip);

                        ((SnackBarDelegate) mContext).makeSnack(R.string.coupon_code_copied_message);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the colors from the parent drawing but removes the link underline,
                        // so the code looks like a badge.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textToSpan.setSpan(new BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textToSpan.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Without a movement method the clickable code would not get taps.
                holder.mCoupon.setText(textToSpan);
                holder.mCoupon.setMovementMethod(LinkMovementMethod.getInstance());
                holder.mCoupon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mCoupon.setVisibility(View.GONE);
        }

        // Deals are bound on every row so that recycled rows hide stale badges.
        setVariantDeals(holder, variant.getVariantDeals());

        if (holder.madeInUsa != null) {
            holder.madeInUsa.setVisibility(variant.isMadeInUSA() ? View.VISIBLE : View.GONE);
        }

        // The amount is inserted into the get_bucks string, and then only the amount's part of the
        // text is colored green and set bold. An empty amount hides the view.
        String cashbackAmount = PriceFormattersKt.getCashback(variant, mContext);
        if (!cashbackAmount.isEmpty()) {
            String cashbackText = mContext.getString(R.string.get_bucks, cashbackAmount);
            SpannableString ss = new SpannableString(cashbackText);
            SpanUtil.colorize(ss, cashbackAmount, ContextCompat.getColor(mContext, R.color.green));
            SpanUtil.setTextStyle(ss, cashbackAmount, android.graphics.Typeface.BOLD);

            holder.mCashback.setText(ss);
            holder.mCashback.setVisibility(View.VISIBLE);
        } else {
            holder.mCashback.setVisibility(View.GONE);
        }
    }

    /**
     * asObservable hides the subject from callers. onBackpressureLatest keeps only the newest
     * click when a subscriber falls behind.
     */
    public Observable<Variant> onCashbackClicked() {
        return mOnCashbackClicked.asObservable().onBackpressureLatest();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old check is cleared and the new one is set
     * by the position test in onBindViewHolder.
     */
    public void setSelectedItem(int itemPosition) {
        mSelectedItemPosition = itemPosition;
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals. A variant that is absent gives -1, which clears the selection.
     */
    public void setSelectedItem(Variant variant) {
        setSelectedItem(mItems.indexOf(variant));
    }

    /**
     * Null and empty deal lists both hide the badge view. Otherwise the view gets the deals and
     * snackbar callbacks for copied coupon codes and final deals.
     */
    private void setVariantDeals(ViewHolder holder, List<VariantDeal> deals) {
        if (deals == null || deals.isEmpty()) {
            holder.mVariantDeals.setVisibility(View.GONE);
            return;
        }

        holder.mVariantDeals.setVisibility(View.VISIBLE);
        holder.mVariantDeals.useMarginLeft(true);
        holder.mVariantDeals.setDeals(deals);
        holder.mVariantDeals.setOnCouponCodeListener(couponCode ->
                ((SnackBarDelegate) mContext).makeSnack(R.string.coupon_code_copied_message));
        holder.mVariantDeals.setOnFinalDealListener(() ->
                ((SnackBarDelegate) mContext).makeSnack(R.string.final_deal_message));
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Variant> getItems() {
        return mItems;
    }

    /**
     * Emits on every tap, including a repeated tap on the already selected variant.
     */
    public Observable<Variant> onItemSelected() {
        return onItemSelected;
    }

    public void setOnCheckAvailabilityListener(OnCheckAvailabilityListener listener) {
        mListener = listener;
    }

    /**
     * The change takes effect only at the next bind, since this setter does not notify the
     * adapter.
     */
    public void setShowRadioButton(boolean showRadioButton) {
        this.mShowRadioButton = showRadioButton;
    }

    /**
     * An inner class, so its click handlers can reach the adapter's listener, subject and items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) LoadingImageView image;
        @BindView(R.id.text) TextView title;
        @BindView(R.id.old_price) TextView oldPrice;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.save) TextView save;
        @BindView(R.id.ll_availability) LinearLayout mAvailabilityContainer;
        @BindView(R.id.info) TextView availabilityInfo;
        @BindView(R.id.ll_check_availability) LinearLayout mCheckAvailabilityContainer;
        @BindView(R.id.radio_blue) OpRadioButtonBlue radio;
        @BindView(R.id.v_radio_divider) View mRadioDivider;
        @BindView(R.id.code) TextView code;
        @BindView(R.id.rv_variant_deals) VariantDealsBadgeView mVariantDeals;
        @BindView(R.id.tv_cashback) TextView mCashback;
        @BindView(R.id.made_in_usa) RelativeLayout madeInUsa;
        @BindView(R.id.tv_coupon) TextView mCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching view binding. The strike-through
            // flag then applies to the whole old-price text of every row.
            ButterKnife.bind(this, itemView);
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Reached through the binding's debounced listener. It does nothing while no listener is
         * registered.
         */
        @OnClick(R.id.ll_check_availability)
        void onCheckAvailabilityClicked() {
            if (mListener != null) {
                mListener.onCheckAvailabilityClicked();
            }
        }

        @OnClick(R.id.tv_cashback)
        void onCashbackClicked() {
            // Looks up the variant by the holder's current adapter position at click time.
            mOnCashbackClicked.onNext(getItems()
                    .get(getAdapterPosition()));
        }
    }

    /**
     * The callback carries no variant, so the receiver learns only that a check was requested.
     */
    public interface OnCheckAvailabilityListener {
        void onCheckAvailabilityClicked();
    }
}
