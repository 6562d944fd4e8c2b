/*
 * Builds a product-list toolbar with a filter button and active-filter count, a sort spinner,
 * view-type switches and an availability toggle, and reports user choices through callbacks the
 * host sets. The constructor inflates the layout, binds its views with ButterKnife, applies the
 * static chosenView and attaches listeners, so binding must come before any use of the view
 * fields. Sort picks flow from the spinner listener into mChosenSort and onSortChange, and
 * view-type picks flow through setViewType into onViewChange. mChosenSort survives instance-state
 * saving through StateSaver, and methods that touch optional views check them for null first.
 */
package com.app.telvovel.views.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.StateView;
import com.app.telvovel.views.buttons.ButtonWithLeftImage;
import com.evernote.android.state.StateSaver;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

import java.util.Arrays;
import java.util.stream.Collectors;

import javax.inject.Inject;

import rx.functions.Action0;

public class FilterPanel extends StateView {
    /**
     * Static, so the last type picked with the mView toggle is shared by every panel and applied
     * by each new panel's constructor. The three switch handlers pass their type straight to
     * setViewType and leave this field unchanged.
     */
    public static VIEW chosenView = VIEW.GRID;
    /**
     * No-op defaults let setViewType and the spinner listener call the callbacks without null
     * checks. The constructor's setViewType call runs while the default is still in place, so a
     * listener set later does not receive the initial type.
     */
    private OnViewChange onViewChange = (view) -> {
    };
    private OnSortChange onSortChange = (sort) -> {
    };
    /**
     * Read and written by FilterPanel$$StateSaver, and overwritten on every spinner selection
     * callback, even when the position has not changed.
     */
    ShowProductsWithId.ProductSort mChosenSort = ShowProductsWithId.ProductSort.Popularity;
    /**
     * Filled by injection or by setAnalyticsRepository. The listener installed by onFilter calls
     * it without a null check, so it must be set before the filter button is tapped.
     */
    @Inject
    OpAnalyticsRepository analyticsRepository;
    @BindView(R.id.filter)
    View filterButton;

    @BindView(R.id.filter_text)
    TextView filterText;

    @BindView(R.id.filter_icon)
    ImageView filterIcon;

