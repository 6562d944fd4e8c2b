/*
 * An expandable Android view that lists wishlist purchase restrictions. Each WishlistPurchase
 * becomes an inflated row holding a flag image, an optional title and an HTML message with
 * clickable links. A tap on the click zone first tells an optional OnExpand listener the new
 * state, then shows or hides the rows container and the divider and swaps the arrow icon.
 * ButterKnife binds the child views in the constructor, so the inflated layout must contain every
 * bound id.
 */
package com.telvovel.mobileapp.account.wishlist.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.legacy.models.product.WishlistPurchase;

import java.util.List;

public class PurchaseRestrictionView extends FrameLayout {

    /**
     * While this is null, a click only toggles the view's own state.
     */
    private OnExpand mOnExpand = null;

    @BindView(R.id.ll_restrictions_container)
    LinearLayout mContainer;

    @BindView(R.id.iv_arrow)
    ImageView mArrow;

    @BindView(R.id.divider)
    View mDivider;

    @BindView(R.id.purchase_restriction_click_zone)
    View mClickZone;

    public PurchaseRestrictionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseRestrictionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout has no parent until it is added to this FrameLayout, and bind has to
        // come after the add so that the bound ids can be found.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_purchase_restriction_view, null));
        ButterKnife.bind(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.purchase_restriction_click_zone)
    void expandClicked() {
        // The container's visibility decides the state: GONE means collapsed, so the new state is
        // its opposite, and a container that is INVISIBLE counts as expanded and collapses.
        boolean expand = mContainer.getVisibility() == GONE;
        if(mOnExpand != null) {
            // The listener receives the new state before the views change.
            mOnExpand.call(expand);
        }
        setExpand(expand);
    }



    /**
     * Setting the state directly does not notify the OnExpand listener; only a click does.
     */
    public void setExpand(boolean expand) {
        if(expand) {
            mContainer.setVisibility(VISIBLE);
            mDivider.setVisibility(VISIBLE);
            mArrow.setImageResource(R.drawable.up_icon);
        } else {
            mContainer.setVisibility(GONE);
            mDivider.setVisibility(GONE);
            mArrow.setImageResource(R.drawable.down_icon);
        }
    }




    public void setWishlistPurchases(List<WishlistPurchase> wishlistPurchases,
                                     PicturesManager picturesManager) {
        // Old rows are cleared first, so a repeated call replaces the list instead of appending to
        // it.
        mContainer.removeAllViews();
        for(WishlistPurchase wishlistPurchase : wishlistPurchases) {
            View purchaseView = getWishlistPurchaseView(wishlistPurchase, picturesManager);
            mContainer.addView(purchaseView);
        }
    }

    public void removePurchaseViews() {
        mContainer.removeAllViews();
    }


    /**
     * Each call inflates a fresh row with no parent; setWishlistPurchases is what adds it to the
     * container.
     */
    public View getWishlistPurchaseView(WishlistPurchase wishlistPurchase,
                                        PicturesManager picturesManager) {


        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_purchase_restriction_view_item, null);

        ImageView imageOfFlag = view.findViewById(R.id.iv_restriction);
        String flagUrl = wishlistPurchase.getImage();
        // Any image value not starting with "http", including null, gets a prefix; a null image
        // becomes the text "https://null".
        if(flagUrl == null || !flagUrl.startsWith("http")) flagUrl = "https://" + flagUrl;
        // The warning logo is passed as the fallback drawable for this image load.
        picturesManager.loadImage(imageOfFlag, flagUrl,
                R.drawable.warning_logo, false, false, false, null, 0);

        TextView topNote = view.findViewById(R.id.restriction_title);
        // An empty or null title hides both the title and the flag, even though the image load has
        // already been requested above.
        if(TextUtils.isEmpty(wishlistPurchase.getTitle())) {
            topNote.setVisibility(GONE);
            imageOfFlag.setVisibility(GONE);
        } else {
            imageOfFlag.setVisibility(VISIBLE);
            topNote.setVisibility(VISIBLE);
            topNote.setText(wishlistPurchase.getTitle());
        }


        TextView bottomNote = view.findViewById(R.id.restriction_message);
        // The message is parsed as HTML, and LinkMovementMethod makes the links inside it respond
        // to taps.
        bottomNote.setText(Html.fromHtml(wishlistPurchase.getMessage()));
        bottomNote.setLinkTextColor(getContext().getResources().getColor(R.color.hyper_link));
        bottomNote.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    public void setOnExpandClicked(OnExpand onExpand) {
        this.mOnExpand = onExpand;
    }

    public interface OnExpand {
        void call(boolean isExpand);
    }
}
