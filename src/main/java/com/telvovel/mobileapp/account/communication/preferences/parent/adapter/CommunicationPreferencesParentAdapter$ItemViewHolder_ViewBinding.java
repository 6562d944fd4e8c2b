/*
 * Fills the title, status and description text views of a preference item row into the holder's
 * fields, and nulls them again when unbound. The target field marks whether the holder is bound:
 * it is non-null from construction until the first unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CommunicationPreferencesParentAdapter$ItemViewHolder_ViewBinding
    implements Unbinder {

  private CommunicationPreferencesParentAdapter.ItemViewHolder target;

  /**
   * Looks up each bound view in the inflated row; a missing id or wrong type fails at
   * construction.
   */
  public CommunicationPreferencesParentAdapter$ItemViewHolder_ViewBinding(
      CommunicationPreferencesParentAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The lookups search source and its descendants, so source must be the inflated row that holds
    // all three ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'",
        TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'",
        TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description,
        "field 'mDescription'", TextView.class);
  }

  /**
   * Clears the view fields; a second call throws because the target is already null.
   */
  @Override
  public void unbind() {
    CommunicationPreferencesParentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means an unbind that fails partway still cannot run a
    // second time.
    this.target = null;

    target.mTitle = null;
    target.mStatus = null;
    target.mDescription = null;
  }
}
