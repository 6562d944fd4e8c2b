/*
 * Butterknife binder that sets RelatedSearchView's mText from the child with id text and nulls it
 * on unbind. The one-argument constructor searches the view itself, and unbind may run only once.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class RelatedSearchView_ViewBinding implements Unbinder {
  private RelatedSearchView target;

  public RelatedSearchView_ViewBinding(RelatedSearchView target) {
    this(target, target);
  }

  public RelatedSearchView_ViewBinding(final RelatedSearchView target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
