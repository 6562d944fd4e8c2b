/*
 * Shows a dialog near a given screen point that narrows a list of product variants by
 * specification values. One RecyclerView first lists the specifications; tapping one swaps in the
 * values of that specification, and Back switches the list back. Checking or unchecking a value
 * changes the shared VariantFilter, updates the Reset button, passes the filter to the listener
 * and refreshes the "fit of total" count. Reset swaps in a new empty VariantFilter, and Done
 * closes the dialog.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.variant;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.adapters.SelectionAdapter;
import com.app.telvovel.modul.VariantFilter;
import com.app.telvovel.views.dialog.OpDialog;
import com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview.ValuesAdapter;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.List;

import rx.Observable;

public class ModelFilterDialog extends OpDialog {

    @BindView(R.id.count)
    TextView mCount;

    @BindView(R.id.reset)
    TextView mReset;

    @BindView(R.id.done)
    TextView mDone;

    @BindView(R.id.back)
    TextView mBack;

    @BindView(R.id.list_view)
    RecyclerView recyclerView;

    /**
     * Starts as the caller's object, which check and uncheck then change in place; Reset replaces
     * it with a new, empty instance.
     */
    private VariantFilter filter;
    private List<Specification> specificationList;
    /**
     * The variants passed in; this class never changes the list, and every count and selectability
     * check is made against it.
     */
    private List<Variant> mFilteredList;

    private SelectionAdapter<Specification> specificationsAdapter;
    private ValuesAdapter valuesAdapter;
    private OnFilterChangeListener filterChangeListener;

    /**
     * location holds an x,y pair; only indexes 0 and 1 are read, so it needs at least two
     * elements.
     */
    public ModelFilterDialog(Context context, List<Specification> specificationList, int[] location, List<Variant> variants, VariantFilter variantFilter, OnFilterChangeListener listener) {
        super(context);

        filterChangeListener = listener;
        this.specificationList = specificationList;
        this.mFilteredList = variants;

        filter = variantFilter;

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();

        float margin = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin);

        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the dialog is
        // drawn dialog_margin pixels above the anchor point and aligned to its x.
        params.y = (int) (location[1] - margin);
        params.x = location[0];
        params.gravity = Gravity.TOP | Gravity.LEFT;
        getWindow().setAttributes(params);
        // Runs once, after the first layout, then removes itself; it stretches the window from its
        // y to 100 px above the screen bottom, e.g. 2000 px high with y 600 gives 1300.
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Window dialogWindow = ModelFilterDialog.this.getWindow();
                if (dialogWindow == null || dialogWindow.getDecorView() == null) return;
                DisplayMetrics metrics = new DisplayMetrics();
                ModelFilterDialog.this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
                int height = metrics.heightPixels - attrs.y - 100;
                dialogWindow.setLayout(attrs.width, height);
                dialogWindow.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.model_filter_layout, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);

        // Must run after ButterKnife.bind, because setView and setModelCount use the bound views.
        setView();
        setModelCount(variants.size(), variantFilter.fitCount(variants));
        setListeners();
    }

    private void setListeners() {
        mBack.setOnClickListener(view -> showSpecificationList());

        mReset.setOnClickListener(view -> {
            // The new empty filter goes to the field and to the listener; the old filter object is
            // left as it was.
            onFilterChanged(filter = new VariantFilter());
            if (specificationsAdapter != null) specificationsAdapter.notifyDataSetChanged();
            if (valuesAdapter != null) valuesAdapter.notifyDataSetChanged();

        });
        mDone.setOnClickListener(view -> dismiss());
    }

    private void showSpecificationList() {
        // The specification adapter is built once and reused each time Back is pressed.
        if (specificationsAdapter == null) {
            specificationsAdapter = new SelectionAdapter<Specification>(specificationList) {
                @Override
                public String getSelection(Specification item) {
                    // Joins the selected values with ", " and then drops the final separator, e.g.
                    // "64GB, 128GB"; with nothing selected it returns "".
                    List<Value> values = filter.valuesForSpec(item.getSlug());
                    StringBuilder builder = new StringBuilder();
                    for (Value value : values) {
                        builder.append(value.getValue()).append(", ");
                    }
                    if (builder.length() > 0)
                        builder = new StringBuilder(builder.substring(0, builder.length() - 2));
                    return builder.toString();
                }

                @Override
                public boolean isSelectable(Specification item) {
                    // A specification is selectable only if at least one variant's specs contains
                    // it; the check runs blocking over all variants each time it is called.
                    return Observable.from(mFilteredList).flatMapIterable(variant -> variant.getSpecs()).contains(item).toBlocking().first();
                }
            };
            specificationsAdapter.onItemSelected().subscribe(this::showSpecificationValues);

        }

        recyclerView.setAdapter(specificationsAdapter);
        hideBack();
    }

    private void showSpecificationValues(Specification specification) {
        // A new values adapter is built every time a specification is opened.
        valuesAdapter = new ValuesAdapter(getContext(), specification.getValues()) {
            @Override
            public boolean isSelected(Value item) {
                return filter.valuesForSpec(specification.getSlug()).contains(item);
            }

            @Override
            public void isChecked(Value value, boolean isChecked) {
                if (isChecked) filter.check(value, specification.getSlug());
                else filter.uncheck(value, specification.getSlug());
                final ValuesAdapter current = this;
                // The refresh is posted, so it runs after the current callback returns.
                recyclerView.post(() -> current.notifyDataSetChanged());
                onFilterChanged(filter);
            }

            @Override
            public boolean isSelectable(Value item) {
                // A value is selectable only if adding it still leaves at least one matching
                // variant; a checked value that fails this test is unchecked here, with no
                // listener call and no count update.
                boolean canSelect = filter.fitCountWithNewValue(mFilteredList, item, specification.getSlug()) > 0;
                if (filter.valuesForSpec(specification.getSlug()).contains(item) && !canSelect) {
                    filter.uncheck(item, specification.getSlug());
                }
                return canSelect;
            }
        };
        recyclerView.setAdapter(valuesAdapter);
        showBack();
    }

    private void showBack() {
        mBack.setVisibility(View.VISIBLE);
        mCount.setVisibility(View.GONE);
    }

    private void hideBack() {
        mCount.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.GONE);
    }

    private void setView() {
        updateFilter();
        showSpecificationList();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void onFilterChanged(VariantFilter variantFilter) {
        filter = variantFilter;
        updateFilter();
        if (filterChangeListener != null) filterChangeListener.filterChanged(variantFilter);
        // With 10 variants of which 3 match, the count string receives quantity 10 and the
        // arguments 3 and 10.
        setModelCount(mFilteredList.size(), variantFilter.fitCount(mFilteredList));
    }

    private void updateFilter() {
        // Reset is hidden when no value is checked.
        mReset.setVisibility(filter.isNothingChecked() ? View.GONE : View.VISIBLE);
    }

    private void setModelCount(int total, int fit) {
        // The plural form is chosen by the total, not by the number that fit.
        mCount.setText(getContext().getResources().getQuantityString(R.plurals.models, total, fit, total));
    }

    /**
     * Called after every check, uncheck and reset, with the filter as it stands after the change.
     */
    public interface OnFilterChangeListener {
        void filterChanged(VariantFilter filter);
    }
}
