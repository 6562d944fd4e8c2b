/*
 * Binds six views of the account screen to fields of an AccountActivity and later releases them,
 * on top of the views its parent binding handles. Each field is filled by a required lookup that
 * throws when the id is absent or the view has another type. unbind clears these fields before the
 * parent's fields and may run only once.
 */
package com.telvovel.mobileapp.account.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.ui.views.WarningView;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class AccountActivity_ViewBinding extends OpProgressActivity_ViewBinding {
    /**
     * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private AccountActivity target;

    public AccountActivity_ViewBinding(AccountActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountActivity_ViewBinding(AccountActivity target, View source) {
        super(target, source);

        this.target = target;

        target.whoIsHere = Utils.findRequiredViewAsType(source, R.id.who_is_here, "field 'whoIsHere'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.account_recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.activityContainer = Utils.findRequiredView(source, R.id.cl_account_activity_container, "field 'activityContainer'");
        target.securityNoticeLayout = Utils.findRequiredView(source, R.id.layout_security_notice,
                "field 'securityNoticeLayout'");
        target.securityNoticeText = Utils.findRequiredViewAsType(source,
                R.id.tv_security_notice, "field 'securityNoticeText'", TextView.class);
        target.warningView = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warningView'", WarningView.class);
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.whoIsHere = null;
        target.recyclerView = null;
        target.activityContainer = null;
        target.securityNoticeLayout = null;
        target.securityNoticeText = null;
        target.warningView = null;

        super.unbind();
    }
}
