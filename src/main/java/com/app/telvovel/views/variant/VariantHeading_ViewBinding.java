/*
 * Connects a VariantHeading to its inflated layout. It looks up seven views by id into the
 * target's fields and attaches click listeners that call four of its handler methods. Views with
 * listeners are also kept in this object so unbind can detach them. unbind clears the fields and
 * the listeners once and throws if called again.
 */
package com.app.telvovel.views.variant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class VariantHeading_ViewBinding implements Unbinder {
    private VariantHeading target;

    /**
     * Kept so unbind can remove the listeners. switchParentView has no matching field on the
     * target.
     */
    private View filterParentView;
    private View searchButtonView;
    private View sizeChartView;
    private View switchParentView;

    public VariantHeading_ViewBinding(VariantHeading target) {
        // Searches the target view itself; VariantHeading instead calls ButterKnife.bind with its
        // inflated child as the source.
        this(target, target);
    }

    /**
     * target is final so the anonymous listeners below can call its handler methods.
     */
    public VariantHeading_ViewBinding(final VariantHeading target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        // The message names both the field and the click method, so a missing fl_filter_parent id
        // reports which bindings needed it.
        view = Utils.findRequiredView(source, R.id.fl_filter_parent, "field 'fl_filter_parent' and method 'filterToggleClicked'");
        // castView throws if the view found under this id is not a FrameLayout.
        target.fl_filter_parent = Utils.castView(view, R.id.fl_filter_parent, "field 'fl_filter_parent'", FrameLayout.class);
        filterParentView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, so a fast double tap runs filterToggleClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterToggleClicked();
            }
        });
        target.mFilterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'mFilterIcon'", ImageView.class);
        target.vs_switch = Utils.findRequiredViewAsType(source, R.id.vs_switch, "field 'vs_switch'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.iv_search_button, "field 'iv_search_button' and method 'searchButtonToggle'");
        target.iv_search_button = Utils.castView(view, R.id.iv_search_button, "field 'iv_search_button'", ImageView.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchButtonToggle();
            }
        });
        target.ev_search_query = Utils.findRequiredViewAsType(source, R.id.ev_search_query, "field 'ev_search_query'", AwesomeEditView.class);
        view = Utils.findRequiredView(source, R.id.tv_size_chart, "field 'mSizeChart' and method 'sizeChartClicked'");
        target.mSizeChart = Utils.castView(view, R.id.tv_size_chart, "field 'mSizeChart'", TextView.class);
        sizeChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sizeChartClicked();
            }
        });
        // ll_switch_parent is only a click target and not a field, so it is found as a plain View
        // and never cast.
        view = Utils.findRequiredView(source, R.id.ll_switch_parent, "method 'toggleSwitchClicked'");
        switchParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleSwitchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VariantHeading target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.fl_filter_parent = null;
        target.mFilterIcon = null;
        target.vs_switch = null;
        target.iv_search_button = null;
        target.ev_search_query = null;
        target.mSizeChart = null;

        // Removing each listener stops these views from holding anonymous classes that reference
        // the target.
        filterParentView.setOnClickListener(null);
        filterParentView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        sizeChartView.setOnClickListener(null);
        sizeChartView = null;
        switchParentView.setOnClickListener(null);
        switchParentView = null;
    }
}
