/*
 * Connects FingerprintSettingFragment's view fields and click handlers to an inflated view tree
 * and later releases them. The constructor runs the superclass binding first, then looks up each
 * required view by id and casts it to the field's type. It also attaches debounced listeners that
 * call onFingerprintReset and onSwitch. unbind reverses this by nulling the fields and listeners
 * before delegating to the superclass, and a second unbind throws IllegalStateException.
 */
package com.telvovel.mobileapp.account.fingerprint.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class FingerprintSettingFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private FingerprintSettingFragment target;

  private View confirmContainerView;

  private View switchContainerView;

  public FingerprintSettingFragment_ViewBinding(final FingerprintSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fingerprint_switch, "field 'mSwitcher'", ViewSwitcher.class);
    target.mConfirmMessage = Utils.findRequiredViewAsType(source, R.id.fingerprint_confirm_message, "field 'mConfirmMessage'", TextView.class);
    target.mConfirmImage = Utils.findRequiredViewAsType(source, R.id.fingerprint_confirm_image, "field 'mConfirmImage'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once, cast separately, and
    // kept as a raw view for unbind.
    view = Utils.findRequiredView(source, R.id.fingerprint_confirm_container, "field 'mConfirmContainer' and method 'onFingerprintReset'");
    target.mConfirmContainer = Utils.castView(view, R.id.fingerprint_confirm_container, "field 'mConfirmContainer'", ConstraintLayout.class);
    confirmContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintReset();
      }
    });
    target.mFooterView = Utils.findRequiredViewAsType(source, R.id.footerView, "field 'mFooterView'", FooterView.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_switch_container, "method 'onSwitch'");
    switchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintSettingFragment target = this.target;
    // A null target marks bindings that are already released, so a repeated unbind is rejected
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mConfirmMessage = null;
    target.mConfirmImage = null;
    target.mConfirmContainer = null;
    target.mFooterView = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    confirmContainerView.setOnClickListener(null);
    confirmContainerView = null;
    switchContainerView.setOnClickListener(null);
    switchContainerView = null;

    super.unbind();
  }
}
