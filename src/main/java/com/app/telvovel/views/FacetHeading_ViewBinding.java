/*
 * Binds FacetHeading's fields to child views through the Butterknife Unbinder contract. The
 * constructor fills every field from the source view, and unbind nulls them again; a second unbind
 * throws.
 */
package com.app.telvovel.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class FacetHeading_ViewBinding implements Unbinder {
  private FacetHeading target;

  /**
   * The view is its own source, so ids are searched among its descendants.
   */
  public FacetHeading_ViewBinding(FacetHeading target) {
    this(target, target);
  }

  public FacetHeading_ViewBinding(final FacetHeading target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type, naming the quoted field in the
    // error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ViewGroup.class);
    // Looked up without a type, so any view class is accepted here.
    target.mBackImageView = Utils.findRequiredView(source, R.id.back_image_view, "field 'mBackImageView'");
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mReset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'mReset'", TextView.class);
  }

  @Override
  public void unbind() {
    FacetHeading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mTitle = null;
    target.mCount = null;
    target.mBack = null;
    target.mBackImageView = null;
    target.mBackText = null;
    target.mReset = null;
  }
}
