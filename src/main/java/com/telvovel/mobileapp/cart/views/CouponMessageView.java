/*
 * Shows a dismissible notice about coupon exclusions in the cart. setShoppingCart decides
 * visibility from the cart's exclusions message alone. When the notice is shown, it builds one
 * styled text from an optional intro with a bulleted list of affected item names, then the
 * exclusions HTML, then the customer-support HTML. Links in that text go through a
 * UrlMovementMethod built with the caller's NavigationController. The close button hides the
 * container and then runs any callback set with onClose.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;
import java.util.Map;

import rx.functions.Action0;

public class CouponMessageView extends FrameLayout {

    /**
     * Wraps the whole notice; setShoppingCart and close toggle its visibility.
     */
    @BindView(R.id.coupon_message_container)
    View mCouponMessageContainer;

    @BindView(R.id.coupon_message)
    TextView mCouponMessage;


    /**
     * Optional callback run after the user closes the notice; when it is null, closing only hides
     * the container.
     */
    private Action0 mOnClose;

    public CouponMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CouponMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @OnClick(R.id.close_coupon_message)
    void close() {
        // Hides the container before calling back, so the callback sees the notice already gone.
        mCouponMessageContainer.setVisibility(GONE);
        if(mOnClose != null) {
            mOnClose.call();
        }
    }

    public void setShoppingCart(@NonNull ShoppingCart shoppingCart, NavigationController controller) {
        // Only the exclusions text decides visibility: a cart with coupon items or a support
        // message but no exclusions text shows nothing.
        if(!TextUtils.isEmpty(shoppingCart.getExclusionsMessage())) {
            mCouponMessageContainer.setVisibility(VISIBLE);
            setupCouponMessage(shoppingCart, controller);
        } else {
            mCouponMessageContainer.setVisibility(GONE);
        }
    }

    private void init() {
        // Inflates without attaching, adds the view manually, then binds against the inflated
        // child so the ids are searched there.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_message_view, this, false);
        addView(view);
        ButterKnife.bind(this, view);
    }

    private void setupCouponMessage(@NonNull ShoppingCart shoppingCart, NavigationController controller) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        Map<String, String> itemsWithCouponMessage = shoppingCart.getItemsWithCouponMessage();
        // The intro and item list are added only when at least one item has a coupon message; two
        // newlines separate each block from the next.
        if (itemsWithCouponMessage != null && !itemsWithCouponMessage.isEmpty()) {
            String leadingText = getContext().getString(R.string.please_review_before_proceeding);
            ssBuilder.append(leadingText)
                     .append("\n")
                     .append("\n")
                     .append(formatItemsWithCouponMessage(itemsWithCouponMessage, shoppingCart.getItems()))
                     .append("\n")
                     .append("\n");
        }

        String exclusionsMessage = shoppingCart.getExclusionsMessage();
        if (!TextUtils.isEmpty(exclusionsMessage)) {
            // Html.fromHtml turns markup in the message into spans, including the link spans that
            // the movement method makes tappable.
            ssBuilder.append(Html.fromHtml(exclusionsMessage));
        }

        String customerSupportMessage = shoppingCart.getCustomerSupportMessage();
        if (!TextUtils.isEmpty(customerSupportMessage)) {
            ssBuilder.append(Html.fromHtml(customerSupportMessage));
        }

        mCouponMessage.setText(ssBuilder);
        mCouponMessage.setLinkTextColor(getContext().getResources().getColor(R.color.hyper_link));
        // Without a movement method, link spans in the TextView would not respond to taps.
        mCouponMessage.setMovementMethod(new UrlMovementMethod(controller));
    }

    /**
     * Walks the cart items in cart order, so bullets follow the cart listing; only the map's keys
     * (item hashes) are read, never its values. Produces one bold, bulleted name per line with no
     * trailing newline.
     */
    private Spannable formatItemsWithCouponMessage(@NonNull Map<String, String> itemsWithCouponMessage, @NonNull List<Variant> items) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        int i = 0;
        for (Variant item : items) {
            // Skips items without a hash and items whose hash has no entry in the map.
            if (item.getHash() == null || !itemsWithCouponMessage.containsKey(item.getHash())) {
                continue;
            }

            String name = item.getName();
            // Items with empty names are skipped and do not count toward i.
            if (TextUtils.isEmpty(name)) {
                continue;
            }

            SpannableString ss = new SpannableString(name);
            // The three-argument BulletSpan (gap 30, text-colored bullet, radius 10) exists only
            // from API 28; earlier versions get the default bullet with gap 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ss.setSpan(new BulletSpan(30, mCouponMessage.getCurrentTextColor(), 10), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new BulletSpan(30), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            SpanUtil.setTextStyle(ss, name, android.graphics.Typeface.BOLD);

            // i counts appended names, and a newline goes before every name after the first; for
            // example, three names give "A\nB\nC".
            if (i++ >= 1) {
                ssBuilder.append("\n");
            }
            ssBuilder.append(ss);
        }

        return ssBuilder;
    }

    /**
     * Replaces any earlier callback; passing null removes it.
     */
    public void onClose(Action0 action0) {
        this.mOnClose = action0;
    }
}
