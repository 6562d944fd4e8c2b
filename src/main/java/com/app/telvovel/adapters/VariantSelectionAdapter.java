/*
 * Shows product variants in a RecyclerView, one detailed row per variant with image, title,
 * prices, availability, cashback, specifications and deals. The adapter keeps a copy of the
 * constructor's list, and applyFilter rebuilds the visible items from that copy and publishes the
 * result through the onFilter stream. Cashback taps leave through an Rx subject,
 * check-availability taps through a listener, and final-sale deal taps through an Action0. The
 * selected row index is set either by a row click or by setSelectedItem. setIsDetailed and
 * setSelectedItem redraw at once, while the other setters take effect only on later binds.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.modul.VariantFilter;
import com.app.telvovel.views.buttons.OpRadioButtonBlue;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.models.product.CouponData;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class VariantSelectionAdapter extends BaseAdapter<Variant, VariantSelectionAdapter.ViewHolder> {
    private final PublishSubject<List<Variant>> onFilter = PublishSubject.create();
    private final PublishSubject<CouponData> mOnCouponClicked = PublishSubject.create();
    private final PublishSubject<Variant> mOnCashback = PublishSubject.create();
    private final Context context;
    private final PicturesManager mPicturesManager;
    private final boolean mUseRequestQuote;
    private boolean mIsDetailed;
    private LayoutInflater mInflater;
    /**
     * A value of -1 means no row is selected.
     */
    private int mSelectedItem;
    private UrlMovementMethod mUrlMovementMethod;
    /**
     * True by default, so copied-coupon snackbars are anchored to the row view unless
     * setIsDialog(false) is called.
     */
    private boolean mIsDialog = true;
    private boolean mShowRadioButton = true;
    private OnCheckAvailabilityListener mListener;
    private Action0 mOnFinalSaleDealAction;

    public VariantSelectionAdapter(Context context, List<Variant> data, PicturesManager pm,
                                   NavigationController navigationController, boolean useRequestQuote) {
        super(data);
        this.context = context;
        // Copied once here and never reassigned, so each applyFilter call starts from this
        // starting list and not from the result of an earlier filter.
        mOriginalList = new ArrayList<>(data);
        mPicturesManager = pm;
        mInflater = LayoutInflater.from(context);
        this.mSelectedItem = -1;
        this.mUrlMovementMethod = new UrlMovementMethod(navigationController);
        this.mUseRequestQuote = useRequestQuote;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.variant_row_detailed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the variant by the holder's adapter position instead of the position argument.
        Variant current = get(holder.getAdapterPosition());
        Context context = this.context;
        // On phones the HTML variant specifications become the title when present; otherwise the
        // variant name is used.
        boolean isPhone = context.getResources().getBoolean(R.bool.is_phone);

        if (current.getImage() != null) {
            mPicturesManager.loadSmallImage(holder.image, current.getImage(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }

        if (current.getVariantSpecifications() != null && isPhone) {
            holder.title.setText(StringExtKt.fromHtml(current.getVariantSpecifications()));
        } else {
            holder.title.setText(current.getName());
        }

        final String prevPrice = PriceFormattersKt.getOldPrice(current);
        final String currentPrice = PriceFormattersKt.getCurrentPrice(current, context, mUseRequestQuote);
        final String save = PriceFormattersKt.getSavings(current, context);
        final String uomPrice = PriceFormattersKt.getFormattedPricePerUom(current);

        SpannableUtil spannableUtil = new SpannableUtil(prevPrice);

        // The old price is struck through only when it is a dollar amount. For example, "$12.00"
        // is struck, but any text that does not start with "$" stays plain.
        if (!prevPrice.isEmpty() && prevPrice.startsWith("$")) {
            spannableUtil.strike(prevPrice);
        }

        // When a per-unit price exists, the save line shows that unit price, so the savings text S
        // moves into the old-price line as "$12.00 (S)".
        if (!uomPrice.isEmpty() && !save.isEmpty()) {
            spannableUtil.append(" (")
                    .append(save)
                    .append(")");
        }

        holder.oldPrice.setText(spannableUtil);
        holder.price.setText(currentPrice);

        if (!uomPrice.isEmpty()) {
            holder.save.setText(uomPrice);
            holder.save.setVisibility(View.VISIBLE);
        } else {
            holder.save.setText(save);
            // Without a unit price, the savings line is hidden if it is empty or if the segment
            // sale price is hidden.
            holder.save.setVisibility(!(save.isEmpty() || current.isSegmentSalePriceHidden()) ? View.VISIBLE : View.GONE);
        }

        // When the segment sale price is hidden, the price text uses the small size and the save
        // line turns red; otherwise the regular price size and colour are used.
        if (current.isSegmentSalePriceHidden()) {
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.small_size));
            holder.save.setTextColor(context.getResources().getColor(R.color.price_red));
        } else {
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.product_price_size));
            holder.save.setTextColor(context.getResources().getColor(R.color.third_text_color));
        }

        if (mIsDetailed) {
            holder.code.setVisibility(View.VISIBLE);
            holder.code.setText(VariantKt.getCodeMpnUpcText(current, isPhone));
        } else {
            holder.code.setVisibility(View.GONE);
        }

        holder.radio.setVisibility(mShowRadioButton ? View.VISIBLE : View.GONE);
        holder.mRadioDivider.setVisibility(mShowRadioButton ? View.VISIBLE : View.GONE);

        // Availability, made-in-USA, selection state, cashback, specs and deals are bound only for
        // variants without buy-direct.
        if (!current.hasBuyDirect()) {
            holder.availabilityInfo.setText(TextUtils.isEmpty(current.getStockAvailability()) ? context.getString(R.string.extended_backorder) :
                    DeprecationManager.fromHtml(current.getStockAvailability()));
            holder.availabilityInfo.setMovementMethod(mUrlMovementMethod);
            // An empty availability text or a call-to-order variant shows the check-availability
            // container in place of the availability text.
            if (TextUtils.isEmpty(current.getStockAvailability()) || current.isCallToOrder()) {
                holder.mCheckAvailabilityContainer.setVisibility(View.VISIBLE);
                holder.mAvailabilityContainer.setVisibility(View.GONE);
            } else {
                holder.mCheckAvailabilityContainer.setVisibility(View.GONE);
                holder.mAvailabilityContainer.setVisibility(View.VISIBLE);
            }

            if (holder.madeInUsa != null) {
                holder.madeInUsa.setVisibility(current.isMadeInUSA() ? View.VISIBLE : View.GONE);
            }

            // Selection is matched by adapter position against mSelectedItem, so -1 marks no row.
            boolean isSelected = holder.getAdapterPosition() == mSelectedItem;
            holder.itemView.setSelected(isSelected);
            holder.radio.setChecked(isSelected);

            String cashback = PriceFormattersKt.getCashback(current, context);
            if (!cashback.isEmpty()) {
                // The cashback amount is inserted into the get_bucks string and coloured green and
                // bold only where it appears.
                SpannableString spannable = new SpannableString(context.getString(R.string.get_bucks, cashback));
                SpanUtil.colorize(spannable, cashback, ContextCompat.getColor(context, R.color.green));
                SpanUtil.setTextStyle(spannable, cashback, Typeface.BOLD);
                holder.mCashback.setText(spannable);
                holder.mCashback.setVisibility(View.VISIBLE);
            } else {
                holder.mCashback.setVisibility(View.GONE);
            }

            setVariantSpecs(holder, current.getSpecs());
            setVariantDeals(holder, current.getVariantDeals());
        }
    }

    public void setIsDetailed(boolean isDetailed) {
        this.mIsDetailed = isDetailed;
        notifyDataSetChanged();
    }

    public Observable<List<Variant>> onFilter() {
        // Filter results that a subscriber cannot take yet are dropped, whereas the cashback
        // stream keeps only the latest variant.
        return onFilter.asObservable().onBackpressureDrop();
    }

    public Observable<CouponData> onCouponClicked() {
        return mOnCouponClicked.asObservable().onBackpressureDrop();
    }

    public Observable<Variant> onCashbackClicked() {
        return mOnCashback.asObservable().onBackpressureLatest();
    }

    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
        notifyDataSetChanged();
    }

    private List<Variant> mOriginalList;

    /**
     * Appends one TextView per specification to the description container, skipping specs named
     * "Availability" or "Deals" or with no name. For example, "Color" with the values Red and Blue
     * becomes "Color: Red, Blue", with the first 7 characters ("Color: ") in bold.
     */
    private void setVariantSpecs(ViewHolder holder, List<Specification> productSpecs) {
        if (holder.descriptionContainer != null && productSpecs != null) {
            for (Specification productSpec : productSpecs) {
                String specName = productSpec.getSpecificationName();
                if (specName != null && !specName.equals("Availability") && !specName.equals("Deals")) {
                    String spec = specName + ": ";
                    StringBuilder specValue = new StringBuilder();
                    List<Value> values = productSpec.getValues();
                    if (values != null) {
                        for (int i = 0; i < values.size(); i++) {
                            // Each value after the first is preceded by ", ", so a single value
                            // gets no separator.
                            if (i > 0) {
                                specValue.append(", ");
                            }
                            specValue.append(values.get(i).getValue());
                        }
                    }

                    TextView specTextValue = new TextView(this.context);
                    specTextValue.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                    SpannableString specText = new SpannableString(spec + specValue.toString());
                    specText.setSpan(new StyleSpan(Typeface.BOLD), 0, spec.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    specTextValue.setText(specText);
                    holder.descriptionContainer.addView(specTextValue);
                }
            }
            holder.descriptionContainer.setVisibility(View.VISIBLE);
            // Once views have been appended, the holder is marked non-recyclable, so RecyclerView
            // does not hand this row view to another position.
            holder.setIsRecyclable(false);
        }
    }

    private void setVariantDeals(ViewHolder holder, List<VariantDeal> deals) {
        if (deals != null && !deals.isEmpty()) {
            holder.mVariantDeals.setVisibility(View.VISIBLE);
            holder.mVariantDeals.setDeals(deals);
            // The context must implement SnackBarDelegate, or the cast fails when a coupon code is
            // tapped.
            holder.mVariantDeals.setOnCouponCodeListener(coupon -> {
                if (mIsDialog) {
                    ((SnackBarDelegate) context).makeSnack(R.string.coupon_code_copied_message, holder.itemView);
                } else {
                    ((SnackBarDelegate) context).makeSnack(R.string.coupon_code_copied_message);
                }
            });
            // The bound method reference reads mOnFinalSaleDealAction at bind time, so
            // setOnFinalSaleDealAction must be called before any row with deals binds, or a
            // NullPointerException is thrown here.
            holder.mVariantDeals.setOnFinalDealListener(mOnFinalSaleDealAction::call);
        } else {
            holder.mVariantDeals.setVisibility(View.GONE);
        }
    }

    /**
     * A variant is kept when fil.fit accepts it and, for a non-empty query, the lower-cased query
     * is a substring of its name, SKU, manufacturer code, code or UPC. For example, the query "AB"
     * matches the SKU "x-ab-1".
     */
    public void applyFilter(VariantFilter fil) {
        // LOGISTIC:
        List<Variant> result = new ArrayList<>();
        for (Variant p : mOriginalList) {
            boolean checked = fil.fit(p);
            // With an empty query, only fil.fit decides which variants are kept.
            if (!TextUtilities.isEmpty(fil.getQuery())) {
                String query = fil.getQuery().toString().toLowerCase();
                checked &= (p.getName() != null && p.getName().toLowerCase().contains(query))
                        || (p.getSku() != null && p.getSku().toLowerCase().contains(query))
                        || (p.getManufacturerCode() != null && p.getManufacturerCode().toLowerCase().contains(query))
                        || (p.getCode() != null && p.getCode().toLowerCase().contains(query))
                        || (p.getUpc() != null && p.getUpc().toLowerCase().contains(query));
            }

            if (checked) {
                result.add(p);
            }
        }

        // REPRESENTATION:
        setItems(result);
        // SIGNALING:
        onFilter.onNext(result);
    }

    public void setIsDialog(boolean isDialog) {
        this.mIsDialog = isDialog;
    }

    public void setOnCheckAvailabilityListener(OnCheckAvailabilityListener listener) {
        this.mListener = listener;
    }

    public void setOnFinalSaleDealAction(Action0 mOnFinalSaleDealAction) {
        this.mOnFinalSaleDealAction = mOnFinalSaleDealAction;
    }

    public void setShowRadioButton(boolean showRadioButton) {
        this.mShowRadioButton = showRadioButton;
    }

    /**
     * Receives taps on a row's check-availability container; the tap is ignored when no listener
     * is set.
     */
    public interface OnCheckAvailabilityListener {
        void onCheckAvailabilityClicked();
    }

    /**
     * Views are bound by ButterKnife from the variant_row_detailed layout, and clicks are routed
     * to the handlers below.
     */
    class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.image)
        LoadingImageView image;

        @BindView(R.id.text)
        TextView title;

        @BindView(R.id.old_price)
        TextView oldPrice;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.save)
        TextView save;

        @BindView(R.id.made_in_usa)
        RelativeLayout madeInUsa;

        @BindView(R.id.ll_availability)
        LinearLayout mAvailabilityContainer;

        @BindView(R.id.info)
        TextView availabilityInfo;

        @BindView(R.id.ll_check_availability)
        LinearLayout mCheckAvailabilityContainer;

        @BindView(R.id.v_radio_divider)
        View mRadioDivider;

        @BindView(R.id.radio_blue)
        OpRadioButtonBlue radio;

        @BindView(R.id.code)
        TextView code;

        @BindView(R.id.rv_variant_deals)
        VariantDealsBadgeView mVariantDeals;

        @BindView(R.id.tv_cashback)
        TextView mCashback;

        @BindView(R.id.description_container)
        LinearLayout descriptionContainer;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            // Records the tapped position as the selection before the base click handling runs; no
            // redraw is triggered here.
            mSelectedItem = getAdapterPosition();
            super.onClick(view);
        }

        @OnClick(R.id.tv_cashback)
        void onCashbackClicked() {
            // Emits the variant at the row's current adapter position.
            mOnCashback.onNext(get(getAdapterPosition()));
        }

        @OnClick(R.id.ll_check_availability)
        void onCheckAvailabilityClicked() {
            if (mListener != null) {
                mListener.onCheckAvailabilityClicked();
            }
        }
    }
}
