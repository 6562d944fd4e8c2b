/*
 * Butter Knife binding for SelectionAdapter's row holder: the constructor fills the holder's
 * selection field from the row view, and unbind clears it again.
 */
package com.app.telvovel.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.selection.SelectionRow;

public class SelectionAdapter$SelectionViewHolder_ViewBinding implements Unbinder {
  private SelectionAdapter.SelectionViewHolder target;

  public SelectionAdapter$SelectionViewHolder_ViewBinding(SelectionAdapter.SelectionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.selection is missing or is not a SelectionRow, and the
    // message names the field.
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection, "field 'selection'", SelectionRow.class);
  }

  @Override
  public void unbind() {
    SelectionAdapter.SelectionViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
  }
}
