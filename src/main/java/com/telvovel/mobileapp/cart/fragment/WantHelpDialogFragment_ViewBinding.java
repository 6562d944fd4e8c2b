/*
 * Connects a WantHelpDialogFragment to its inflated layout. The constructor looks up each view by
 * id with required lookups, stores the views in the fragment's fields, and attaches debouncing
 * click listeners that call the fragment's handlers. The four clickable rows are kept here so
 * unbind can detach their listeners after clearing the fragment's view fields. unbind works only
 * once per binding.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class WantHelpDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private WantHelpDialogFragment target;

  private View liveChatClickView;

  private View tollFreeClickView;

  private View internationalClickView;

  private View emailClickView;

  public WantHelpDialogFragment_ViewBinding(final WantHelpDialogFragment target, View source) {
    this.target = target;

    target.mAvailableNow = Utils.findRequiredView(source, R.id.ll_available_now, "field 'mAvailableNow'");
    target.mLiveChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_chat, "field 'mLiveChatTitle'", TextView.class);
    // The live-chat row is both a field and a click target, so one lookup fills the field and
    // receives the listener.
    View view = Utils.findRequiredView(source, R.id.ll_live_chat, "field 'mLiveChatView' and method 'onLiveChat'");
    target.mLiveChatView = view;
    liveChatClickView = view;
    // The debouncing listener ignores a click that follows too quickly after a handled one, so a
    // double tap starts one intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveChat();
      }
    });
    target.mMonFriTime = Utils.findRequiredViewAsType(source, R.id.tv_mon_fri_time, "field 'mMonFriTime'", TextView.class);
    target.mMonFriLabel = Utils.findRequiredViewAsType(source, R.id.tv_mon_fri, "field 'mMonFriLabel'", TextView.class);
    target.mSatTime = Utils.findRequiredViewAsType(source, R.id.tv_sat_time, "field 'mSatTime'", TextView.class);
    target.mSatLabel = Utils.findRequiredViewAsType(source, R.id.tv_sat, "field 'mSatLabel'", TextView.class);
    target.mSunTime = Utils.findRequiredViewAsType(source, R.id.tv_sun_time, "field 'mSunTime'", TextView.class);
    target.mSunLabel = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'mSunLabel'", TextView.class);
    target.mInternationalNumber = Utils.findRequiredViewAsType(source, R.id.tv_international_number, "field 'mInternationalNumber'", TextView.class);
    // The call and email rows are click targets only, not fragment fields, so only this binding
    // keeps them.
    view = Utils.findRequiredView(source, R.id.ll_toll_free_number, "method 'onTollFree'");
    tollFreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTollFree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_international_number, "method 'onInternational'");
    internationalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInternational();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_us, "method 'onEmailUs'");
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailUs();
      }
    });
  }

  @Override
  public void unbind() {
    WantHelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so a repeat call fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.mAvailableNow = null;
    target.mLiveChatTitle = null;
    target.mLiveChatView = null;
    target.mMonFriTime = null;
    target.mMonFriLabel = null;
    target.mSatTime = null;
    target.mSatLabel = null;
    target.mSunTime = null;
    target.mSunLabel = null;
    target.mInternationalNumber = null;

    // Removing each listener stops the views from holding listeners that reference the fragment.
    liveChatClickView.setOnClickListener(null);
    liveChatClickView = null;
    tollFreeClickView.setOnClickListener(null);
    tollFreeClickView = null;
    internationalClickView.setOnClickListener(null);
    internationalClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
  }
}
