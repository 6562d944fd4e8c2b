/*
 * Shows a list of Option entries as single-choice radio rows. Each holder fills its row from one
 * Option. When a holder's onClick runs, the clicked option becomes the only enabled one in the
 * list, its name and state go to the analytics callback, all rows are redrawn, and the optional
 * state listener is told. The selection is kept in the Option objects rather than in the views, so
 * rebinding a row shows the current choice.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButton;
import com.telvovel.mobileapp.account.communication.preferences.child.view.CommunicationPreferenceWidgetView;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;

import java.util.List;

public class DiscoveriesViewAdapter extends BaseAdapter<Option, DiscoveriesViewAdapter.ItemViewHolder> {
    private final Context mContext;
    private final CommunicationPreferenceWidgetView.SendAnalyticsCallback mSendAnalyticsCallback;
    private OnStateChangedListener mOnChangeListener;

    public DiscoveriesViewAdapter(Context context, List<Option> info,
            CommunicationPreferenceWidgetView.SendAnalyticsCallback sendAnalyticsCallback) {
        super(info);
        mContext = context;
        mSendAnalyticsCallback = sendAnalyticsCallback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_cp_discovery_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(get(position));
    }

    /**
     * Every item is visited so that only the clicked position is set enabled and all others are
     * set disabled. For example, clicking position 2 of 4 passes false, false, true, false to
     * setEnabled.
     */
    private void itemClicked(int pos) {
        for (int i = 0; i < getItemCount(); i++) {
            get(i).setEnabled(pos == i);
        }
        mSendAnalyticsCallback.logAnalytics(get(pos).getName(), get(pos).isEnabled());
        // Every row is rebound, not only the clicked one, so that the row that was checked before
        // also loses its check.
        notifyDataSetChanged();
        // The listener is optional and stays null until setOnChangeListener is called.
        if (mOnChangeListener != null) {
            mOnChangeListener.onStateChanged();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public void setOnChangeListener(final OnStateChangedListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public interface OnStateChangedListener {
        void onStateChanged();
    }

    class ItemViewHolder extends ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_discovery_description)
        TextView mDescription;
        @BindView(R.id.tv_discovery_name)
        TextView mName;
        @BindView(R.id.rb_discovery)
        OpRadioButton mRadioButton;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            itemClicked(getAdapterPosition());
        }

        /**
         * The radio button's checked state is taken from the Option on each bind, so a recycled
         * row never keeps the state of the item it showed earlier.
         */
        void bind(Option option) {
            mName.setText(option.getName());
            mDescription.setText(option.getDescription());
            mRadioButton.setChecked(option.isEnabled());
        }
    }
}
