/*
 * Wraps the row_step_0_carousel layout, a FrameLayout root that holds a nested upsell row. bind
 * finds that inner view by id and binds it with RowStep0UpsellBinding, so callers reach the inner
 * row's children through rowStep0UpsellInner.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class RowStep0CarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RowStep0UpsellBinding rowStep0UpsellInner;

  private RowStep0CarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RowStep0UpsellBinding rowStep0UpsellInner) {
    this.rootView = rootView;
    this.rowStep0UpsellInner = rowStep0UpsellInner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStep0CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStep0CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_step_0_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStep0CarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowStep0UpsellInner;
      View rowStep0UpsellInner = ViewBindings.findChildViewById(rootView, id);
      if (rowStep0UpsellInner == null) {
        break missingId;
      }
      // The found view becomes the root of the inner binding, whose own bind checks its ten
      // children and its ConstraintLayout root. A failure there throws from inside that call and
      // reports the inner id rather than one from this layout.
      RowStep0UpsellBinding binding_rowStep0UpsellInner = RowStep0UpsellBinding.bind(rowStep0UpsellInner);

      return new RowStep0CarouselBinding((FrameLayout) rootView, binding_rowStep0UpsellInner);
    }
    // Reached only when the inner view itself is absent; id still holds R.id.rowStep0UpsellInner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
