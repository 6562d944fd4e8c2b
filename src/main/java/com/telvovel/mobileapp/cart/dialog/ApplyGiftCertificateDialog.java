package com.telvovel.mobileapp.cart.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.cart.adapter.GiftCertificateAdapter;
import com.telvovel.mobileapp.cart.viewmodel.ApplyGCViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ApplyGCViewModelFactory;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * A dialog which displays the user's available gift certificates and
 * allows for manual entry of gift cert codes.
 *
 * The text the user typed is kept when the dialog is dismissed and restored
 * if the dialog is opened again within one day.
 */
public class ApplyGiftCertificateDialog extends OpDialogFragment {
    /**
     * 86400000 is 24 * 60 * 60 * 1000; restoreLastInputtedGiftCert compares elapsed wall-clock
     * time against it.
     */
    private static final long ONE_DAY_MILIS = 86400000;     // 1 day in milliseconds
    /**
     * Accepts exactly one '@' followed by exactly 18 word characters (letters, digits,
     * underscore), nothing before or after; 19 characters in all.
     */
    private static final String GC_REGEX = "^(@\\w{18})$";

    public static final String TAG = "ApplyGiftCertificateDialog";

    @Inject ShoppingCartViewModelFactory mShoppingCartViewModelFactory;
    @Inject ApplyGCViewModelFactory mApplyGCViewModelFactory;
    @Inject SharedPrefsDataStore mSharedPrefsDataStore;

    @BindView(R.id.summaryView) OrderSummaryView mSummaryView;
    @BindView(R.id.code)        AwesomeEditView mGCCode;
    @BindView(R.id.certificatesView) RecyclerView mGiftCertificates;

    private GiftCertificateAdapter mGiftCertificateAdapter;
    private ApplyGCViewModel mApplyGCViewModel;
    private CompositeSubscription mCompositeSubscription;

    ShoppingCart mShoppingCart;


