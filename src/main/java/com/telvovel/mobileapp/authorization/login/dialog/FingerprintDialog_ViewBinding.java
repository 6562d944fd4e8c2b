/*
 * A Butter Knife binding for FingerprintDialog. The constructor looks up each required view by id
 * in the source view and assigns it to the dialog's fields, and findRequiredViewAsType fails if a
 * view is missing or has the wrong type. The cancel button is wired to cancel() through a
 * DebouncingOnClickListener, which ignores rapid repeated clicks. unbind nulls the fields and
 * removes the listener; a second call throws IllegalStateException.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;

public class FingerprintDialog_ViewBinding implements Unbinder {
  private FingerprintDialog target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View cancelView;

  @UiThread
  public FingerprintDialog_ViewBinding(final FingerprintDialog target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'mIcon'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.fingerprint_status, "field 'mStatus'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'mDescription'", TextView.class);
    target.mUseFingerprint = Utils.findRequiredViewAsType(source, R.id.fingerprint_checkbox, "field 'mUseFingerprint'", OpCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching fields twice.
    this.target = null;

    target.mIcon = null;
    target.mStatus = null;
    target.mDescription = null;
    // After this, mUseFingerprint is null, which is why FingerprintDialog.onDismiss checks it
    // before reading.
    target.mUseFingerprint = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
