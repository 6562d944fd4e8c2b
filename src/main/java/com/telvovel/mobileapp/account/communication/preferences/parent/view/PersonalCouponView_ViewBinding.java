/*
 * Connects PersonalCouponView to its layout. It looks up the three TextViews by id in a source
 * view and stores them in the target's fields. It also gives the main information view a click
 * listener that calls couponCodeClicked. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class PersonalCouponView_ViewBinding implements Unbinder {
  private PersonalCouponView target;
  /**
   * Keeps the clickable view so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131297778;

  @UiThread
  public PersonalCouponView_ViewBinding(PersonalCouponView target) {
    // Uses the target itself as the view whose children are searched.
    this(target, target);
  }

  @UiThread
  public PersonalCouponView_ViewBinding(PersonalCouponView view, View source) {
    this.target = view;

    View view2131297778;
    view2131297778 = Utils.findRequiredView(source, R.id.personal_main_information, "field 'mMainInformation' and method 'couponCodeClicked'");
    view.mMainInformation = Utils.castView(view2131297778, R.id.personal_main_information, "field 'mMainInformation'", TextView.class);
    this.view2131297778 = view2131297778;
    view2131297778.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        view.couponCodeClicked();
      }
    });
    view.mStatusInformation = Utils.findRequiredViewAsType(source, R.id.personal_status_information, "field 'mStatusInformation'", TextView.class);
    view.mAdditionalInformation = Utils.findRequiredViewAsType(source, R.id.personal_additional_information, "field 'mAdditionalInformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCouponView view = this.target;
    // A second unbind finds target already null and throws.
    if (view == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.mMainInformation = null;
    view.mStatusInformation = null;
    view.mAdditionalInformation = null;

    view2131297778.setOnClickListener(null);
    view2131297778 = null;
  }
}
