/*
 * Lists addresses for checkout, one row per address, and turns taps on a row's select, star,
 * delete and edit controls into calls on four optional listeners. Rows come from get(position) in
 * the base adapter, which starts with an empty list. A tap reads the holder's layout position,
 * looks the address up again and forwards it; a listener that was never set turns the tap into a
 * no-op. The star marks an address as primary, or the first row when none is flagged.
 */
package com.telvovel.mobileapp.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.Collections;

public class CheckoutAddressBookAdapter extends BaseAdapter<Address, CheckoutAddressBookAdapter.AddressViewHolder> {
    /**
     * Kept for inflating rows and returned by getContext.
     */
    private final Context mContext;

    private SelectionListener mSelectionListener;
    private EditListener mEditListener;
    private PreferredListener mPreferredListener;
    private DeletionListener mDeletionListener;

    public CheckoutAddressBookAdapter(Context context) {
        // Starts with no rows; data reaches the list through the base adapter.
        super(Collections.emptyList());
        mContext = context;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, which RecyclerView does itself.
        return new AddressViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_checkout_address, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Address address = get(position);
        // The first row always shows a full star: position 0 with isPrimary false gives full,
        // position 2 with isPrimary true gives full, and position 1 with isPrimary false gives
        // empty.
        boolean isPrimary = address.isPrimary() || (position == 0);
        holder.mTitle.setText(address.getTitle());
        holder.mDetails.setText(address.getInfo());
        holder.mPreferred.setImage(isPrimary ? R.drawable.star_icon_full : R.drawable.star_icon_empty);
    }

    /**
     * Inner class, so its click handlers can read the adapter's list and listeners.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;

        @BindView(R.id.tv_details)
        TextView mDetails;

        @BindView(R.id.one_star)
        SvgImageView mPreferred;

        AddressViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields and click handlers to the row view.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.pb_select)
        void onSelection() {
            // getLayoutPosition gives the row's position in the latest layout, and that position
            // selects which address is passed on.
            notifySelectionListener(get(getLayoutPosition()));
        }

        @OnClick(R.id.one_star)
        void onPreferred() {
            notifyPreferredListener(get(getLayoutPosition()));
        }

        @OnClick(R.id.delete)
        void onDelete() {
            notifyDeletionListener(get(getLayoutPosition()));
        }

        @OnClick(R.id.edit)
        void onEdit() {
            notifyEditListener(get(getLayoutPosition()));
        }
    }

    /**
     * Each notify method returns early if its listener is null, so setting listeners is optional
     * and may happen after rows are shown.
     */
    private void notifySelectionListener(Address address) {
        if (mSelectionListener == null) return;
        mSelectionListener.onSelected(address);
    }

    private void notifyPreferredListener(Address address) {
        if (mPreferredListener == null) return;
        mPreferredListener.onPreferred(address);
    }

    private void notifyDeletionListener(Address address) {
        if (mDeletionListener == null) return;
        mDeletionListener.onDelete(address);
    }

    private void notifyEditListener(Address address) {
        if (mEditListener == null) return;
        mEditListener.onEdit(address);
    }

    public interface SelectionListener {
        void onSelected(Address address);
    }

    public interface PreferredListener {
        void onPreferred(Address address);
    }

    public interface EditListener {
        void onEdit(Address address);
    }

    public interface DeletionListener {
        void onDelete(Address address);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Setting a listener replaces any earlier one; only one listener per action is kept.
     */
    public void setDeletionListener(DeletionListener deletionListener) {
        mDeletionListener = deletionListener;
    }

    public void setEditListener(EditListener editListener) {
        mEditListener = editListener;
    }

    public void setPreferredListener(PreferredListener preferredListener) {
        mPreferredListener = preferredListener;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }
}