    @BindView(R.id.filter_count)
    TextView filterCountText;


    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.sort_by_spinner)
    AppCompatSpinner mSortBySpinner;
    @BindView(R.id.count_reset_click_zone)
    View mResetClickZone;
    @BindView(R.id.ll_controls_container)
    LinearLayout mControlsContainerPhone;
    @BindView(R.id.rl_controls_container)
    RelativeLayout mControlsContainerTablet;
    @BindView(R.id.view)
    ButtonWithLeftImage mView;
    @BindView(R.id.switch_grid_view)
    View mGridSwitch;
    @BindView(R.id.switch_list_view)
    View mListSwitch;
    @BindView(R.id.switch_details_view)
    View mDetailsSwitch;
    @BindView(R.id.layout_sort_by)
    LinearLayout mSortByLayout;
    @BindView(R.id.availabilityView)
    View mAvailabilityView;
    @BindView(R.id.availabilitySwitchView)
    SwitchCompat mAvailabilitySwitchView;
    @BindView(R.id.v_disabled_overlay)
    View mAvailabilityDisabledOverlay;
    /**
     * The availability row's click listener calls this without a null check, so
     * setOnAvailabilityToggle must be called before the row can be tapped.
     */
    private OnAvailabilityToggle mOnAvailabilityToggle = null;

    /**
     * Optional: onResetClicked checks for null, so leaving this unset makes reset taps do nothing.
     */
    private Action0 mOnReset = null;

    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        // addView then attaches it with this panel's default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.filter_panel_layout, null);

        // Binds against the inflated tree. Required views that are missing make this throw, which
        // is why setViewType and setListeners can run right after it.
        ButterKnife.bind(this, view);

        addView(view);
        // Shows the shared type on the icon and switches. The call to onViewChange here reaches
        // only the no-op default.
        setViewType(chosenView);
        setListeners();
        filterText.setTypeface(Typeface.DEFAULT_BOLD);
        filterCountText.setTypeface(Typeface.DEFAULT_BOLD);
        filterIcon.setImageResource(R.drawable.filter_icon);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // StateSaver wraps the super state together with mChosenSort. onRestoreInstanceState
        // unwraps in the reverse order, so super receives its own state back.
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
    }

    /**
     * Optional because this switch is absent from some layouts. A click restyles this panel and
     * notifies onViewChange but does not update the static chosenView.
     */
    @Optional
    @OnClick(R.id.switch_grid_view)
    public void switchToGridView() {
        setViewType(VIEW.GRID);
    }

    @Optional
    @OnClick(R.id.switch_list_view)
    public void switchToListView() {
        setViewType(VIEW.LIST);
    }

    @Optional
    @OnClick(R.id.switch_details_view)
    public void switchToDetailsView() {
        setViewType(VIEW.DETAILS);
    }

    @OnClick(R.id.count_reset_click_zone)
    void onResetClicked() {
        if (mOnReset != null) {
            mOnReset.call();
        }
    }

    /**
     * Any count above zero highlights the button and shows the number; for example, 3 shows "3".
     * Zero or a negative count restores the neutral colours and hides the count.
     */
    public void setFilterActive(int filterCount) {

        if (filterCount > 0) {
            filterButton.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.checkbox_active)
            );
            filterText.setTextColor(ContextCompat.getColor(getContext(), R.color.main_white));
            filterIcon.setImageResource(R.drawable.circle_white);
            filterCountText.setVisibility(VISIBLE);
            filterCountText.setText(String.valueOf(filterCount));
        } else {
            filterButton.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.white)
            );
            filterText.setTextColor(ContextCompat.getColor(getContext(), R.color.middle_gray));
            filterIcon.setImageResource(R.drawable.filter_icon);
            filterCountText.setVisibility(GONE);
        }
    }

    public void setAvailabilityChecked(boolean newCheckedState) {
        if (mAvailabilitySwitchView != null) {
            mAvailabilitySwitchView.setChecked(newCheckedState);
        }
    }

    public void setCount(Spannable count) {
        mCount.setText(count);
    }

    public void setOnResetClickZoneVisible(boolean visible) {
        mResetClickZone.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier click listener. Each tap logs the analytics event first and then
     * forwards the view to the given listener.
     */
    public void onFilter(final OnClickListener listener) {
        filterButton.setOnClickListener(v -> {
            analyticsRepository.sendGoogleAnalyticsEvent("List page", "tapped", "Filter");
            listener.onClick(v);
        });
    }

    /**
     * Replaces the adapter on every call; its selected position starts at the chosen sort (0 when none matches).
     */
    public void setSortOptions(ShowProductsWithId.ProductSort[] sortOptions, String chosenSortType) {
        // A fresh adapter starts with mSelectedPosition 0, so the first option is highlighted
        // unless a later match moves it.
        SortAdapter adapter = new SortAdapter(getContext(), sortOptions);
        mSortBySpinner.setAdapter(adapter);
        if (chosenSortType != null && !chosenSortType.isEmpty()) {
            // Maps each option to its getValue and looks up chosenSortType. For example, a match
            // on the third option gives 2, and no match gives -1.
            final int indexOfProductSort = Arrays.stream(sortOptions)
                    .map(ShowProductsWithId.ProductSort::getValue) // Get their value list
                    .collect(Collectors.toList())
                    .indexOf(chosenSortType);

            // Only positive indexes are applied. Both -1 and 0 leave the spinner on the first
            // item, which the new adapter already marks as selected.
            if (indexOfProductSort > 0) {
                mSortBySpinner.setSelection(indexOfProductSort);
                adapter.mSelectedPosition = indexOfProductSort;
            }
        }
        // Set after the adapter and selection, so every selection report the spinner makes goes
        // through this listener, including the one for its current position.
        mSortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mChosenSort = adapter.getItem(position);
                // A report for the position already recorded, such as the initial one, updates
                // mChosenSort but does not fire onSortChange. Only a different position fires it.
                if (adapter.mSelectedPosition != position) {
                    adapter.mSelectedPosition = position;
                    onSortChange.onSort(mChosenSort);
                }
                // The view can be null here, so the row title is marked selected only when a row
                // view is given.
                if (view != null) {
                    TextView hiddenTitle = view.findViewById(R.id.tv_sort_by);
                    hiddenTitle.setSelected(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * true hides both the spinner and its surrounding layout, and false shows both. The layout is
     * optional in the binding, hence the null checks.
     */
    public void hideSort(boolean shouldBeInvisible) {
        if (mSortBySpinner != null) {
            mSortBySpinner.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        }
        if (mSortByLayout != null) {
            mSortByLayout.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        }
    }

    public void hideFilter(boolean shouldBeInvisible) {
        filterButton.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
    }

    /**
     * Only the row's visibility changes here; the switch's checked state is left as it is.
     */
    public void hideAvailability(boolean shouldBeInvisible) {
        if (mAvailabilityView != null) {
            mAvailabilityView.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        }
    }

    /**
     * The phone and tablet containers come from different layouts, so either can be absent, and
     * both are toggled together.
     */
    public void hideControls(boolean shouldBeInvisible) {
        if (mControlsContainerPhone != null) {
            mControlsContainerPhone.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        }
        if (mControlsContainerTablet != null) {
            mControlsContainerTablet.setVisibility(shouldBeInvisible ? GONE : VISIBLE);
        }
    }

    /**
     * Only the overlay's visibility changes. The switch itself stays enabled, and the row's click
     * listener stays attached.
     */
    public void setAvailabilityEnabled(boolean isEnabled) {
        mAvailabilityDisabledOverlay.setVisibility(isEnabled ? GONE : VISIBLE);
    }

    private void setListeners() {
        if (mView != null) {
            // Toggle between list and grid view
            mView.setOnClickListener((v) -> {
                if (chosenView == VIEW.LIST) {
                    chosenView = VIEW.GRID;
                } else {

                    chosenView = VIEW.LIST;
                }
                setViewType(chosenView);
            });
        }

        if (mAvailabilityView != null && mAvailabilitySwitchView != null) {
            // A tap anywhere on the row flips the switch and then reports its new checked state.
            mAvailabilityView.setOnClickListener(v -> {
                mAvailabilitySwitchView.toggle();
                mOnAvailabilityToggle.onToggle(mAvailabilitySwitchView.isChecked());
            });
        }
    }

    public void setAnalyticsRepository(OpAnalyticsRepository analyticsRepository) {
        this.analyticsRepository = analyticsRepository;
    }

    public void setOnAvailabilityToggle(OnAvailabilityToggle toggle) {
        mOnAvailabilityToggle = toggle;
    }

    public void setOnReset(Action0 action) {
        mOnReset = action;
    }

    public void setOnSortChangeListener(OnSortChange sortChange) {
        onSortChange = sortChange;
    }

    public void setOnViewChangeListener(OnViewChange callback) {
        onViewChange = callback;
    }

    /**
     * The parameter shadows the static chosenView, so this method only restyles the panel and
     * never stores the type. A missing case would skip the styling and still notify.
     */
    private void setViewType(VIEW chosenView) {
        switch (chosenView) {
            case LIST:
                onTypeSwitch(R.drawable.ic_list_view);
                setViewSelected(mListSwitch);
                break;
            case GRID:
                onTypeSwitch(R.drawable.ic_grid_view);
                setViewSelected(mGridSwitch);
                break;
            case DETAILS:
                onTypeSwitch(R.drawable.ic_detailed_view);
                setViewSelected(mDetailsSwitch);
                break;
        }
        // Fired after the icon and switches are updated, so the listener sees the panel already
        // showing the new type.
        onViewChange.onView(chosenView);
    }

    private void onTypeSwitch(int resId) {
        if (mView != null) {
            mView.setImage(resId);
        }
    }

    /**
     * Compares by identity and marks exactly one switch selected while clearing the rest. If
     * mGridSwitch is absent, no switch's selection changes, even when the others exist.
     */
    private void setViewSelected(View selectedView) {
        if (mGridSwitch != null) {
            boolean gridSelected = false;
            boolean listSelected = false;
            boolean detailsSelected = false;
            if (mGridSwitch == selectedView) {
                gridSelected = true;
            } else if (mListSwitch == selectedView) {
                listSelected = true;
            } else if (mDetailsSwitch == selectedView) {
                detailsSelected = true;
            }
            mGridSwitch.setSelected(gridSelected);
            if (mListSwitch != null) {
                mListSwitch.setSelected(listSelected);
            }
            if (mDetailsSwitch != null) {
                mDetailsSwitch.setSelected(detailsSelected);
            }
        }
    }

    public Action0 getOnReset() {
        return mOnReset;
    }

    /**
     * View layouts the panel can show, each with the key that getAnalyticsKey returns.
     */
    public enum VIEW {
        GRID("grid-view"), LIST("list-view"), DETAILS("mixed-view");

        String analyticsKey;

        VIEW(String analyticsString) {
            this.analyticsKey = analyticsString;
        }

        public String getAnalyticsKey() {
            return analyticsKey;
        }
    }

    public interface OnAvailabilityToggle {
        void onToggle(boolean isChecked);
    }

    /**
     * Backed by its own array rather than ArrayAdapter's list, which stays empty. getCount and
     * getItem are overridden so the spinner reads the array.
     */
    static class SortAdapter extends ArrayAdapter<ShowProductsWithId.ProductSort> {
        /**
         * Index of the option highlighted in the drop-down. It is set by setSortOptions and by the
         * spinner listener when the position changes.
         */
        private int mSelectedPosition = 0;

        private ShowProductsWithId.ProductSort[] mSortOptions;

        SortAdapter(Context context, ShowProductsWithId.ProductSort[] sort) {
            super(context, R.layout.sort_by_spinner_row);
            mSortOptions = sort;
        }

        @Override
        public int getCount() {
            return mSortOptions.length;
        }

        @Override
        public ShowProductsWithId.ProductSort getItem(int position) {
            return mSortOptions[position];
        }

        /**
         * Builds the spinner's closed view. The context must be an OpProgressActivity, because the
         * cast decides whether the hidden title shows, which happens only on phones.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.layout_sort_by, parent, false);
            }

            TextView title = convertView.findViewById(R.id.tv_sort_by_selected);
            ShowProductsWithId.ProductSort item = getItem(position);
            if (item != null) {
                title.setText(item.getResourceId());
            }

            TextView hiddenTitle = convertView.findViewById(R.id.tv_sort_by);
            hiddenTitle.setVisibility(((OpProgressActivity) getContext()).isPhone() ? View.VISIBLE : View.GONE);
            // The title is always marked selected in the closed view, whichever item is shown.
            title.setSelected(true);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.sort_by_spinner_row, parent, false);
            }

            TextView title = convertView.findViewById(R.id.text);
            ShowProductsWithId.ProductSort item = getItem(position);
            if (item != null) {
                title.setText(item.getResourceId());
            }
            // Rows are recycled, so selection is cleared first; otherwise a reused row could keep
            // an old highlight.
            title.setSelected(false);

            if (position == mSelectedPosition) {
                title.setSelected(true);
            }
            return convertView;
        }

        /**
         * Ids equal positions, so an option that appears twice still gets a distinct id for each
         * position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
