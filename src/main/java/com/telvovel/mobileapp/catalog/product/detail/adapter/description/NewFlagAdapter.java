/*
 * Supplies the groups and children of an expandable list about one product. It runs in one of four
 * modes, fixed by the type passed at construction: promotions, special information messages,
 * documents, or purchase-restriction warnings. Every count, item and view method switches on that
 * mode and reads straight from the ProductInfo, so the adapter keeps no copy of the data.
 * Promotions and warnings give one group per entry, each with a single child that shows the same
 * entry. The info and documents modes give one group whose children are the messages or PDF items.
 * All group rows use one parent layout, and the child rows render HTML with the shared movement
 * method so embedded links respond to taps.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.app.telvovel.views.SvgImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.legacy.models.PdfItem;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.deals.SpecialField;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.AfterOption;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFlagAdapter extends BaseExpandableListAdapter {

    /**
     * Mode values accepted by the constructor. With any other value, both counts are zero and the
     * item and view getters return null.
     */
    public static final int TYPE_PROMOS = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_DOCUMENTS = 3;
    public static final int TYPE_WARNING = 4;

    /**
     * Maps a promotion's type string to its badge drawable; types not in the map leave the badge
     * invisible in setPromoIcon. The anonymous subclass's initializer fills the map once, when the
     * class loads.
     */
    private static final Map<String, Integer> promoIcons = new HashMap<String, Integer>() {
        {
            put("FG", R.drawable.free_gift_purchase_deals_icon);
            put("RM", R.drawable.mail_in_rebate_deals_icon);
            put("RI", R.drawable.instant_rebate_deals_icon);
            put("is_sale", R.drawable.on_sale_deals_icon);
            put("is_clearance", R.drawable.clearence_deals_icon);
            put("is_second_day_air", R.drawable.free_express_shipping_deals_icon);
            put("MK", R.drawable.seasonal_promotions_deals_icon);
            put("KD", R.drawable.ic_killer_deal);
            put("is_best_rated", R.drawable.best_rated_deals_icon);
            put("CN", R.drawable.coupons_badge_deals_icon);
            put("is_new", R.drawable.new_product_deals_icon);
        }
    };

    private Context mContext;
    /**
     * One of the TYPE_ constants; every switch below reads it, and it is only assigned in the
     * constructor.
     */
    private int mType;
    private ProductInfo mProduct;
    private PicturesManager mPicturesManager;
    private ProductDescLinkMovementMethod mMovementMethod;

    public NewFlagAdapter(Context context, ProductDescLinkMovementMethod movementMethod, ProductInfo product, int type, PicturesManager picturesManager) {
        mContext = context;
        mProduct = product;
        mType = type;
        mMovementMethod = movementMethod;
        mPicturesManager = picturesManager;
    }

    @Override
    public int getGroupCount() {
        // Warnings give one group per AfterOption, or zero when the list is null. Info and
        // documents always show a single header group, even when their lists are empty.
        switch (mType) {
            case TYPE_PROMOS:
                return getPromoSize();
            case TYPE_INFO:
            case TYPE_DOCUMENTS:
                return 1;
            case TYPE_WARNING:
                return mProduct.getAfterOptions() != null ? mProduct.getAfterOptions().size() : 0;
            default:
                return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Promotions and warnings have exactly one child per group. The info and documents lists
        // are read without a null check, so they must be non-null in those modes.
        switch (mType) {
            case TYPE_PROMOS:
            case TYPE_WARNING:
                return 1;
            case TYPE_INFO:
                return mProduct.getSpecialMessages().size();
            case TYPE_DOCUMENTS:
                return mProduct.getDocuments().size();
            default:
                return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        switch (mType) {
            case TYPE_PROMOS:
                return getPromo(groupPosition);
            case TYPE_INFO:
                // In info mode the group object is the whole message list, since there is only one
                // group.
                return mProduct.getSpecialMessages();
            case TYPE_DOCUMENTS:
                return mProduct.getDocuments().get(groupPosition);
            case TYPE_WARNING:
                return mProduct.getAfterOptions().get(groupPosition);
            default:
                return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        switch (mType) {
            case TYPE_PROMOS:
                // A promotion group's child is the same Promo as the group, because each promotion
                // has one child row that shows its details.
                return getPromo(groupPosition);
            case TYPE_INFO:
                // Info and documents children are indexed by childPosition within their single
                // group.
                return mProduct.getSpecialMessages().get(childPosition);
            case TYPE_DOCUMENTS:
                return mProduct.getDocuments().get(childPosition);
            case TYPE_WARNING:
                // Each warning group's single child is its own AfterOption, so groupPosition, not
                // childPosition, selects it.
                return mProduct.getAfterOptions().get(groupPosition);
            default:
                return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids reuse the group position, so all children of one group share an id.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        switch (mType) {
            case TYPE_PROMOS:
                // Only the promotion header depends on which group is drawn; the other three
                // headers are fixed per mode.
                return getPromoParentView(groupPosition, isExpanded, convertView, parent);
            case TYPE_INFO:
                return getInfoParentView(isExpanded, convertView, parent);
            case TYPE_DOCUMENTS:
                return getDocumentsParentView(isExpanded, convertView, parent);
            case TYPE_WARNING:
                return getWarningParentView(isExpanded, convertView, parent);
            default:
                return null;
        }
    }

    private View getPromoParentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates the shared parent layout
        // otherwise; the views are looked up again on every call.
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_parent_layout, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        SvgImageView bonusLogo = convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = convertView.findViewById(R.id.flag_parent_arrow);
        Promo promo = ((Promo) getGroup(groupPosition));
        // The header text comes from getTitle first: the H1 name, or the free-gift string for a
        // FreeGift deal without a description.
        String title = getTitle(promo);
        if (!TextUtilities.isEmpty(title)) {
            name.setText(title);
        } else {
            // With no title, the anchor text is used, falling back to the description with a space
            // inserted before each opening link tag. Either text is bolded and parsed as HTML, and
            // the movement method makes its links tappable.
            String anchor = promo.getAnchorText();
            anchor = TextUtils.isEmpty(anchor)
                    ? promo.getDescription().replaceAll("<a href=\"", " <a href=\"")
                    : anchor;
            title = "<b>" + anchor + "</b>";

            name.setText(Html.fromHtml(title));
            name.setMovementMethod(mMovementMethod);
        }

        setPromoIcon(bonusLogo, promo.getType());
        // The arrow points up when expanded and down when collapsed; it is set on every call
        // because a recycled row may carry the other state.
        if (isExpanded) {
            arrow.setImageResource(R.drawable.up_icon);
        } else {
            arrow.setImageResource(R.drawable.down_icon);
        }
        return convertView;
    }

    private View getWarningParentView(boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_parent_layout, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        SvgImageView bonusLogo = convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = convertView.findViewById(R.id.flag_parent_arrow);
        name.setText(R.string.purchase_restrictions);
        bonusLogo.setVisibility(View.VISIBLE);
        bonusLogo.setImage(R.drawable.warning_logo);
        if (isExpanded) {
            arrow.setImageResource(R.drawable.up_icon);
        } else {
            arrow.setImageResource(R.drawable.down_icon);
        }
        return convertView;
    }

    private View getInfoParentView(boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_parent_layout, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        SvgImageView bonusLogo = convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = convertView.findViewById(R.id.flag_parent_arrow);
        name.setText(R.string.important_information);
        bonusLogo.setVisibility(View.VISIBLE);
        bonusLogo.setImage(R.drawable.info_logo);
        if (isExpanded) {
            arrow.setImageResource(R.drawable.up_icon);
        } else {
            arrow.setImageResource(R.drawable.down_icon);
        }
        return convertView;
    }

    private View getDocumentsParentView(boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_parent_layout, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        SvgImageView bonusLogo = convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = convertView.findViewById(R.id.flag_parent_arrow);
        name.setText(R.string.documents);
        // Documents headers hide the badge with GONE, so it takes no layout space.
        bonusLogo.setVisibility(View.GONE);
        if (isExpanded) {
            arrow.setImageResource(R.drawable.up_icon);
        } else {
            arrow.setImageResource(R.drawable.down_icon);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        switch (mType) {
            case TYPE_PROMOS:
                return getPromoChildView(groupPosition, childPosition, convertView, parent);
            case TYPE_INFO:
                return getInfoChildView(groupPosition, childPosition, convertView, parent);
            case TYPE_DOCUMENTS:
                return getDocumentsChildView(groupPosition, childPosition, convertView, parent);
            case TYPE_WARNING:
                return getWarningChildView(groupPosition, childPosition, convertView, parent);
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    private View getPromoChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_child_layout, parent, false);
        }
        RecyclerView giftRecyclerView = convertView.findViewById(R.id.free_gift_recycler_view);
        TextView header = convertView.findViewById(R.id.header);
        TextView description = convertView.findViewById(R.id.description);

        Promo specialMessage = (Promo) getChild(groupPosition, childPosition);

        header.setVisibility(View.GONE);

        String title = "";
        // The body text is the description when present; otherwise it is the same title used by
        // the header.
        if (TextUtilities.isEmpty(specialMessage.getDescription())) {
            title = getTitle(specialMessage);
        } else {
            title = specialMessage.getDescription();
        }

        SpecialField specialField = specialMessage.getSpecialField();

        // When the promotion has a rebate form, the placeholder token in the text is replaced with
        // a PDF address built from the form's URL value.
        if (!TextUtils.isEmpty(title)
                && specialField != null
                && specialField.getRebateForm() != null) {
            title = title.replace(
                    "%rebate_form_url_placeholder%",
                    "http://images1.shop.example/pdf/" + specialField.getRebateForm().getUrl() + ".pdf"
            );
        }

        // These defaults cover the no-coupon case: the whole title sits before the coupon, the
        // after part is empty, and no span is built.
        int couponHashIndex = -1;
        String couponCode = null;
        SpannableString spannableString = null;
        String beforeCouponDesc = title;
        String afterCouponDesc = "";


        // The coupon is located with a case-sensitive indexOf, so only its first occurrence is
        // split out. If the code does not appear in the text, no badge is built.
        if (specialField != null && specialField.getCouponCode() != null) {
            couponCode = specialField.getCouponCode();
            couponHashIndex = title.indexOf(couponCode);
        }

        // Example: title "Use SAVE10 now" with code "SAVE10" gives index 4, before "Use ", coupon
        // " SAVE10 " and after " now". The span text is the padded coupon plus one more space.
        if (couponHashIndex != -1) {
            beforeCouponDesc = title.substring(0, couponHashIndex);
            String coupon = " " + couponCode.toUpperCase() + " ";
            spannableString = new SpannableString(coupon + " ");
            afterCouponDesc = title.substring(couponHashIndex + couponCode.length());

            // Tapping the coupon copies the trimmed code to the clipboard and shows a snackbar.
            // The snackbar call casts the context, so the context must be an OpProgressActivity.
            SpanUtil.setClickableSpanNotHyperlink(
                    spannableString, coupon, () -> {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText(mContext.getString(R.string.optics_planet_coupon), coupon.trim());
                            clipboard.setPrimaryClip(clip);
                            ((OpProgressActivity) mContext).makeSnack(R.string.coupon_code_copied_message);
                        }
                    }
            );
            SpanUtil.setTextStyle(spannableString, coupon, Typeface.BOLD);
            SpanUtil.background(spannableString, coupon, ContextCompat.getColor(mContext, R.color.red));
            SpanUtil.colorize(spannableString, coupon, ContextCompat.getColor(mContext, R.color.white));
            SpanUtil.setRelativeSize(spannableString, coupon, 1.1f);
        }

        // The text before and after the coupon is parsed as HTML separately, and the styled coupon
        // is appended between them. An empty title hides the description entirely.
        if (!TextUtils.isEmpty(title)) {
            description.setVisibility(View.VISIBLE);
            description.setText(Html.fromHtml(beforeCouponDesc));
            if (spannableString != null) {
                description.append(spannableString);
                description.append(Html.fromHtml(afterCouponDesc));
                description.append(" ");
            }
            description.setMovementMethod(mMovementMethod);
        } else {
            description.setVisibility(View.GONE);
        }


        List<Image> images = specialMessage.getImages();
        // Free-gift promotions with images list them in a vertical RecyclerView inside the child
        // row, with a new adapter set on every bind.
        if ("FG".equalsIgnoreCase(specialMessage.getType()) &&
                images != null &&
                !images.isEmpty()) {
            FreeGiftsRecyclerAdapter adapter = new FreeGiftsRecyclerAdapter(mContext, images, mPicturesManager);
            giftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            giftRecyclerView.setAdapter(adapter);
            giftRecyclerView.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
        } else {
            giftRecyclerView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private View getInfoChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_child_layout, parent, false);
        }
        RecyclerView giftRecyclerView = convertView.findViewById(R.id.free_gift_recycler_view);
        TextView header = convertView.findViewById(R.id.header);
        TextView description = convertView.findViewById(R.id.description);
        // Info children are raw HTML strings taken from the special messages list.
        String message = (String) getChild(groupPosition, childPosition);
        giftRecyclerView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        // Strip the wrapping <p>...</p> so no paragraph spacing is added
        description.setText(Html.fromHtml(message.startsWith("<p>") ? message.substring(3, message.length() - 4) : message));
        description.setMovementMethod(mMovementMethod);
        return convertView;
    }

    private View getWarningChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.flag_child_layout, parent, false);
        }
        RecyclerView giftRecyclerView = convertView.findViewById(R.id.free_gift_recycler_view);
        TextView header = convertView.findViewById(R.id.header);
        TextView description = convertView.findViewById(R.id.description);
        AfterOption afterOption = (AfterOption) getChild(groupPosition, childPosition);
        // The header shows the option's bold title, with an icon loaded asynchronously when an
        // image path is given; the message body is HTML.
        fillWarningChildViewHeader(header, afterOption.getTitle(), afterOption.getImagePathFull());
        giftRecyclerView.setVisibility(View.GONE);
        description.setText(Html.fromHtml(afterOption.getMessage()));
        description.setMovementMethod(mMovementMethod);
        return convertView;
    }

    private View getDocumentsChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(mContext);
            convertView = infalInflater.inflate(R.layout.product_description_document_child_layout, parent, false);
        }
        TextView description = convertView.findViewById(R.id.description);
        PdfItem pdfItem = (PdfItem) getChild(groupPosition, childPosition);
        // Each document becomes a single link, with the title padded by spaces as its text, so
        // tapping it through the movement method opens the full URL.
        description.setText(Html.fromHtml("<a href=\"" + pdfItem.getFullUrl() + "\">  " + pdfItem.getTitle() + "  </a>"));
        description.setMovementMethod(mMovementMethod);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child row is selectable; taps on text are handled by the movement method instead.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    private void fillWarningChildViewHeader(TextView header, String title, String headerImageUrl) {
        // The bold title is shown at once, so the header has text even if the icon never loads.
        header.setVisibility(View.VISIBLE);
        CharSequence headerText = Html.fromHtml("<strong>" + title + "</strong>");
        header.setText(headerText);
        if (headerImageUrl != null && !headerImageUrl.trim().isEmpty()) {
            // Glide loads the icon into an 18dp square target.
            int width = PixelUtil.dpToPx(mContext, 18);
            int height = PixelUtil.dpToPx(mContext, 18);
            CustomTarget target = new CustomTarget<Drawable>(width, height) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The drawable is bounded at its intrinsic size. An ImageSpan over the first
                    // of two leading spaces places it before the title, with the second space as a
                    // gap.
                    resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    SpannableStringBuilder builder = new SpannableStringBuilder("  ").append(headerText);
                    ImageSpan span = new ImageSpan(resource);
                    builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    header.setText(builder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears the load, the icon is dropped and the plain bold title is
                    // restored.
                    header.setText(headerText);
                }
            };
            Glide.with(mContext)
                    .load(headerImageUrl)
                    .into(target);
        }
    }

    private String getTitle(Promo promo) {
        // FreeGift promotions without a description get a fixed localized title; everything else
        // uses the H1 name, which may be empty and then triggers the anchor fallback in the
        // header.
        if (promo.getDealType() == DealType.FreeGift
                && TextUtilities.isEmpty(promo.getDescription())) {
            return mContext.getString(R.string.free_gifts_with_purchase);
        } else {
            return promo.getH1Name();
        }
    }

    private int getPromoSize() {
        // Treats a null or empty promotion list as zero groups.
        return mProduct.getAppPromotions() != null && !mProduct.getAppPromotions().isEmpty()
                ? mProduct.getAppPromotions().size()
                : 0;
    }

    public Object getPromo(int position) {
        // Returns null, instead of throwing, for a null or empty list or a position past the end.
        return mProduct.getAppPromotions() != null && !mProduct.getAppPromotions().isEmpty()
                && position < mProduct.getAppPromotions().size()
                ? mProduct.getAppPromotions().get(position)
                : null;
    }

    private void setPromoIcon(SvgImageView bonusLogo, String type) {
        Integer res = promoIcons.get(type);
        if (res != null) {
            bonusLogo.setImage(res);
        }
        // Unknown types make the badge INVISIBLE rather than GONE, so it still takes up its layout
        // space.
        bonusLogo.setVisibility(res == null ? View.INVISIBLE : View.VISIBLE);
    }
}
