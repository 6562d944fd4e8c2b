/*
 * Generated ButterKnife binding for DatePicker. The constructor looks up the three views by id,
 * assigns them to the target's fields and wires a debounced click on the date text to
 * DatePicker.onClick. unbind reverses all of this.
 */
package com.app.telvovel.views.datepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class DatePicker_ViewBinding implements Unbinder {
  private DatePicker target;

  private View birthDateView;

  public DatePicker_ViewBinding(DatePicker target) {
    // The target view itself serves as the root for the id lookups.
    this(target, target);
  }

  public DatePicker_ViewBinding(final DatePicker target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birthDate' and method 'onClick'");
    target.birthDate = Utils.castView(view, R.id.birth_date, "field 'birthDate'", TextView.class);
    birthDateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so only one dialog opens per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.errorTriangle = Utils.findRequiredView(source, R.id.iv_error_triangle, "field 'errorTriangle'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePicker target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthDate = null;
    target.errorTriangle = null;
    target.errorText = null;

    // Removing the listener drops the anonymous class's reference to the target.
    birthDateView.setOnClickListener(null);
    birthDateView = null;
  }
}