    ///region Lifecycle
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setContentView(R.layout.dialog_apply_gift_certificate_layout);
        mCompositeSubscription = new CompositeSubscription();
    }


    @Override public void onStart() {
        super.onStart();
        // Views are set up before the view model because setupViewModel subscribes to the adapter
        // created here.
        setupViews();
        setupViewModel();
    }


    @Override public void onStop() {
        if(mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
        super.onStop();
    }
    ///endregion


    ///region Template Methods
    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        return defaultPreferredSize();
    }


    @Override
    public void onDestroyView() {
        // The subscriptions added to this container are released here.
        if(mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * We save the user's input here so it isn't lost. If the user cleared the field,
     * the empty text simply overwrites the old value, so both cases are handled.
     */
    @Override
    public void dismiss() {
        // Runs on every dismiss path, including close and cancel, so whatever text is in the box,
        // empty or not, replaces the saved value.
        mSharedPrefsDataStore.setString("last_inputted_gift_cert", mGCCode.getText());
        // The timestamp is written together with the text so restore can tell how old the text is.
        mSharedPrefsDataStore.setLong("last_inputted_gift_cert_time", System.currentTimeMillis());
        super.dismiss();
    }
    ///endregion


    private void setupViews() {
        mGiftCertificateAdapter = new GiftCertificateAdapter(getContext(), isPhone());
        mGiftCertificates.setAdapter(mGiftCertificateAdapter);
        mGiftCertificates.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false));
        mGiftCertificates.setNestedScrollingEnabled(false);

        // Uses the cart passed in through the fragment arguments; later carts arrive through the
        // cart() subscription.
        mSummaryView.setShoppingCart(mShoppingCart, isCustomerLoggedIn());
        mGiftCertificateAdapter.setAppliedGiftCertificates(mShoppingCart.getAppliedGiftCertificates());
        // Any edit clears a validation error shown by add().
        mGCCode.addTextListener(s -> mGCCode.hideError());

        // Runs after the text listener is attached, so setting the restored text also clears any
        // error.
        restoreLastInputtedGiftCert();
    }


    private void setupViewModel() {
        // Scoped to the activity, so this dialog shares the cart view model with the activity
        // rather than creating its own.
        ShoppingCartViewModel shoppingCartViewModel =
                ViewModelProviders.of(getActivity(), mShoppingCartViewModelFactory)
                        .get(ShoppingCartViewModel.class);

        // Scoped to this fragment, unlike the shopping cart view model above.
        mApplyGCViewModel = ViewModelProviders.of(this, mApplyGCViewModelFactory)
                .get(ApplyGCViewModel.class);


        /**
         * Subscribe to this activity's progress dialog.
         */
        mCompositeSubscription.add(shoppingCartViewModel.loading().subscribe(progressBarVisible ->
                this.setActivityLoadingVisible(progressBarVisible)));
        mCompositeSubscription.add(mApplyGCViewModel.loading().subscribe(progressBarVisible ->
                this.setActivityLoadingVisible(progressBarVisible)));

        // Subscribe to this activity's error handling.
        mCompositeSubscription.add(mApplyGCViewModel.error().subscribe(e -> ((ErrorDelegate) getActivity()).showError(e)));


        /**
         * Subscribe to this fragment's and its subviews' progress dialogs.
         */
        mCompositeSubscription.add(shoppingCartViewModel.loading().subscribe(setLoadingVisible));
        mCompositeSubscription.add(mApplyGCViewModel.loading().subscribe(setLoadingVisible));

        // skip(1) drops the first emission, taken to be the cart already shown from the arguments,
        // so only later updates redraw the summary.
        mCompositeSubscription.add(shoppingCartViewModel.cart().skip(1).subscribe(this::setShoppingCart));
        mCompositeSubscription.add(mApplyGCViewModel.availableGiftCertificates().subscribe(this::setGiftCertificates));

        /**
         * On success, only a toast is shown. The cart subscription receives the updated shopping cart, so
         * our OrderSummaryView updates itself.
         */
        mCompositeSubscription.add(mGiftCertificateAdapter.onApplyGC().subscribe(certificate -> {
            mApplyGCViewModel.applyGiftCertificate(certificate, () -> showToast(R.string.gift_cert_applied));
        }));

        mCompositeSubscription.add(mGiftCertificateAdapter.onRemoveGC().subscribe(certificate -> {
            mApplyGCViewModel.removeGiftCertificate(certificate, () -> showToast(R.string.gift_cert_removed));
        }));
    }


    ///region Subscriber Consumers
    private void setShoppingCart(ShoppingCart cart) {
        this.mShoppingCart = cart;
        mSummaryView.setShoppingCart(mShoppingCart, isCustomerLoggedIn());
        mGiftCertificateAdapter.setAppliedGiftCertificates(mShoppingCart.getAppliedGiftCertificates());
    }


    private void setGiftCertificates(List<GiftCertificate> giftCertificates) {
        mGiftCertificateAdapter.setItems(giftCertificates);
        // An empty list hides the certificate list entirely.
        mGiftCertificates.setVisibility(giftCertificates.size() == 0 ? View.GONE : View.VISIBLE);

        // Hide the keyboard in the case the user selects a gift cert INSTEAD of using the text box.
        // If the user has no gift certs, put the focus on the box so the keyboard pops up.
        if(giftCertificates.size() > 0) {
            hideKeyboard();
        } else {
            mGCCode.requestFocus();
        }
    }
    ///endregion


    /**
     * Restores the dialog's text input saved when the dialog was last dismissed.
     * It must satisfy:
     *  - saved time is less than one day ago; and
     *  - saved GC code is non-empty.
     */
    private void restoreLastInputtedGiftCert() {
        long time = mSharedPrefsDataStore.getLong("last_inputted_gift_cert_time");
        long now = System.currentTimeMillis();

        // With no saved time the stored value is compared as-is; a saved time in the future also
        // passes because the difference is negative.
        if(now - time < ONE_DAY_MILIS)    {
            String giftCert = mSharedPrefsDataStore.getString("last_inputted_gift_cert");

            // An empty saved string leaves the box untouched rather than writing an empty value.
            if(!TextUtils.isEmpty(giftCert)) {
                mGCCode.setText(giftCert);
            }
        }
    }


    ///region View Listeners
    @SuppressWarnings("unused")
    @OnClick({ R.id.close, R.id.cancel })
    void cancel() {
        dismiss();
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.addCode)
    void add() {
        hideKeyboard();

        // Validation failure shows an error and sends nothing to the view model.
        if(!mGCCode.isValid(GC_REGEX)) {
            mGCCode.showCustomError(getString(R.string.gift_cert_error));
            return;
        }

        // A typed code is built with a null second argument, unlike certificates picked from the
        // adapter list.
        GiftCertificate certificate = new GiftCertificate(mGCCode.getText(), null);
        mApplyGCViewModel.applyGiftCertificate(certificate, () -> {
            // The code is saved and the box cleared only after the apply succeeds; on failure the
            // text stays for another try.
            mApplyGCViewModel.saveGiftCert(certificate);
            // Clearing here means the next dismiss stores an empty string, which restore then
            // ignores.
            mGCCode.setText("");
            showToast(R.string.gift_cert_applied);
        });
    }
    ///endregion
}
