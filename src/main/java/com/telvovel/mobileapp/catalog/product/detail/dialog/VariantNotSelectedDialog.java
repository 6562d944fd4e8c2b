/*
 * Dialog shown when no variant is selected, offered either as a single OK button or as a pair of
 * buttons in a container. mSingleButton picks between the two in onStart. The OK and select
 * buttons both run the optional callback from setOnSelect and then close the dialog, while cancel
 * only closes it. Its preferred width is capped to fit the screen.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.ThirdButton;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import rx.functions.Action0;

public class VariantNotSelectedDialog extends OpDialogFragment {
    public static final String TAG = "VariantNotSelectedDialog";

    @BindView(R.id.ll_two_buttons_container)
    LinearLayout mTwoButtonsContainer;
    @BindView(R.id.btn_ok)
    ThirdButton mOkButton;
    /**
     * Filled from the arguments by VariantNotSelectedDialogBuilder.injectArguments; false shows
     * the two-button container and hides OK.
     */
    boolean mSingleButton;
    private Action0 mOnSelect;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_variant_not_selected);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Visibility is set on every start, so each show of the dialog gets the layout that
        // matches the current flag.
        if (mSingleButton) {
            mTwoButtonsContainer.setVisibility(View.GONE);
            mOkButton.setVisibility(View.VISIBLE);
        } else {
            mTwoButtonsContainer.setVisibility(View.VISIBLE);
            mOkButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Width is 300 dp when the dialog has no window. Otherwise it is the smaller of 330 dp and
        // the screen width minus 100 px. Example: if 330 dp converts to 990 px on a 1080 px wide
        // screen, the width is min(980, 990) = 980 px. The height slot always holds WRAP_CONTENT.
        Rect dialogRect = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), WindowManager.LayoutParams.WRAP_CONTENT);
        if (getDialog().getWindow() != null) {
            int desiredSize = PixelUtil.dpToPx(getContext(), 330);
            int widthSize = getResources().getDisplayMetrics().widthPixels - 100;
            dialogRect = new Rect(0, 0, Math.min(widthSize, desiredSize), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialogRect;
    }

    @OnClick(R.id.btn_cancel)
    void onCancel() {
        this.dismiss();
    }

    @OnClick({R.id.btn_ok, R.id.btn_select})
    void onSelect() {
        // The callback may be unset; the dialog still closes.
        if (mOnSelect != null) {
            mOnSelect.call();
        }
        this.dismiss();
    }

    public void setOnSelect(Action0 onSelect) {
        mOnSelect = onSelect;
    }
}
