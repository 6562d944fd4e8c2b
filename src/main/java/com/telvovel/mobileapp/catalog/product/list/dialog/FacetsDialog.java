/*
 * Shows the product-list filter panel in a dialog. Once its view exists, it fetches the
 * ProductListViewModel held by the activity, logs that filters were opened, ties the view model's
 * error and loading streams to the dialog, and inflates a FilterController into the content
 * container. The controller's callbacks lead back here: cancel and apply dismiss the dialog, apply
 * also commits the candidate filter, and reset clears it. The dialog requests a fixed size, capped
 * by the screen.
 */
package com.telvovel.mobileapp.catalog.product.list.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.controller.FilterController;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import javax.inject.Inject;

public class FacetsDialog extends OpDialogFragment {
    @BindView(R.id.fl_dialog_content) ViewGroup fl_dialog_content;

    @Inject ProductListViewModelFactory mViewModelFactory;
    private ProductListViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScrollingEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_facets);

        // The order matters: initViewModel must set mViewModel before logFilterOpen and
        // setupViewModel read it, and the FilterController's apply and reset use it as well.
        initViewModel();
        logFilterOpen();
        setupViewModel();

        setupFilterController();
    }

    private void initViewModel() {
        // Scoped to getProgressActivity(), so the dialog shares the one ProductListViewModel
        // instance with anything else that requests it from the same activity.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory)
                .get(ProductListViewModel.class);
    }

    private void logFilterOpen() {
        mViewModel.logFilterOpen();
    }

    private void setupViewModel() {
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), isVisible -> setLoadingVisible(isVisible));
    }

    private void setupFilterController() {
        new FilterController(getProgressActivity(), getChildFragmentManager()) {
            @Override public void cancel() { FacetsDialog.this.dismiss(); }
            // Dismisses the dialog first, then commits the candidate filter through the shared
            // view model.
            @Override public void apply() { FacetsDialog.this.dismiss(); mViewModel.applyCandidateFilter(); }
            @Override public void reset() { mViewModel.clearFilterCandidate(); }
            // Forwards to the dialog's own setLoadingVisible field through call, so the
            // controller's loading state drives the dialog's indicator.
            @Override public void setLoadingVisible(boolean isVisible) { FacetsDialog.this.setLoadingVisible.call(isVisible); }
        }.inflate(fl_dialog_content);
    }

    @Override
    public Rect dialogPreferredSize() {
        // Falls back to wrap-content on both axes when the dialog has no window.
        Rect preferredSize = new Rect(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        Window window = getDialog().getWindow();
        if (window != null) {
            int defaultWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    400, getResources().getDisplayMetrics());
            int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    600, getResources().getDisplayMetrics());

            // Each side is the smaller of the default size and the screen size less 100 px.
            // Example at density 2.0: 400 dp is 800 px, so on a 720 px wide screen the width is
            // min(620, 800) = 620. Likewise 600 dp is 1200 px, so on a 1280 px tall screen the
            // height is min(1180, 1200) = 1180.
            int preferredWidth  = Math.min(getResources().getDisplayMetrics().widthPixels - 100, defaultWidth);
            int preferredHeight = Math.min(getResources().getDisplayMetrics().heightPixels- 100, defaultHeight);

            preferredSize = new Rect(0, 0, preferredWidth, preferredHeight);
        }
        return preferredSize;
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }
}
