/*
 * Base fragment for account menu screens. It supplies the shared layout, the id of the container
 * for child content, a progress overlay toggled through setLoadingVisibility, and two optional
 * listener slots. On each onStart it reports this screen's getAccountSection() to the fragment
 * switch listener, if one is set. setContentView assumes the overlay is already bound, because it
 * styles the spinner inside it right after the layout is applied.
 */
package com.telvovel.mobileapp.account.main.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public abstract class AccountMenuFragment extends OpProgressFragment implements IAccountMenuFragment {

    /**
     * Shared loading callback for subclasses. The null check skips the call when the overlay is
     * not bound, such as before binding or after the binding's unbind clears it, instead of
     * throwing.
     */
    protected Action1<Boolean> setLoadingVisibility = loading -> {
        if (this.progressBarOverlay != null) {
            this.progressBarOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    };

    @BindView(R.id.progress_bar_overlay)
    View progressBarOverlay;

    private Function1<? super AccountSection, Unit> mFragmentSwitchListener;
    private Function1<? super IAccountMenuFragment, Unit> mChildFragmentListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is optional, so with none set nothing is reported. Because this runs on
        // every start, returning to the fragment reports its section again.
        if (getFragmentSwitchListener() != null) {
            getFragmentSwitchListener().invoke(getAccountSection());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // After the layout is applied, this finds the inner progress_bar by the id from
        // com.facebook.R and sets a white MULTIPLY colour filter on its indeterminate drawable.
        // progressBarOverlay is not null-checked here, so it must already hold a view.
        super.setContentView(layoutResID);

        ((ProgressBar)progressBarOverlay.findViewById(com.facebook.R.id.progress_bar)).getIndeterminateDrawable().setColorFilter(
                Color.WHITE, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void setFragmentSwitchListener(Function1<? super AccountSection, Unit> fragmentSwitchListener) {
        mFragmentSwitchListener = fragmentSwitchListener;
    }

    @Override
    public Function1<AccountSection, Unit> getFragmentSwitchListener() {
        // The unchecked cast only narrows the declared type: a function that accepts a supertype
        // of AccountSection also accepts AccountSection.
        return (Function1<AccountSection, Unit>) mFragmentSwitchListener;
    }

    @Override
    public void setChildFragmentListener(Function1<? super IAccountMenuFragment, Unit> childFragmentListener) {
        mChildFragmentListener = childFragmentListener;
    }

    @Override
    public Function1<IAccountMenuFragment, Unit> getChildFragmentListener() {
        // Same narrowing cast as the switch listener; it returns null when no child listener has
        // been set.
        return (Function1<IAccountMenuFragment, Unit>) mChildFragmentListener;
    }

    @Override
    protected int getContentContainerId() {
        return R.id.fl_fragment_content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_menu;
    }
}
