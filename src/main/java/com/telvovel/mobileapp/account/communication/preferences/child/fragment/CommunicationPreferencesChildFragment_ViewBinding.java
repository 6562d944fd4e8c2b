/*
 * Assigns the communication-preferences child fragment's view fields from the inflated layout and
 * routes taps on the read-more text to the fragment's onReadMoreClicked. The superclass
 * constructor binds the inherited account-menu views first. unbind clears this class's references
 * and then lets the superclass clear its own, so the fragment must not touch these fields after
 * unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class CommunicationPreferencesChildFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private CommunicationPreferencesChildFragment target;

  private View readMoreView;

  public CommunicationPreferencesChildFragment_ViewBinding(
          final CommunicationPreferencesChildFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.ll_comm_pref_parent, "field 'mParentView'", LinearLayout.class);
    target.mFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_title, "field 'mFragmentTitle'", TextView.class);
    target.mReadMoreContainer = Utils.findRequiredViewAsType(source, R.id.rl_read_more_container, "field 'mReadMoreContainer'", RelativeLayout.class);
    target.mCommPrefContent = Utils.findRequiredViewAsType(source, R.id.ll_comm_pref_content, "field 'mCommPrefContent'", LinearLayout.class);
    // The footer is optional: if the layout has no footerView, the field stays null instead of
    // failing.
    target.mFooterView = Utils.findOptionalViewAsType(source, R.id.footerView, "field 'mFooterView'", FooterView.class);
    
    View view = Utils.findRequiredView(source, R.id.tv_read_more, "method 'onReadMoreClicked'");
    // Kept so that unbind can detach the click listener, which holds a reference to the fragment.
    readMoreView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap runs onReadMoreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunicationPreferencesChildFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentView = null;
    target.mFragmentTitle = null;
    target.mReadMoreContainer = null;
    target.mCommPrefContent = null;
    target.mFooterView = null;
    readMoreView.setOnClickListener(null);
    readMoreView = null;


    super.unbind();
  }
}
