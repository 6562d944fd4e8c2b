/*
 * Connects BreadCrumbsView's two container fields to their views by id, and clears them again on
 * unbind.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class BreadCrumbsView_ViewBinding implements Unbinder {

  private BreadCrumbsView target;

  @UiThread public BreadCrumbsView_ViewBinding(BreadCrumbsView target) {
    // Uses the breadcrumb view itself as the root for the search.
    this(target, target);
  }

  @UiThread public BreadCrumbsView_ViewBinding(BreadCrumbsView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.mBreadcrumbsLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_breadcrumbs_container, "field 'mBreadcrumbsLinearLayout'",
            LinearLayout.class);
    target.mHorizontalScrollView=Utils.findRequiredViewAsType(source, R.id.sv_horizontal_container,
        "field 'mHorizontalScrollView'", HorizontalScrollView.class);
  }

  @Override @CallSuper public void unbind() {
    BreadCrumbsView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBreadcrumbsLinearLayout = null;
    target.mHorizontalScrollView=null;
  }
}
