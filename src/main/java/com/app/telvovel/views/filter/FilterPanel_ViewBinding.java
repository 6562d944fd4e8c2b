/*
 * Connects FilterPanel's fields and click handlers to views found under a source view, and undoes
 * this in unbind. The constructor stores the target, assigns each field (required lookups throw
 * when the id is missing, optional ones leave null) and installs debouncing click listeners that
 * call the panel's handlers. It keeps each view that received a listener, so unbind can detach
 * exactly those listeners. unbind clears the target first and throws if called again.
 */
package com.app.telvovel.views.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.ButtonWithLeftImage;

public class FilterPanel_ViewBinding implements Unbinder {
  private FilterPanel target;

  private View resetClickZoneView;

  private View gridSwitchView;

  private View listSwitchView;

  private View detailsSwitchView;

  public FilterPanel_ViewBinding(FilterPanel target) {
    // Uses the panel itself as the lookup root, whereas FilterPanel's own constructor binds
    // against its inflated child view instead.
    this(target, target);
  }

  public FilterPanel_ViewBinding(final FilterPanel target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name when the id is absent from source.
    target.filterButton = Utils.findRequiredView(source, R.id.filter, "field 'filterButton'");
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
    target.filterCountText = Utils.findRequiredViewAsType(source, R.id.filter_count, "field 'filterCountText'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.sort_by_spinner, "field 'mSortBySpinner'", AppCompatSpinner.class);
    // The reset zone is required and always gets a listener, which is why unbind clears it without
    // a null check.
    view = Utils.findRequiredView(source, R.id.count_reset_click_zone, "field 'mResetClickZone' and method 'onResetClicked'");
    target.mResetClickZone = view;
    resetClickZoneView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onResetClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    // Optional lookups leave the field null when the layout lacks the view, which is why
    // FilterPanel null-checks these fields.
    target.mControlsContainerPhone = Utils.findOptionalViewAsType(source, R.id.ll_controls_container, "field 'mControlsContainerPhone'", LinearLayout.class);
    target.mControlsContainerTablet = Utils.findOptionalViewAsType(source, R.id.rl_controls_container, "field 'mControlsContainerTablet'", RelativeLayout.class);
    target.mView = Utils.findOptionalViewAsType(source, R.id.view, "field 'mView'", ButtonWithLeftImage.class);
    // The switches use findViewById directly. The field may end up null, and a listener is
    // attached and remembered only when the view exists.
    view = source.findViewById(R.id.switch_grid_view);
    target.mGridSwitch = view;
    if (view != null) {
      gridSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchToGridView();
        }
      });
    }
    view = source.findViewById(R.id.switch_list_view);
    target.mListSwitch = view;
    if (view != null) {
      listSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchToListView();
        }
      });
    }
    view = source.findViewById(R.id.switch_details_view);
    target.mDetailsSwitch = view;
    if (view != null) {
      detailsSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchToDetailsView();
        }
      });
    }
    target.mSortByLayout = Utils.findOptionalViewAsType(source, R.id.layout_sort_by, "field 'mSortByLayout'", LinearLayout.class);
    // The availability row, its switch and its overlay are required, so FilterPanel's setListeners
    // finds them present after binding.
    target.mAvailabilityView = Utils.findRequiredView(source, R.id.availabilityView, "field 'mAvailabilityView'");
    target.mAvailabilitySwitchView = Utils.findRequiredViewAsType(source, R.id.availabilitySwitchView, "field 'mAvailabilitySwitchView'", SwitchCompat.class);
    target.mAvailabilityDisabledOverlay = Utils.findRequiredView(source, R.id.v_disabled_overlay, "field 'mAvailabilityDisabledOverlay'");
  }

  @Override
  public void unbind() {
    FilterPanel target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, whether the view was required or optional.
    target.filterButton = null;
    target.filterText = null;
    target.filterIcon = null;
    target.filterCountText = null;
    target.mCount = null;
    target.mSortBySpinner = null;
    target.mResetClickZone = null;
    target.mControlsContainerPhone = null;
    target.mControlsContainerTablet = null;
    target.mView = null;
    target.mGridSwitch = null;
    target.mListSwitch = null;
    target.mDetailsSwitch = null;
    target.mSortByLayout = null;
    target.mAvailabilityView = null;
    target.mAvailabilitySwitchView = null;
    target.mAvailabilityDisabledOverlay = null;

    resetClickZoneView.setOnClickListener(null);
    resetClickZoneView = null;
    // Only switches that were found had listeners attached, so only those are cleared.
    if (gridSwitchView != null) {
      gridSwitchView.setOnClickListener(null);
      gridSwitchView = null;
    }
    if (listSwitchView != null) {
      listSwitchView.setOnClickListener(null);
      listSwitchView = null;
    }
    if (detailsSwitchView != null) {
      detailsSwitchView.setOnClickListener(null);
      detailsSwitchView = null;
    }
  }
}
