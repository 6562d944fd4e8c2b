/*
 * Takes a cart code typed by the user and asks the shared view model to retrieve that cart. Once
 * the view model's callback runs, the dialog closes and a confirmation toast appears through the
 * progress activity.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.cart.internal.dialog.ShoppingCartDialog;

public class RetrieveShoppingCartDialog extends ShoppingCartDialog {

    public static final String TAG = RetrieveShoppingCartDialog.class.getSimpleName();
    @BindView(R.id.cartCode)
    AwesomeEditView mCartCode;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.retrieve_cart_layout);
    }

    @Override public Rect dialogPreferredSize() {
        return defaultPreferredSize();
    }

    /**
     * Cancel and close both dismiss without contacting the view model.
     */
    @OnClick({R.id.cancel, R.id.close}) void close() {
        dismiss();
    }

    @OnClick(R.id.retrieve) void retrieve() {
        // A failed validate leaves the dialog open and sends nothing.
        if (mCartCode.validate()) {
            // The completion callback dismisses first and then shows the toast through the
            // progress activity rather than through this dialog.
            getViewModel().retrieveCart(getProgressActivity(), mCartCode.getText(), () -> {
                dismiss();
                getProgressActivity().showToast("Cart updated");
            });
        }
    }

    @Override public boolean hasPreferredSize() {
        return true;
    }
}
