/*
 * Shows the shopping cart screen by placing either a full-cart fragment or an empty-cart fragment
 * in the main container, chosen from the cart stream of a ShoppingCartViewModel, plus a side
 * fragment on layouts where isPhone() is false. onStart fetches the view model and subscribes to
 * its error, loading and purchase-restriction streams. onResume then subscribes to the cart stream
 * and, if the intent carries a cart or coupon code extra, retrieves the cart and applies the
 * coupon once. onResume reads mViewModel, so it relies on onStart having run first. Every touch
 * also passes through a gesture detector, so a tap outside a focused text field in the full cart
 * hides the keyboard.
 */
package com.telvovel.mobileapp.cart.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.app.telvovel.R;
import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragment;
import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment;
import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentBuilder;
import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragment;
import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragmentBuilder;
import com.telvovel.mobileapp.cart.fragment.WantHelpFragment;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@Deprecated
public class ShoppingCartActivity extends OpProgressActivity {

    /**
     * Read once by retrieveCartApplyCoupon and then removed from the intent, so a later resume
     * does not retrieve the cart or apply the coupon again.
     */
    public static final String EXTRA_CART_CODE =
            "com.telvovel.mobileapp.cart.activity.EXTRA_CART_CODE";
    public static final String EXTRA_COUPON_CODE =
            "com.telvovel.mobileapp.cart.activity.EXTRA_COUPON_CODE";

    @Inject
    AuthorizationManager mAuthorizationManager;

    /**
     * Used by setupViewModel to build the view model, so it must be injected before onStart runs.
     */
    @Inject
    ShoppingCartViewModelFactory viewModelFactory;

    private Subscription mCartSubscription;
    /**
     * Fragment in the main container, used by the instanceof guards that stop the same kind of
     * fragment being inserted twice. It is reset to null on each resume so the next cart emission
     * chooses again: if the empty cart was showing and the cart now has items, the full cart is
     * inserted.
     */
    private Fragment mCurrentFragment;
    private GestureDetector mGestureDetector;
    private ShoppingCartViewModel mViewModel;

