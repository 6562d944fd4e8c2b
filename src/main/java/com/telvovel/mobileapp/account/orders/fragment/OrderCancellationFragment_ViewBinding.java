/*
 * Binds the fragment's view fields and click handlers to a view tree and removes them again. The
 * constructor looks up required views, which throw if absent, and optional ones: the date text,
 * btn_back, tv_order_history and v_select_clear_all. Each clickable view is kept in a field so
 * unbind can detach its listener. Every handler is wrapped in a DebouncingOnClickListener. unbind
 * works once per binding; a second call throws.
 */
package com.telvovel.mobileapp.account.orders.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class OrderCancellationFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  /**
   * Set to null by unbind and then used as the already-cleared flag.
   */
  private OrderCancellationFragment target;

  /**
   * Holds a clickable view so unbind can remove its listener. The three views found with
   * findViewById may stay null.
   */
  private View view7f090117;

  private View view7f09012b;

  private View view7f090af3;

  private View view7f090a21;

  private View view7f090122;

  private View view7f090a17;

  @UiThread
  public OrderCancellationFragment_ViewBinding(final OrderCancellationFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items_to_cancel, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_select_clear_all, "field 'mSelectClearAllBtn'");
    target.mSelectClearAllBtn = Utils.castView(view, R.id.btn_select_clear_all, "field 'mSelectClearAllBtn'", TextView.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClearAllClicked();
      }
    });
    // The order number text also acts as a back control and shares onBackClicked with btn_back.
    view = Utils.findRequiredView(source, R.id.tv_order_number_to_cancel, "field 'mOrderNumber'");
    target.mOrderNumber = Utils.castView(view, R.id.tv_order_number_to_cancel, "field 'mOrderNumber'", TextView.class);
    view7f090a21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // An optional lookup that yields null when the layout lacks the date view, which is why the
    // fragment checks mOrderDate before use.
    target.mOrderDate = Utils.findOptionalViewAsType(source, R.id.tv_order_date_to_cancel, "field 'mOrderDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // A plain findViewById, so a missing view skips the listener instead of failing; this matches
    // the @Optional handlers in the fragment.
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      view7f090117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClicked();
        }
      });
    }
    view = source.findViewById(R.id.tv_order_history);
    if (view != null) {
      view7f090a17 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOrderHistoryBreadcrumbClicked();
        }
      });
    }
    view = source.findViewById(R.id.v_select_clear_all);
    if (view != null) {
      view7f090af3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectClearAllClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancellationFragment target = this.target;
    // target is nulled before anything else, so an exception partway through still leaves the
    // binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectClearAllBtn = null;
    target.mOrderNumber = null;
    target.mOrderDate = null;

    // The three required views are always set by the constructor, so their listeners are removed
    // without a null check; the optional ones are checked first.
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f090a21.setOnClickListener(null);
    view7f090a21 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    if (view7f090117 != null) {
      view7f090117.setOnClickListener(null);
      view7f090117 = null;
    }
    if (view7f090a17 != null) {
      view7f090a17.setOnClickListener(null);
      view7f090a17 = null;
    }
    if (view7f090af3 != null) {
      view7f090af3.setOnClickListener(null);
      view7f090af3 = null;
    }

    // The base binding is cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
