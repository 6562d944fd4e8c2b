/*
 * Finds the search icon, text field, delete icon and search_parent container of an OpSearchView by
 * id and stores them in its fields. unbind clears those fields again. The one-argument constructor
 * searches the view itself, and the two-argument form searches a given source root.
 */
package com.app.telvovel.views.textviews;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class OpSearchView_ViewBinding implements Unbinder {
    private OpSearchView target;

    public OpSearchView_ViewBinding(OpSearchView target) {
        this(target, target);
    }

    public OpSearchView_ViewBinding(OpSearchView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into the message. mSearchParent is taken as a plain View.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", SvgImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", EditText.class);
        target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", SvgImageView.class);
        target.mSearchParent = Utils.findRequiredView(source, R.id.search_parent, "field 'mSearchParent'");
    }

    @Override
    public void unbind() {
        OpSearchView target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mText = null;
        target.mDelete = null;
        target.mSearchParent = null;
    }
}