    /**
     * Every callback returns false, so the detector only observes touches and consumes nothing.
     */
    private GestureDetector.OnGestureListener mOnGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Runs only while the full cart is shown; with the empty cart or no fragment, taps are
            // ignored.
            if (ShoppingCartActivity.this.mCurrentFragment instanceof ShoppingCartFragment) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    View currentFocus = ShoppingCartActivity.this.getCurrentFocus();
                    if (currentFocus instanceof EditText) {
                        Rect outRect = new Rect();
                        // getGlobalVisibleRect gives screen coordinates, which match getRawX and
                        // getRawY. For a field visible at (0,200)-(1080,320), a tap at raw
                        // (500,600) falls outside it and hides the keyboard.
                        currentFocus.getGlobalVisibleRect(outRect);
                        // Tap outside the focused text field: hide the keyboard, then drop focus shortly after
                        if (!outRect.contains((int) e.getRawX(), (int) e.getRawY())) {
                            getKeyboardManager().hideKeyboard();
                            Observable.just(true).delay(100, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(b -> {
                                        // Focus is read again after the delay because it may have
                                        // moved or been cleared in the meantime.
                                        if (ShoppingCartActivity.this.getCurrentFocus() != null) {
                                            ShoppingCartActivity.this.getCurrentFocus().clearFocus();
                                        }
                                    });
                        }
                    }

                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Must be created before any touch arrives, because dispatchTouchEvent calls it without a
        // null check.
        mGestureDetector = new GestureDetector(this, mOnGestureListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentFragment = null;
        // Subscribed on every resume and unsubscribed in onStop; a pause and resume without a stop
        // ends the earlier subscription before replacing the reference.
        if (mCartSubscription != null) {
            mCartSubscription.unsubscribe();
        }
        // Each cart emission goes to configureViews, and a stream error goes to showError.
        mCartSubscription = mViewModel.cart()
                .subscribe(this::configureViews, this::showError);

        if (getIntent().hasExtra(ShoppingCartActivity.EXTRA_CART_CODE)
                || getIntent().hasExtra(ShoppingCartActivity.EXTRA_COUPON_CODE)) {
            retrieveCartApplyCoupon();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCartSubscription != null) {
            mCartSubscription.unsubscribe();
            // Setting the field to null lets the check in onResume skip unsubscribing a second
            // time.
            mCartSubscription = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so every event still reaches the views through the
        // normal dispatch.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void setupViewModel() {
        // ViewModelProviders returns the instance already stored for this activity, so repeated
        // starts reuse the same view model.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShoppingCartViewModel.class);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisible);
        subscribe(mViewModel.purchaseRestrictionDetected(), cart -> {
            PurchaseRestrictionDialog dialog = new PurchaseRestrictionDialog().setShoppingCart(cart);
            // Items chosen for removal in the dialog are passed back to the view model's
            // removeItems.
            dialog.setOnRemove(mViewModel::removeItems);
            dialog.show(getSupportFragmentManager(), PurchaseRestrictionDialog.TAG);
        });
    }

    /**
     * Once the full cart is shown, later emissions are ignored here, even an empty cart. The
     * switch to the empty view then comes from the fragment calling the listener set in
     * showFullCart.
     */
    private void configureViews(ShoppingCart cart) {
        if (mCurrentFragment instanceof ShoppingCartFragment) {
            return;
        }

        if (cart.isEmpty()) {
            showEmptyCart();
        } else {
            showFullCart(cart);
        }
    }

    private void showFullCart(ShoppingCart cart) {
        if (mCurrentFragment instanceof ShoppingCartFragment) {
            return;
        }
        ShoppingCartFragment shoppingCartFragment =
                new ShoppingCartFragmentBuilder(cart).build();
        shoppingCartFragment.setEmptyCartListener(this::showEmptyCart);
        mCurrentFragment = shoppingCartFragment;
        insertFragment(R.id.shoppingCartContainer, shoppingCartFragment, ShoppingCartFragment.TAG);
        // When called from configureViews the cart is never empty here. The side fragment is added
        // only when isPhone() is false.
        if (!isPhone() && !cart.isEmpty()) {
            insertFragment(R.id.shopping_cart_additional_info_container, new OrderAdditionalInfoFragmentBuilder(cart).build(), OrderAdditionalInfoFragment.TAG);
        }
    }

    /**
     * Also called by the full-cart fragment, so the guard keeps a second empty-cart fragment from
     * being inserted.
     */
    private void showEmptyCart() {
        if (mCurrentFragment instanceof EmptyShoppingCartFragment) {
            return;
        }
        mCurrentFragment = new EmptyShoppingCartFragment();
        insertFragment(R.id.shoppingCartContainer, mCurrentFragment, "EmptyShoppingCartFragment");

        if (!isPhone()) {
            insertFragment(R.id.shopping_cart_additional_info_container, new WantHelpFragment(), WantHelpFragment.TAG);
        }
    }

    /**
     * With a cart code, the cart is retrieved first and the coupon is applied in the completion
     * callback, so it lands on the retrieved cart. With only a coupon code, the coupon is applied
     * to the current cart at once. When both are empty, nothing is requested, but the extras are
     * still removed.
     */
    private void retrieveCartApplyCoupon() {
        String cartCode = getIntent().getStringExtra(EXTRA_CART_CODE);
        String couponCode = getIntent().getStringExtra(EXTRA_COUPON_CODE);
        if (!TextUtils.isEmpty(cartCode)) {
            mViewModel.retrieveCart(this, cartCode, () -> {
                if (!TextUtils.isEmpty(couponCode)) {
                    mViewModel.applyCouponSilent(couponCode);
                }
            });
        } else if (!TextUtils.isEmpty(couponCode)) {
            mViewModel.applyCouponSilent(couponCode);
        }
        // getIntent returns the same intent on each resume, so without this removal every resume
        // would repeat the retrieval.
        getIntent().removeExtra(EXTRA_CART_CODE);
        getIntent().removeExtra(EXTRA_COUPON_CODE);
    }
}
