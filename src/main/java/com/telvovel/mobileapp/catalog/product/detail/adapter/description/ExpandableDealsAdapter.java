/*
 * Shows a list of product deals as rows that expand and collapse, and onBindViewHolder opens only
 * the first row. Binding fills a row from a VariantDeal, building its description from an optional
 * bold HTML header followed by the deal's HTML description. Each parameter key in that text is
 * replaced by a colored link, a highlighted clickable coupon code, or plain text. Coupon taps go
 * to the CouponClickListener given to the constructor, and link taps are handled by the shared
 * movement method set on each description view. Tapping the toggle area flips the expanded
 * region's visibility and rotates the arrow to match.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.util.AnimUtils;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.List;

public class ExpandableDealsAdapter extends BaseAdapter<VariantDeal, ExpandableDealsAdapter.ExpandableViewHolder> {

    /**
     * Used both for inflating rows and for resolving drawables and colors inside the holders.
     */
    private final Context mContext;
    /**
     * Set on every description TextView so the link and clickable spans in it respond to touches.
     */
    private final ProductDescLinkMovementMethod mMovementMethod;
    private final CouponClickListener mClickListener;

    public ExpandableDealsAdapter(Context context, List<VariantDeal> data, ProductDescLinkMovementMethod linkMovementMethod,
                                  CouponClickListener clickListener) {
        // Hands the deal list to BaseAdapter; rows read their item back through get(position).
        super(data);
        this.mContext = context;
        this.mMovementMethod = linkMovementMethod;
        this.mClickListener = clickListener;
    }

    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        return new ExpandableViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.expandable_deal_group_default_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpandableViewHolder holder, int position) {
        holder.bind(get(position));

        // Only the first row is opened on bind; every other row is collapsed, so a recycled holder
        // does not keep the expand state it had before.
        if (position == 0) {
            holder.expand();
        } else {
            // Collapsing sets visibility directly without animating, and clearAnimation stops any
            // rotation the recycled arrow may still be running.
            holder.expandArea.setVisibility(View.GONE);
            holder.expandState.clearAnimation();
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Non-static so its binding and click code can reach the adapter's context, movement method
     * and coupon listener.
     */
    class ExpandableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deal_type_logo) ImageView dealTypeLogo;
        @BindView(R.id.tv_deal_title) TextView dealTitle;
        @BindView(R.id.expand_state_arrow) ImageView expandState;
        @BindView(R.id.fl_expand_area) FrameLayout expandArea;
        @BindView(R.id.tv_deal_description) TextView descriptionText;
        @BindView(R.id.fl_expand_toggle) View flExpandToggle;
        @BindView(R.id.line_view) View lineView;

        ExpandableViewHolder(View itemView) {
            super(itemView);
            // Fills the bound view fields and hooks the toggle area to onToggle.
            ButterKnife.bind(this, itemView);
        }

        void bind(VariantDeal deal) {
            // Only a positive drawable id is loaded; otherwise the logo view keeps the image it
            // already shows.
            if (deal.getType().drawable > 0) {
                dealTypeLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), deal.getType().drawable));
            }
            dealTitle.setText(deal.getText());

            SpannableUtil resultText = new SpannableUtil();

            if (!TextUtilities.isEmpty(deal.getHeader())) {
                // The header is parsed from HTML and made bold with a trailing newline. A newline
                // at 0.3 relative size follows, leaving a short gap before the description.
                resultText.append(new SpannableUtil(StringExtKt.fromHtml(deal.getHeader())).append("\n").bold())
                        .append(new SpannableUtil("\n").relativeSize(0.3f));
            }
            resultText.append(formattedDescription(deal));

            descriptionText.setText(resultText);
            descriptionText.setMovementMethod(mMovementMethod);
            // BuyDirect deals hide both the toggle area and the separator line, so their expand
            // state cannot be changed by tapping.
            flExpandToggle.setVisibility(hasBuyDirectType(deal) ? View.GONE : View.VISIBLE);
            lineView.setVisibility(hasBuyDirectType(deal) ? View.GONE : View.VISIBLE);
        }

        private boolean hasBuyDirectType(VariantDeal deal) {
            // Matches on the type's value string rather than on the type reference.
            return deal.getType() != null && deal.getType().value.equals(VariantDeal.Type.BuyDirect.value);
        }

        private CharSequence formattedDescription(VariantDeal deal) {
            // FROM_HTML_MODE_COMPACT separates block elements with single newlines instead of
            // blank lines, keeping the description tight.
            SpannableUtil descriptionSpan = new SpannableUtil(HtmlCompat.fromHtml(deal.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));

            // Replace each parameter placeholder with a styled link or a clickable coupon code
            for (VariantDeal.Parameter parameter : deal.getParameters()) {
                SpannableUtil parameterSpan = new SpannableUtil(parameter.getText());

                CharSequence parameterValue = parameterSpan;
                if (VariantDeal.Parameter.Type.Link == parameter.getType()) {
                    // Link parameters become a link span to the parameter's URL, drawn in the
                    // hyperlink color.
                    parameterSpan.link(parameter.getUrl()).foregroundColor(ContextCompat.getColor(getContext(), R.color.hyper_link));
                } else if (VariantDeal.Parameter.Type.CouponCode == parameter.getType() && !TextUtilities.isEmpty(parameterSpan)) {

                    if (TextUtilities.isEmpty(parameterSpan)) {
                        parameterValue = deal.getCouponCode();
                    }
                    // Copied into a final local so the anonymous ClickableSpan can capture it.
                    final CharSequence couponCode = parameterValue;
                    // Padding the code with a non-breaking space on each side widens the red
                    // background past the text without adding a place where the line can break.
                    parameterSpan = new SpannableUtil("\u00A0").append(parameterSpan).append("\u00A0")
                            .onClick(new ClickableSpan() {
                                @Override
                                public void onClick(View v) {
                                    mClickListener.onCouponClicked(couponCode);
                                }
                            })
                            .backgroundColor(ContextCompat.getColor(getContext(), R.color.red))
                            .foregroundColor(ContextCompat.getColor(getContext(), R.color.white));
                }

                // Swaps the parameter key in the description for the styled span; a parameter of
                // any other type is inserted as its plain text.
                descriptionSpan.replace(parameter.getParameterKey(), parameterSpan);
            }

            return descriptionSpan;
        }

        @OnClick(R.id.fl_expand_toggle)
        void onToggle() {
            // The current visibility picks the direction: for example, a collapsed row (GONE)
            // becomes VISIBLE and the arrow rotates with expanded set to true.
            boolean shouldBeExpanded = expandArea.getVisibility() != View.VISIBLE;
            expandArea.setVisibility(shouldBeExpanded ? View.VISIBLE : View.GONE);
            expandState.startAnimation(AnimUtils.rotationAnimation(getContext(), shouldBeExpanded, 0.5f, 0.5f, false));
        }

        /**
         * Opens the region and rotates the arrow to its expanded position even if the row was
         * already open; the adapter calls it for the first row on each bind.
         */
        public void expand() {
            expandArea.setVisibility(View.VISIBLE);
            expandState.startAnimation(AnimUtils.rotationAnimation(getContext(), true, 0.5f, 0.5f, false));
        }
    }

    public interface CouponClickListener {
        /**
         * Receives the coupon code text of the coupon span that was tapped.
         */
        void onCouponClicked(CharSequence couponCode);
    }
}
