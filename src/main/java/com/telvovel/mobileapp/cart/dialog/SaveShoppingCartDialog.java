/*
 * Lets the user email the current cart or reveal its cart code, with both requests going through
 * the shared view model. The code label is underlined when the view is created. A tap on the
 * reveal area asks the view model for the code, and if it is non-empty the reveal area is swapped
 * for the container that shows the code. Sending first validates the email field and closes with a
 * toast once the view model calls back.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.cart.internal.dialog.ShoppingCartDialog;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;

public class SaveShoppingCartDialog extends ShoppingCartDialog {

    public static final String TAG = SaveShoppingCartDialog.class.getSimpleName();
    @BindView(R.id.showCartCode) View mShowCartCodeLayout;
    @BindView(R.id.cartCodeContainer) View mCartCodeLayout;
    @BindView(R.id.showCartCodeLabel) TextView mShowCartCode;
    @BindView(R.id.cartCode) TextView mCartCodeView;
    @BindView(R.id.email) AwesomeEditView mEmail;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.send_cart_layout);

        // The existing paint flags are OR-ed with the underline flag, so any flags already on the
        // label are kept.
        mShowCartCode.setPaintFlags(mShowCartCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override public Rect dialogPreferredSize() {
        return defaultPreferredSize();
    }

    @OnClick(R.id.close) void close() {
        dismiss();
    }

    @OnClick(R.id.emailSend) void send() {
        // An invalid email leaves the dialog open and makes no request.
        if (mEmail.validate()) {
            getViewModel().emailCart(mEmail.getText(), () -> {
                dismiss();
                Toast.makeText(getContext(), getString(R.string.cart_sent), Toast.LENGTH_SHORT).show();
            });
        }
    }

    @OnClick(R.id.showCartCode) void onShowCartCode() {
        ((ShoppingCartViewModel) getViewModel()).getCartCode(cartCode -> {
            // A null or empty code leaves both layouts as they were, so the reveal area stays
            // visible.
            if (!TextUtils.isEmpty(cartCode)) {
                mCartCodeView.setText(cartCode);
                mShowCartCodeLayout.setVisibility(View.GONE);
                mCartCodeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override public boolean hasPreferredSize() {
        return true;
    }
}
