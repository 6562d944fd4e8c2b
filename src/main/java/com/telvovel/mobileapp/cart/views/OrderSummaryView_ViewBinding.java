/*
 * Connects an OrderSummaryView to the summary list, savings row, savings total, savings icon and
 * cashback text in a source view. Every lookup is required, so a missing id throws. Clicks on the
 * savings row go through a debounced listener to onSavingsClicked. unbind may run once; it nulls
 * those fields and detaches the row's listener.
 */
package com.telvovel.mobileapp.cart.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class OrderSummaryView_ViewBinding implements Unbinder {
  private OrderSummaryView target;

  private View savingsView;

  @UiThread
  public OrderSummaryView_ViewBinding(OrderSummaryView target) {
    // The view itself is the search root, matching ButterKnife.bind(this) in
    // OrderSummaryView.init.
    this(target, target);
  }

  @UiThread
  public OrderSummaryView_ViewBinding(final OrderSummaryView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'mRecyclerView'", RecyclerView.class);
    // The savings row is both stored as mSavings and used as the click target; castView requires
    // it to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_savings, "field 'mSavings' and method 'onSavingsClicked'");
    target.mSavings = Utils.castView(view, R.id.ll_savings, "field 'mSavings'", LinearLayout.class);
    savingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavingsClicked();
      }
    });
    target.mSavingTotal = Utils.findRequiredViewAsType(source, R.id.saving_total, "field 'mSavingTotal'", TextView.class);
    // saving_question is required here and typed as SvgImageView; a layout without it throws.
    target.mSavingIcon = Utils.findRequiredViewAsType(source, R.id.saving_question, "field 'mSavingIcon'", SvgImageView.class);
    target.mCashback = Utils.findRequiredViewAsType(source, R.id.tv_cashback, "field 'mCashback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSummaryView target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSavings = null;
    target.mSavingTotal = null;
    target.mSavingIcon = null;
    target.mCashback = null;

    // Detaching the listener removes the row's reference to the target, which the anonymous
    // listener captures.
    savingsView.setOnClickListener(null);
    savingsView = null;
  }
}
