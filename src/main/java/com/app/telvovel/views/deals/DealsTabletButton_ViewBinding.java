/*
 * Butterknife binder for DealsTabletButton that fills its icon, three text views and container
 * from the source view and clears them on unbind. Binding happens once in the constructor and
 * unbinding once afterwards.
 */
package com.app.telvovel.views.deals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class DealsTabletButton_ViewBinding implements Unbinder {
  private DealsTabletButton target;

  public DealsTabletButton_ViewBinding(DealsTabletButton target) {
    // Uses the button view as its own source for the lookups.
    this(target, target);
  }

  public DealsTabletButton_ViewBinding(final DealsTabletButton target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mUpperText = Utils.findRequiredViewAsType(source, R.id.upperText, "field 'mUpperText'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mLowerText = Utils.findRequiredViewAsType(source, R.id.lowerText, "field 'mLowerText'", TextView.class);
    // The container id must resolve to a LinearLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealsTabletButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding cleared before nulling fields guards against a second call.
    this.target = null;

    target.mIcon = null;
    target.mUpperText = null;
    target.mText = null;
    target.mLowerText = null;
    target.mContainer = null;
  }
}
