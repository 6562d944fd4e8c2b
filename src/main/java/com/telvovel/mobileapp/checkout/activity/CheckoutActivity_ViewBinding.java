/*
 * Connects the checkout activity's back text, help text and fragment container fields to their
 * views by id, and clears them again on unbind.
 */
package com.telvovel.mobileapp.checkout.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class CheckoutActivity_ViewBinding extends OpProgressActivity_ViewBinding {
    private CheckoutActivity target;

    /**
     * Uses the window's decor view as the root from which all three ids are looked up.
     */
    public CheckoutActivity_ViewBinding(CheckoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required; a missing view or a wrong type fails here rather than later.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mBack'", TextView.class);
        target.mWantHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mWantHelp'", TextView.class);
        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_checkout_activity_container, "field 'mFragmentContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        CheckoutActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mWantHelp = null;
        target.mFragmentContainer = null;

        // The activity's fields are cleared before the parent binding releases its own.
        super.unbind();
    }
}
