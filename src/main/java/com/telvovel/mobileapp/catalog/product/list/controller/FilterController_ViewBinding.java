/*
 * Assigns FilterController's four view fields by id from the inflated view when constructed.
 * unbind nulls those fields and drops the target.
 */
package com.telvovel.mobileapp.catalog.product.list.controller;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.FacetHeading;

public class FilterController_ViewBinding implements Unbinder {
    private FilterController target;

    public FilterController_ViewBinding(FilterController target, View source) {
        this.target = target;

        // findRequiredViewAsType fails instead of returning null when a view is missing or of
        // another type, so a successful construction leaves all four fields set.
        target.mHeading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'mHeading'", FacetHeading.class);
        target.mTopList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'mTopList'", RecyclerView.class);
        target.mBottomList = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'mBottomList'", RecyclerView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterController target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeading = null;
        target.mTopList = null;
        target.mBottomList = null;
        target.mSubTitle = null;
    }
}
