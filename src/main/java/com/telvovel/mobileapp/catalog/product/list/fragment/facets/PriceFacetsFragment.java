/*
 * Shows a price filter made of a two-thumb seek bar, minimum and maximum text fields and a list of
 * preset price ranges, and keeps all three in step with one FilterData. Its fields are filled from
 * arguments before onStart, which wires the adapter, bar and fields. Each change from a preset, a
 * bar drag, a field edit or a reset writes the prices into the FilterData and pushes it on the
 * stream that onFilterModified exposes. Bar bounds and field hints come from the PricesFacet and
 * are refreshed when onFacetUpdated brings a new one.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.DoubleSeekBar;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.PriceFacetsAdapter;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.AbstractFacetFragment;
import com.telvovel.mobileapp.internal.decoration.HorizontalDividerItemDecoration;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.PriceRangeFacet;
import com.telvovel.opcart.commons.domain.model.catalog.PricesFacet;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class PriceFacetsFragment extends AbstractFacetFragment {

    /**
     * Preset ranges for the list; set from the arguments and replaced in onFacetUpdated.
     */
    List<PriceRangeFacet> mPriceRangeFacets;
    /**
     * The current filter, read by getFilters and isEmpty; the bar and the fields change it in
     * place, and choosing a preset replaces the object outright.
     */
    FilterData mFilterData;
    /**
     * Lowest and highest prices, which bound the bar and clamp typed values.
     */
    PricesFacet mPriceFacet;

    @BindView(R.id.sb_price_range)
    DoubleSeekBar sb_price_range;
    @BindView(R.id.rv_price_ranges)
    RecyclerView rv_price_ranges;
    @BindView(R.id.et_minimum)
    TextField et_minimum;
    @BindView(R.id.et_maximum)
    TextField et_maximum;

    private PriceFacetsAdapter mAdapter;
    /**
     * Each emission carries the current FilterData; a PublishSubject delivers only values sent
     * after a subscriber attaches.
     */
    private final PublishSubject<FilterData> filterStream = PublishSubject.create();
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    /**
     * Matches every character that is not a dot, digit or plus, so stripping it turns "$1,299.99"
     * into "1299.99".
     */
    public static final String PRICE_REGEX = "[^.\\d+]";

    /**
     * What Float.parseFloat reads out of those characters: "12", "12.", ".5", "+12.5".
     */
    private static final String PRICE_NUMBER_REGEX = "\\+?(\\d+\\.?\\d*|\\.\\d+)";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.price_facet_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the filter as it stands, before any listener is wired.
        filterStream.onNext(mFilterData);
        mAdapter = new PriceFacetsAdapter(getProgressActivity(), mPriceRangeFacets, mFilterData);
        // Picking a preset moves the bar and fields to its range and makes the preset the current
        // filter object.
        mAdapter.onItemSelected(item -> {
            sb_price_range.resetMin();
            sb_price_range.resetMax();

            sb_price_range.setSelectedMin(item.getMinPrice());
            sb_price_range.setSelectedMax(item.getMaxPrice());

            et_minimum.setText(round(item.getMinPrice()));
            et_maximum.setText(round(item.getMaxPrice()));

            // From here on, the bar and fields write into the preset object itself.
            mFilterData = item;
            filterStream.onNext(mFilterData);
        });

        rv_price_ranges.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        // onStart can run again for the same view; the check keeps dividers from stacking on each
        // return.
        if (rv_price_ranges.getItemDecorationCount() == 0) {
            rv_price_ranges.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getProgressActivity()).build());
        }
        rv_price_ranges.setAdapter(mAdapter);

        // Bar bounds and field hints are set from the facet before the saved selection is
        // restored.
        setupMinMaxPrices();
        sb_price_range.resetMin();
        sb_price_range.resetMax();

        float minPrice = mFilterData.getMinPrice();
        float maxPrice = mFilterData.getMaxPrice();
        // A saved range is restored only when both ends are above zero, so a filter of 0 to 100
        // leaves the bar at its full span and both fields blank.
        if (minPrice > 0 && maxPrice > 0) {
            sb_price_range.setSelectedMin(minPrice);
            sb_price_range.setSelectedMax(maxPrice);

            et_minimum.setText(round(minPrice));
            et_maximum.setText(round(maxPrice));
        }

        et_minimum.setOnEditorActionListener(new OnImeActionDone(text -> editTextValidatePrices()));
        et_maximum.setOnEditorActionListener(new OnImeActionDone(text -> editTextValidatePrices()));

        // The focus flag is ignored, so validation runs when a field gains focus as well as when
        // it loses it.
        et_maximum.setOnFocusChangeListener((view1, b) -> editTextValidatePrices());
        et_minimum.setOnFocusChangeListener((view1, b) -> editTextValidatePrices());

        // A drag writes the new ends into the filter in place, refreshes the preset list and
        // echoes the rounded ends into the fields.
        sb_price_range.setOnDoubleSeekBarChangeListener((doubleSeekBar, min, max) -> {
            mFilterData.setMinPrice((float)min);
            mFilterData.setMaxPrice((float)max);
            filterStream.onNext(mFilterData);
            mAdapter.notifyDataSetChanged();
            et_maximum.setText(round(max));
            et_minimum.setText(round(min));
        });
    }

    @Override
    public void onDestroyView() {
        // Closes a soft keyboard that a field may have opened, before the superclass tears the
        // view down.
        hideKeyboard();
        super.onDestroyView();
    }

    @Override
    public void onFacetUpdated(FacetsContainer facet) {
        if(facet != null) {
            PricesFacet priceFacet = facet.getPricesFacet();
            // Compared by reference, so any different object, even one with equal values, resets
            // the bar bounds and hints.
            if(priceFacet != null && priceFacet != mPriceFacet) {
                mPriceFacet = priceFacet;
                setupMinMaxPrices();
            }
            List<PriceRangeFacet> priceRangeFacets = facet.getPriceRangeFacets();
            // The same reference test applies to the preset list before it is handed to the
            // adapter.
            if(priceRangeFacets != null && priceRangeFacets != mPriceRangeFacets){
                mPriceRangeFacets = priceRangeFacets;
                mAdapter.updateItems(priceRangeFacets);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // Both ends under 0.00001 means no price filter; resetFacet writes exact zeros to reach
        // this state.
        return mFilterData.getMinPrice() < 0.00001 && mFilterData.getMaxPrice() < 0.00001;
    }

    @Override
    public void resetFacet() {
        // Logs the reset, then clears the filter, bar and fields; blank fields fall back to the
        // facet bounds shown as hints.
        firebaseAnalyticsRepository.getValue().logFilterResetPrice();
        mFilterData.setMinPrice(0);
        mFilterData.setMaxPrice(0);

        sb_price_range.resetMin();
        sb_price_range.resetMax();


        et_minimum.setText("");
        et_maximum.setText("");

        // Lets the preset rows redraw against the cleared filter before listeners hear of it.
        mAdapter.notifyDataSetChanged();
        filterStream.onNext(mFilterData);
    }

    @Override
    public String getTitle() {
        return getString(R.string.price);
    }

    @Override
    public Observable<FilterData> onFilterModified() {
        return filterStream.asObservable();
    }


    /**
     * toggleSoftInput would open a hidden keyboard, so it runs only when the keyboard is already
     * visible.
     */
    private void hideKeyboard(){
        boolean visible = getProgressActivity().getKeyboardManager().isKeyboardVisible();
        if (visible) {
            final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Reads both fields, orders the values and clamps them to the facet bounds, then applies them
     * to the filter and bar and emits. For example, typing 50 and 20 with facet bounds 30 to 40.7
     * swaps the field texts to 20 and 50, raises min to 30, cuts max to 40 and emits 30 to 40,
     * while the fields keep showing 20 and 50.
     */
    private void editTextValidatePrices(){
        String minPrice = et_minimum.getString().replaceAll(PRICE_REGEX, "").replace("null", "");
        String maxPrice = et_maximum.getString().replaceAll(PRICE_REGEX, "").replace("null", "");
        // A field left with no number in it, such as a lone "." or "+", counts as empty.
        if (!minPrice.matches(PRICE_NUMBER_REGEX)) minPrice = "";
        if (!maxPrice.matches(PRICE_NUMBER_REGEX)) maxPrice = "";

        // An empty minimum means 0 and an empty maximum means Float.MAX_VALUE, so the clamps below
        // turn them into the facet bounds; text such as "1.2.3" or "12+5" fails the pattern above
        // and arrives here as empty.
        float min = minPrice.isEmpty() ? 0 : Float.parseFloat(minPrice);
        float max = maxPrice.isEmpty() ? Float.MAX_VALUE : Float.parseFloat(maxPrice);

        // Only two typed values are swapped; a single typed value is kept as is.
        if (!minPrice.isEmpty() && !maxPrice.isEmpty() && min > max){
            et_maximum.setText(round(min));
            et_minimum.setText(round(max));
            float temp = min;
            min = max;
            max = temp;
        }

        sb_price_range.resetMin();
        sb_price_range.resetMax();

        // Raising min also lifts max to the same value when max is lower.
        if (min < mPriceFacet.getMinPrice()){
            min = mPriceFacet.getMinPrice();
            max = min > max ? min : max;
        }

        mFilterData.setMinPrice(min);
        sb_price_range.setSelectedMin(min);

        if (max > mPriceFacet.getMaxPrice()){
            // The cap is truncated toward zero, so it can sit below the facet maximum itself.
            max = (int)mPriceFacet.getMaxPrice();
        }

        mFilterData.setMaxPrice(max);
        sb_price_range.setSelectedMax(max);

        getProgressActivity().getKeyboardManager().hideKeyboard();
        filterStream.onNext(mFilterData);
        mAdapter.notifyDataSetChanged();
    }

    private void setupMinMaxPrices() {
        sb_price_range.setMin(mPriceFacet.getMinPrice());
        sb_price_range.setMax(mPriceFacet.getMaxPrice());

        et_minimum.setHint(round(mPriceFacet.getMinPrice()));
        et_maximum.setHint(round(mPriceFacet.getMaxPrice()));
    }
    /**
     * Values under 1 keep two decimals, formatted in the default locale, so 0.5 gives "0.50";
     * others round to the nearest whole number, so 12.5 gives "13" and 12.4 gives "12".
     */
    private String round(double value) {
        return value < 1 ? String.format("%.2f", value) :
                String.valueOf((int)Math.round(value));
    }

    @Override
    public FilterData getFilters() {
        return mFilterData;
    }


    /**
     * Editor listener that hands the field's text to an Action1 when the user confirms entry; both
     * fields here ignore the text and revalidate both values.
     */
    private class OnImeActionDone implements TextView.OnEditorActionListener {
        final Action1<String> listener;

        OnImeActionDone(Action1<String> listener) {
            this.listener = listener;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Reacts to Enter, navigate-next, or the Next and Done IME actions; other actions
            // return false and are left to the default handling.
            if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NAVIGATE_NEXT)
                    || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes the action so no further handling follows.
                listener.call(v.getText().toString());
                return true;
            }
            return false;
        }
    }

}
