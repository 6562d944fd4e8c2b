/*
 * Base dialog fragment that fills its argument fields on create and gives its root view a white
 * rounded background unless that is switched off. It also reaches into the hosting activity for
 * navigation, loading state, login state and toasts. The host checks differ by method: some throw
 * when the activity is of the wrong kind, getNavigation returns null, and
 * setActivityLoadingVisible does nothing.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.activity.BaseActivity;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment;

public class OpDialogFragment extends ProgressDialogFragment {

    /**
     * Read only in onViewCreated, so setIsDialog must be called before the view is created to
     * change the background.
     */
    private boolean mIsDialog = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument fields are filled here, before onViewCreated, so subclasses such as
        // WebViewDialog can read them when they set up their views.
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mIsDialog) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.op_color_white));
            drawable.setCornerRadius(getResources().getDimension(R.dimen.op_dialog_default_radius));
            view.setBackground(drawable);
        }
    }
    public BaseActivity getBaseActivity() {
        // instanceof is also false for a null activity, so a detached fragment ends in this
        // exception too.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new IllegalStateException(
                    "Hosting activity is not an instance of BaseActivity class!");
        }
        return (BaseActivity) getActivity();
    }

    @Override
    @Deprecated
    public OpProgressActivity getProgressActivity() {
        // There are three outcomes: the cast activity, an exception naming the wrong host class,
        // or an exception for no host at all.
        if (getActivity() instanceof OpProgressActivity) {
            return (OpProgressActivity) getActivity();
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            throw new IllegalStateException(
                    "Hosting activity is not an instance of OpProgressActivity class, but " + activity.getClass() + " instead.");
        }
        throw new IllegalStateException(
                "Hosting activity is not an instance of OpProgressActivity class, it's null!");
    }

    public NavigationController getNavigation() {
        if(getActivity() instanceof OpProgressActivity) {
            return ((OpProgressActivity) getActivity()).getNavigation();
        } else if(getActivity() instanceof OpBaseActivityKt) {
            return ((OpBaseActivityKt) getActivity()).getNavigation();
        } else {
            // Any host other than these two, or no host, yields null, so callers must handle it.
            return null;
        }
    }

    protected boolean isCustomerLoggedIn() {
        return getBaseActivity().isCustomerLoggedIn();
    }

    /**
     * Assumes the host implements SnackBarDelegate; with any other host the cast throws
     * ClassCastException.
     */
    public void showToast(int resourceId) {
        ((SnackBarDelegate) getActivity()).makeSnack(resourceId);
    }

    public void setActivityLoadingVisible(boolean visible) {
        if(getActivity() instanceof OpProgressActivity) {
            ((OpProgressActivity) getActivity()).setLoadingVisible(visible);
        } else if(getActivity() instanceof OpBaseActivityKt) {
            ((OpBaseActivityKt) getActivity()).showLoading(visible);
        }
    }

    public boolean isPhone() {
        // The value comes from a boolean resource, so it follows the resource qualifiers chosen
        // for the current device.
        return getResources().getBoolean(R.bool.is_phone);
    }

    protected void setIsDialog(boolean isDialog) {
        this.mIsDialog = isDialog;
    }
}
