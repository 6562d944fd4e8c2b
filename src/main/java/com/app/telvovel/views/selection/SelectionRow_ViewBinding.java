/*
 * Butterknife binder for SelectionRow that attaches its overlay, title, description, icon and
 * selection views from the source and nulls them on unbind. unbind may be called only once.
 */
package com.app.telvovel.views.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class SelectionRow_ViewBinding implements Unbinder {
  private SelectionRow target;

  /**
   * Passes the row as both target and source.
   */
  public SelectionRow_ViewBinding(SelectionRow target) {
    this(target, target);
  }

  public SelectionRow_ViewBinding(final SelectionRow target, View source) {
    this.target = target;

    target.mDisabledOverlay = Utils.findRequiredViewAsType(source, R.id.disabled_overlay, "field 'mDisabledOverlay'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // icon must be an SvgImageView, or the lookup throws naming mIcon.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SvgImageView.class);
    // Looked up without a type, so the selection view may be any View.
    target.mSelection = Utils.findRequiredView(source, R.id.selection, "field 'mSelection'");
  }

  @Override
  public void unbind() {
    SelectionRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisabledOverlay = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mIcon = null;
    target.mSelection = null;
  }
}
