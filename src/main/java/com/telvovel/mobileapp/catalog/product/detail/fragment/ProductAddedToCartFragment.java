/*
 * Shows a confirmation after a product is added to the cart, with two tappable links and a
 * shipping message that depends on a free-shipping flag. onCreateView inflates and binds the
 * layout, then onViewCreated underlines the links on phones and picks which shipping views to show
 * from mIsEnoughForFreeShipping. The builder's injectArguments fills that flag from the fragment
 * arguments. Taps reach the click methods, which push an event into one of two PublishSubjects.
 * Callers listen to those subjects through the public observable accessors.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductAddedToCartFragment extends OpProgressFragment {

    public static final String TAG = "ProductAddedToCartFragment";

    @BindView(R.id.view_your_cart)
    TextView mViewYourCart;
    @BindView(R.id.check_out_now)
    TextView mCheckOutNow;

    @BindView(R.id.your_order_is_under)
    TextView mYourOrderIsUnderView;
    @BindView(R.id.we_pay_shipping)
    TextView mWePayShippingView;
    @BindView(R.id.free_refunds)
    TextView mFreeRefundsView;

    /**
     * Package-visible so the builder's injectArguments can write it. It is read only in
     * onViewCreated, so it must be set before the view is created; left at its default false, the
     * shop-more branch is shown.
     */
    boolean mIsEnoughForFreeShipping;

    /**
     * A PublishSubject replays nothing, so a tap that happens before anyone subscribes to
     * onViewYourCart() is lost.
     */
    private PublishSubject<Void> onViewYourCart = PublishSubject.create();

    private PublishSubject<Void> onCheckOutNow = PublishSubject.create();

    /*===========================================================* Lifecycle *============================================================*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_added_to_cart, container, false);
        // Binding before returning means the bound TextView fields are already set when
        // onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getProgressActivity().isPhone()) {
            // The links are underlined only on phones; on other devices they keep the styling from
            // the layout.
            mViewYourCart.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            mCheckOutNow.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        // When free shipping is reached, the under-threshold notice is hidden and the refunds line
        // is shown; otherwise the reverse. The middle text switches between the two shipping
        // strings.
        if (mIsEnoughForFreeShipping) {
            mYourOrderIsUnderView.setVisibility(View.GONE);
            mWePayShippingView.setText(R.string.we_pay_for_shipping);
            mFreeRefundsView.setVisibility(View.VISIBLE);
        } else {
            mYourOrderIsUnderView.setVisibility(View.VISIBLE);
            mWePayShippingView.setText(R.string.shop_more);
            mFreeRefundsView.setVisibility(View.GONE);
        }
    }

    /*===========================================================* Actions *============================================================*/

    @OnClick(R.id.view_your_cart)
    void viewYourCart() {
        // Void subjects carry no value, so null is the emitted item; subscribers only learn that
        // the tap happened.
        onViewYourCart.onNext(null);
    }

    @OnClick(R.id.check_out_now)
    void checkOutNow() {
        onCheckOutNow.onNext(null);
    }

    public Observable<Void> onViewYourCart() {
        // asObservable hides the subject, so callers can subscribe but cannot push events
        // themselves.
        return onViewYourCart.asObservable();
    }

    public Observable<Void> onCheckOutNow() {
        return onCheckOutNow.asObservable();
    }
}
