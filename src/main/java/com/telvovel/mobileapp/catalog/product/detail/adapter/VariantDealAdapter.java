/*
 * Shows a product's deals as a list of badges using two row kinds. Deals of type ClickableCoupon
 * get a coupon row with an apply check box and a help icon, and every other deal gets a plain
 * badge row. getItemViewType picks the kind for each item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches on the holder's class to fill it in. The base
 * link url, the coupon interaction flag and the additional text flag are fields read only at bind
 * time, so rows bound before they change keep their old look. Checking a coupon writes the applied
 * state back into the VariantDeal itself.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRedCheckBox;
import com.mellanix.mobile.shared.internal.dialog.InfoDialog;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;

import java.util.Collections;

public class VariantDealAdapter extends BaseAdapter<VariantDeal, BaseAdapter.ViewHolder> {

    /**
     * Used for every deal type other than ClickableCoupon.
     */
    public static final int VIEW_TYPE_DEFAULT_ITEM = 1;
    private static final int VIEW_TYPE_CLICKABLE_COUPON_ITEM = 2;

    private Context mContext;
    /**
     * Off by default, which hides the additional text view.
     */
    private boolean mShowAdditionalText = false;
    /**
     * On by default. When off, coupon rows hide the check box and append the applied label to the
     * badge text.
     */
    private boolean mIsClickableCouponsInteracting = true;
    /**
     * Prefix put in front of each parameter url when the help description is turned into links.
     */
    private String baseUrl = "https://www.store.example/";

    public VariantDealAdapter(Context context) {
        super(Collections.emptyList());
        mContext = context;
    }

    public void setBaseUrl(String deeplinkDomain) {
        // A null or empty domain keeps the current base url.
        if (deeplinkDomain != null && !deeplinkDomain.isEmpty()) baseUrl = deeplinkDomain;
    }

    @Override
    public int getItemViewType(int position) {
        VariantDeal item = get(position);

        if (item.getType() == VariantDeal.Type.ClickableCoupon) {
            return VIEW_TYPE_CLICKABLE_COUPON_ITEM;
        }

        return VIEW_TYPE_DEFAULT_ITEM;
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DEFAULT_ITEM) {
            return new DealViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_variant_deal, parent, false));
        } else if (viewType == VIEW_TYPE_CLICKABLE_COUPON_ITEM) {
            return new ClickableCouponDealViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_variant_clickable_coupon_deal, parent, false));
        }
        // Any other view type falls back to the plain deal row.
        return new DealViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_variant_deal, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {

        VariantDeal deal = get(position);

        // Dispatch uses the holder class, which matches the view type chosen in getItemViewType.
        if (holder instanceof DealViewHolder) {
            showDefaultBadge((DealViewHolder) holder, deal);
        } else if (holder instanceof ClickableCouponDealViewHolder) {
            showClickableCouponBadge((ClickableCouponDealViewHolder) holder, deal);
        }
    }

    private void showDefaultBadge(DealViewHolder holder, VariantDeal deal) {

        holder.mDealText.setText(DeprecationManager.fromHtml(deal.getBadge()));

        // Each bind replaces the container's layout params with wrap-content sizes and zero
        // margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        holder.mDealBadgeContainer.setLayoutParams(params);

        // The text is only set when the flag is on. Otherwise the view is set to GONE here, and it
        // is not made visible again on this path.
        if (mShowAdditionalText) {
            holder.mDealAdditionalText.setText(deal.getText());
        } else {
            holder.mDealAdditionalText.setVisibility(View.GONE);
        }

        setIcon(holder, deal);

        // Each color is applied only when present. Color.parseColor accepts forms such as
        // "#FF0000" and throws IllegalArgumentException on text it cannot parse.
        if (deal.getBadgeColor() != null) {
            holder.mDealText.setBackgroundColor(Color.parseColor(deal.getBadgeColor()));
        }
        if (deal.getTextColor() != null) {
            holder.mDealText.setTextColor(Color.parseColor(deal.getTextColor()));
        }
    }

    private void showClickableCouponBadge(ClickableCouponDealViewHolder holder, VariantDeal deal) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        holder.mDealBadgeContainer.setLayoutParams(params);

        // The description is rebuilt on every tap from the deal captured at bind time.
        holder.mQuestionMark.setOnClickListener(view -> {
            String tempDescription = deal.getDescription();
            // Replace each parameter placeholder with a link to its page
            if (deal.getParameters() != null) {
                for (VariantDeal.Parameter parameter : deal.getParameters()) {
                    // Every occurrence of the key is replaced. For example, key "%brand%" with url
                    // "b/1" and text "Brand" becomes an anchor to baseUrl plus "b/1" that shows
                    // "Brand".
                    tempDescription = tempDescription.replace(parameter.getParameterKey(), "<a href='" + baseUrl + parameter.getUrl() + "'>" + parameter.getText() + "</a>");
                }
            }
            // The adapter's context must be a FragmentActivity, or this cast throws when the icon
            // is tapped.
            InfoDialog.Companion.show(((FragmentActivity) getContext()).getSupportFragmentManager(), tempDescription, getContext().getString(R.string.add_info), null, false);
        });

        // With no discount text, the amount shows the text of the first parameter keyed
        // "%description%". If there is no such parameter, the view keeps whatever text it already
        // had.
        if (deal.getDealDiscountAmountText() == null) {

            if (deal.getParameters() != null && !deal.getParameters().isEmpty()) {
                deal.getParameters().stream()
                        .filter(p -> "%description%".equals(p.getParameterKey()))
                        .findFirst()
                        .ifPresent(p -> holder.mDealAmountText.setText(p.getText()));
            }

        } else {
            holder.mDealAmountText.setText(deal.getDealDiscountAmountText());
        }

        String couponBadgeDefaultSecondTitle;
        // A null badge falls back to the product_discount string.
        if (deal.getBadge() == null) {
            couponBadgeDefaultSecondTitle = getContext().getString(R.string.product_discount);
        } else {
            couponBadgeDefaultSecondTitle = deal.getBadge();
        }

        if (mIsClickableCouponsInteracting) {

            holder.mApplyCheckBoxContainer.setVisibility(View.VISIBLE);

            // Tapping the badge area flips the check box, which in turn fires the change listener
            // set below.
            holder.mDealBadgeClickableContainer.setOnClickListener(view -> {
                holder.mApplyCheckBox.setChecked(!holder.mApplyCheckBox.isChecked());
            });

            // Detach the listener of a previously bound deal before restoring the state
            holder.mApplyCheckBox.setOnCheckedChangeListener(null);
            holder.mApplyCheckBox.setChecked(deal.isCouponApplied());

            // The label follows the stored state: applied deals show the applied string, all
            // others the apply string.
            holder.mApplyCheckBox.setText(getContext().getText(!deal.isCouponApplied() ? R.string.apply : R.string.applied));

            // Writing the state into the deal lets a later rebind of this position restore it at
            // the setChecked call above.
            holder.mApplyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    holder.mApplyCheckBox.setText(getContext().getText(R.string.applied));
                    deal.setCouponApplied(true);
                } else {
                    holder.mApplyCheckBox.setText(getContext().getText(R.string.apply));
                    deal.setCouponApplied(false);
                }
            });

        } else {
            holder.mApplyCheckBoxContainer.setVisibility(View.GONE);
            // The badge text gets a space and the applied string appended, for example the badge
            // followed by " " and that label.
            couponBadgeDefaultSecondTitle = couponBadgeDefaultSecondTitle + " " + getContext().getText(R.string.applied);
        }

        holder.mDealBadgeText.setText(couponBadgeDefaultSecondTitle);
    }

    /**
     * Each listed type puts its own drawable to the left of the badge text. Any other type,
     * ClickableCoupon included, leaves the compound drawables as they were.
     */
    private void setIcon(DealViewHolder holder, VariantDeal deal) {
        switch (deal.getType()) {
            case MailInRebate: case Outlet: case Shed: case Coupon: case FreeGift: case Sale: case BestRated: case TwoDayAir: case Marketing: case Clearance: case InstantRebate: case ExtraCashback: case FinalSale: case HazMat: case MembersOnly: case KillerDeal: case BuyDirect: case New: holder.mDealText.setCompoundDrawablesWithIntrinsicBounds(deal.getType().drawable, 0, 0, 0);
                break;
        }
    }

    /**
     * The context given to the constructor, used for inflating rows, reading strings and showing
     * the dialog.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Fields are filled from the row by id through their BindView annotations.
     */
    class DealViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_deal_text)
        TextView mDealText;

        @BindView(R.id.tv_deal_additional_text)
        TextView mDealAdditionalText;

        @BindView(R.id.deal_badge_container)
        View mDealBadgeContainer;

        DealViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for coupon rows. Its views cover the amount and badge texts, the apply box and its
     * container, the tap area and the help icon.
     */
    class ClickableCouponDealViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_deal_text_first)
        TextView mDealAmountText;

        @BindView(R.id.tv_deal_text_second)
        TextView mDealBadgeText;

        @BindView(R.id.deal_badge_container)
        View mDealBadgeContainer;

        @BindView(R.id.cb_apply)
        OpRedCheckBox mApplyCheckBox;

        @BindView(R.id.ll_cb_apply)
        LinearLayout mApplyCheckBoxContainer;

        @BindView(R.id.deal_badge_clickable_container)
        LinearLayout mDealBadgeClickableContainer;

        @BindView(R.id.iv_question_mark)
        ImageView mQuestionMark;

        ClickableCouponDealViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Despite its name this only sets the flag, and the change is seen at the next bind.
     */
    public void isClickableCouponsInteracting(boolean isClickableCouponsInteracting) {
        mIsClickableCouponsInteracting = isClickableCouponsInteracting;
    }

    /**
     * Read at the next bind of each default row.
     */
    public void showAdditionalText(boolean showAdditionalText) {
        mShowAdditionalText = showAdditionalText;
    }

}
