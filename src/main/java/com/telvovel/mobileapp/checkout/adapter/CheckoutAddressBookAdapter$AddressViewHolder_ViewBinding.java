/*
 * Binds one address row to its holder: the title, details and star fields, plus click handlers on
 * four views that call the holder's select, preferred, delete and edit methods. Each clickable
 * view is kept in a field so unbind can detach its listener and drop the reference. The
 * constructor must run once per holder, and unbind may run at most once.
 */
package com.telvovel.mobileapp.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class CheckoutAddressBookAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private CheckoutAddressBookAdapter.AddressViewHolder target;

    private View viewPreferred;
    private View viewSelection;
    private View viewDelete;
    private View viewEdit;

    public CheckoutAddressBookAdapter$AddressViewHolder_ViewBinding(final CheckoutAddressBookAdapter.AddressViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mDetails'", TextView.class);

        // The star view is both a field and a click target, so it is fetched once and then cast
        // for the field.
        View view = Utils.findRequiredView(source, R.id.one_star, "field 'mPreferred' and method 'onPreferred'");
        target.mPreferred = Utils.castView(view, R.id.one_star, "field 'mPreferred'", SvgImageView.class);
        viewPreferred = view;
        // The debouncing listener drops a rapid repeat click, so one tap calls the holder method
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreferred();
            }
        });

        // The select, delete and edit views are kept only to attach and later remove their
        // listeners; no field holds them.
        view = Utils.findRequiredView(source, R.id.pb_select, "method 'onSelection'");
        viewSelection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelection();
            }
        });

        view = Utils.findRequiredView(source, R.id.delete, "method 'onDelete'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });

        view = Utils.findRequiredView(source, R.id.edit, "method 'onEdit'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEdit();
            }
        });
    }

    @Override
    public void unbind() {
        CheckoutAddressBookAdapter.AddressViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDetails = null;
        target.mPreferred = null;

        // Listeners are removed so the views no longer reach the holder after unbind.
        viewPreferred.setOnClickListener(null);
        viewPreferred = null;

        viewSelection.setOnClickListener(null);
        viewSelection = null;

        viewDelete.setOnClickListener(null);
        viewDelete = null;

        viewEdit.setOnClickListener(null);
        viewEdit = null;
    }
}
