/*
 * Shows the formatted sales tax amount next to a switch and passes toggles to one ToggleListener.
 * The switch's change listener reads mToggleListener each time it fires. This lets
 * setTaxReliefApplied mute it while the state is pushed from outside, so the view can mirror the
 * current state without echoing a toggle back.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

/**
 * Offers the tax relief discount: shows the sales tax it covers and a switch that reports the
 * wanted state to the toggle listener.
 */
public class TaxReliefView extends FrameLayout {

    public interface ToggleListener {
        void onToggle(boolean isChecked);
    }

    private final TextView mTaxAmount;
    private final SwitchCompat mSwitch;
    private ToggleListener mToggleListener;

    public TaxReliefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tax_relief, this, true);
        mTaxAmount = (TextView) findViewById(R.id.tv_tax_relief_amount);
        mSwitch = (SwitchCompat) findViewById(R.id.sw_tax_relief);
        // This fires for programmatic setChecked calls too, not only for taps; with no listener
        // set, the change is simply not reported.
        mSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (mToggleListener != null) mToggleListener.onToggle(isChecked);
        });
    }

    public void setTaxSummary(OrderSummaryItem salesTax) {
        // A null summary clears the amount text instead of formatting a value.
        mTaxAmount.setText(salesTax == null ? null : PriceFormattersKt.toPrice(salesTax.getValue()));
    }

    /**
     * Sets the switch without telling the listener.
     */
    public void setTaxReliefApplied(boolean applied) {
        ToggleListener listener = mToggleListener;
        mToggleListener = null;
        // setChecked notifies synchronously and only when the state actually changes, so the
        // listener is back in place by the time this returns and no change has been reported.
        mSwitch.setChecked(applied);
        mToggleListener = listener;
    }

    public void setToggleListener(ToggleListener toggleListener) {
        mToggleListener = toggleListener;
    }
}
