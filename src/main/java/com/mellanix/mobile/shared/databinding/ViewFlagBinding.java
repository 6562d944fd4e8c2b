/*
 * Binds the view_flag layout, whose views are inflated straight into a required parent that then
 * serves as the root, and exposes its text and icon. bind looks up flagText and then icon under
 * the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewFlagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView flagText;

  @NonNull
  public final ImageView icon;

  private ViewFlagBinding(@NonNull View rootView, @NonNull AppCompatTextView flagText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.flagText = flagText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent". The views need a parent to attach to, so this variant
    // has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater add the views to parent, so bind is
    // given parent as the root.
    inflater.inflate(R.layout.view_flag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlagBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id is recorded before each lookup so a break leaves the missing view's id. A view found
    // under the id but of another class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.flagText;
      AppCompatTextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewFlagBinding(rootView, flagText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
