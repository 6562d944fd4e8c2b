/*
 * Binds the title, subtitle and message list of a Proposition65DialogFragment's layout to its
 * fields, and sends close-button clicks to its close method. unbind reverses both, and it may run
 * only once, because a second call finds no target and throws.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class Proposition65DialogFragment_ViewBinding implements Unbinder {
  private Proposition65DialogFragment target;

  private View viewButtonClose;

  public Proposition65DialogFragment_ViewBinding(final Proposition65DialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mMessagesView = Utils.findRequiredViewAsType(source, R.id.messages, "field 'mMessagesView'", RecyclerView.class);
    // The close button goes into a field of this binding only, because the target has no field for
    // it and unbind must still detach its listener.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'close'");
    viewButtonClose = view;
    // DebouncingOnClickListener ignores a click that lands right after another, so a quick double
    // tap calls close once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    Proposition65DialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mMessagesView = null;

    viewButtonClose.setOnClickListener(null);
    viewButtonClose = null;
  }
}
