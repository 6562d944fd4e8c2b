/*
 * A price range picker built on a RangeSeekBar, with fixed labels for the absolute bounds and
 * moving labels for the selected values. The setters push bounds and selections into the bar and
 * update the labels. The bar's change callback reformats all four labels and hides an end label
 * when the selection comes near it. It also positions the moving labels. When a drag ends, the new
 * range is passed to the optional listener.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.application.TelvoVel;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

public class DoubleSeekBar extends FrameLayout {

  @BindView(R.id.left_dyn) TextView tv_left_dyn_text;
  @BindView(R.id.right_dyn) TextView tv_right_dyn_text;
  @BindView(R.id.left_text)  TextView tv_left_text;
  @BindView(R.id.right_text) TextView tv_right_text;
  @BindView(R.id.rb_range) RangeSeekBar rb_range;

  private OnDoubleSeekBarChangeListener listener;

  public DoubleSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = LayoutInflater.from(context).inflate(R.layout.double_seekbar_layout, null);
    // Fields are bound against the inflated view before it is added, so setListeners can already
    // reach rb_range.
    ButterKnife.bind(this, view);
    addView(view);
    setListeners();
  }

  public void setMin(double min) {
    // The label truncates the bound, e.g. 99.9 shows as $99, while the bar receives the exact
    // value.
    tv_left_text.setText(String.format(TelvoVel.getDefaultLocale(),"$%d", (int) min));
    rb_range.setAbsoluteMinValue(min);
  }

  public void setMax(double max) {
    tv_right_text.setText(String.format(TelvoVel.getDefaultLocale(),"$%d", (int) max));
    rb_range.setAbsoluteMaxValue(max);
  }

  public void setSelectedMin(double selectedMin) {
    rb_range.setSelectedMinValue(selectedMin);
    PriceFormattersKt.toPriceWithoutDecimal((float) selectedMin);
    tv_left_dyn_text.setText(PriceFormattersKt.toPriceWithoutDecimal(selectedMin));
  }

  public void setSelectedMax(double selectedMax) {
    rb_range.setSelectedMaxValue(selectedMax);
    tv_right_dyn_text.setText(PriceFormattersKt.toPriceWithoutDecimal(selectedMax));
  }

  public void resetMin() { rb_range.setSelectedMinValue(rb_range.getAbsoluteMinValue()); }

  public void resetMax() {
    rb_range.setSelectedMaxValue(rb_range.getAbsoluteMaxValue());
  }

  private void setListeners() {
    rb_range.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

      @Override
      public void onRangeSeekBarValuesChanged(RangeSeekBar bar, double minValue, double maxValue,
                                              float minRangeDif, float maxRangeDif) {
        tv_left_text.setText(PriceFormattersKt.toPriceWithoutDecimal((bar.getAbsoluteMinValue())));
        tv_right_text.setText(PriceFormattersKt.toPriceWithoutDecimal(bar.getAbsoluteMaxValue()));
        tv_left_dyn_text.setText(PriceFormattersKt.toPriceWithoutDecimal(minValue));
        tv_right_dyn_text.setText(PriceFormattersKt.toPriceWithoutDecimal(maxValue));

        // Thresholds are fractions of the span offset by the minimum. For example, with a
        // range of 100 to 200, delta is 100 and leftPoint is 110.
        final double delta = bar.getAbsoluteMaxValue() - bar.getAbsoluteMinValue();
        final double leftPoint = bar.getAbsoluteMinValue() + 0.1f * delta;
        // For the same 100 to 200 range, rightPoint is 100 plus 0.89 of 100, which is 189.
        final double rightPoint = bar.getAbsoluteMinValue() + 0.89f * delta;

        // With that range, a selected minimum of 105 hides the left end label and 150 shows it.
        // The right end label shows only while the maximum stays under 189.
        tv_left_text.setVisibility(minValue > leftPoint ? View.VISIBLE : View.INVISIBLE);
        tv_right_text.setVisibility(maxValue < rightPoint ? View.VISIBLE : View.INVISIBLE);

        // The span is truncated before this test, so a span below 1, e.g. 0.5, leaves the moving
        // labels where they were.
        if ((int)delta>0) {
          tv_left_dyn_text.setX(minRangeDif);
          tv_right_dyn_text.setX(maxRangeDif);
        }
      }

      @Override
      public void onRangeSeekFinishedChanges(double minValue, double maxValue) {
        if (listener != null) {
          listener.onDoubleSeekBarValuesChanged(DoubleSeekBar.this,minValue,maxValue);
        }
      }
    });
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binds again against this view, which already holds the inflated layout, so the same children
    // are found.
    ButterKnife.bind(this);
  }

  public void setOnDoubleSeekBarChangeListener(OnDoubleSeekBarChangeListener listener) {
    this.listener = listener;
  }

  public interface OnDoubleSeekBarChangeListener {
    void onDoubleSeekBarValuesChanged(DoubleSeekBar bar, double minValue, double maxValue);
  }
}
