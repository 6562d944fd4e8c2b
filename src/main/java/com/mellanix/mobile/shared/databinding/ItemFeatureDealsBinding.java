/*
 * Binds the item_feature_deals layout, a LinearLayout root holding a LoadingImageView under image
 * and two TextViews under text and timer. inflate builds the tree and passes it to bind, which
 * resolves the three ids in a fixed order. bind returns a binding only when all three views exist,
 * and otherwise throws NullPointerException naming the first absent id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView;

public final class ItemFeatureDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoadingImageView, so the view found under R.id.image must be that class or a
   * subclass; a plain ImageView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final LoadingImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timer;

  private ItemFeatureDealsBinding(@NonNull LinearLayout rootView, @NonNull LoadingImageView image,
      @NonNull TextView text, @NonNull TextView timer) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attachToParent branch adds the root itself
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureDealsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // Order is image, text, timer: if text and timer are both missing, the message names text,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.image;
      LoadingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // All three children exist at this point; the remaining failure is a root that is not a
      // LinearLayout.
      return new ItemFeatureDealsBinding((LinearLayout) rootView, image, text, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
