/*
 * Adapts a flat list of interest wrappers to a RecyclerView, with groups and their options mixed
 * in one sequence. The wrapper's class picks either the group row layout or the option row layout.
 * A tap on a row's checkbox reaches itemClicked through the holder. itemClicked flips the model's
 * enabled flag, and for a group also flips the run of options after it. It then logs the change to
 * analytics, redraws every row from the model and notifies the optional state listener. The item
 * list is the only state, and group clicks depend on its order.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceWidgetView;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;

import java.util.List;

/**
 * Shows interest groups followed by their options as one checkable list. Checking a group checks
 * or clears the options listed under it.
 */
public class InterestsViewAdapter extends BaseAdapter<InterestWrapper<?>, InterestsViewAdapter.ItemViewHolder> {

    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_OPTION = 1;

    private final Context mContext;
    private final CommunicationPreferenceWidgetView.SendAnalyticsCallback mSendAnalyticsCallback;
    private OnStateChangedListener mOnStateChangedListener;

    public InterestsViewAdapter(Context context, List<InterestWrapper<?>> items,
                                CommunicationPreferenceWidgetView.SendAnalyticsCallback sendAnalyticsCallback) {
        super(items);
        mContext = context;
        mSendAnalyticsCallback = sendAnalyticsCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not a Group gets the option layout, whatever its actual wrapper
        // class.
        return get(position) instanceof InterestWrapper.Group ? VIEW_TYPE_GROUP : VIEW_TYPE_OPTION;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached to it, because the RecyclerView adds
        // the row itself.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(viewType == VIEW_TYPE_GROUP
                ? R.layout.row_cp_interest_group
                : R.layout.row_cp_interest_option, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(get(position));
    }

    private void itemClicked(int position) {
        // getAdapterPosition gives NO_POSITION (-1) when the row has no current adapter position,
        // and such a click is dropped.
        if (position < 0) return;
        InterestWrapper<?> item = get(position);
        boolean enabled = !item.isEnabled();
        item.setEnabled(enabled);
        // Example: items [Group A, opt1, opt2, Group B, opt3]. A click on a disabled Group A at
        // position 0 enables positions 0 to 2 and leaves 3 and 4 as they were. Option states are
        // overwritten, not toggled.
        if (item instanceof InterestWrapper.Group) {
            // The options of a group follow it up to the next group.
            for (int i = position + 1; i < getItemCount() && !(get(i) instanceof InterestWrapper.Group); i++) {
                get(i).setEnabled(enabled);
            }
        }
        // Only the clicked item's name and new state are logged, never the options changed along
        // with a group.
        mSendAnalyticsCallback.logAnalytics(item.getName(), enabled);
        // Every row is redrawn because one group click can change several checkboxes at once.
        notifyDataSetChanged();
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged();
        }
    }

    /**
     * Pass null to stop notifications; itemClicked checks for null before each call.
     */
    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        mOnStateChangedListener = onStateChangedListener;
    }

    public interface OnStateChangedListener {
        void onStateChanged();
    }

    class ItemViewHolder extends ViewHolder {
        final ImageView mIcon;
        final TextView mName;
        final CheckBox mEnabled;

        ItemViewHolder(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.iv_interest_icon);
            mName = (TextView) itemView.findViewById(R.id.tv_interest_name);
            mEnabled = (CheckBox) itemView.findViewById(R.id.cb_interest);
            // The holder itself is the checkbox's click listener, and its onClick forwards the
            // holder's current position to itemClicked.
            mEnabled.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClicked(getAdapterPosition());
        }

        void bind(InterestWrapper<?> item) {
            mName.setText(item.getName());
            // The checkbox toggles itself when tapped, but the rebind after notifyDataSetChanged
            // resets it from the model, so the model decides what is shown.
            mEnabled.setChecked(item.isEnabled());
            Integer icon = item.getIcon();
            // A null icon hides the image entirely, so the row shows no empty space for it.
            mIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
            if (icon != null) {
                mIcon.setImageResource(icon);
            }
        }
    }
}
