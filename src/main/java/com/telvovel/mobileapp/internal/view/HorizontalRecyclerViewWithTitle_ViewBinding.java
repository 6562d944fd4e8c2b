/*
 * Connects HorizontalRecyclerViewWithTitle's annotated fields to views found under a source view,
 * wires the view-all click to onViewAllClicked through a debouncing listener, and undoes both in
 * unbind.
 */
package com.telvovel.mobileapp.internal.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class HorizontalRecyclerViewWithTitle_ViewBinding implements Unbinder {
  private HorizontalRecyclerViewWithTitle target;

  private View viewAll;

  public HorizontalRecyclerViewWithTitle_ViewBinding(HorizontalRecyclerViewWithTitle target) {
    // Uses the target itself as the root for view lookups.
    this(target, target);
  }

  public HorizontalRecyclerViewWithTitle_ViewBinding(final HorizontalRecyclerViewWithTitle target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'mTitle'", TextView.class);
    // Looked up once for both the field and the click handler, and kept so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'mViewAll' and method 'onViewAllClicked'");
    target.mViewAll = Utils.castView(view, R.id.tv_view_all, "field 'mViewAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalRecyclerViewWithTitle target = this.target;
    // A second unbind fails fast rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mViewAll = null;
    target.mRecyclerView = null;

    // Detaching the listener drops its reference to target, which the anonymous class captured.
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
