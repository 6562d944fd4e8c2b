/*
 * Shows the address book with one leading row for adding an address. Row actions become events on
 * PublishSubject streams rather than callbacks. getItemCount adds that row to BaseAdapter's count,
 * and every address lookup subtracts it again. setCustomerUnverified refreshes only that row,
 * where the verification notice is shown or hidden. A subscriber gets only events emitted after it
 * subscribes, because PublishSubject does not replay.
 */
package com.telvovel.mobileapp.account.addressbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Rows are an "add new address" header at position 0 (with the unverified-email notice), then one
 * row per address. Address rows map to list index position - 1.
 */
public class AddressBookAdapter extends BaseAdapter<Address, BaseAdapter.ViewHolder> {

    private static final int VIEW_TYPE_NEW = 0;
    private static final int VIEW_TYPE_ADDRESS = 1;

    private final Context mContext;
    private final PublishSubject<Address> deleteStream = PublishSubject.create();
    private final PublishSubject<Address> editStream = PublishSubject.create();
    private final PublishSubject<Address> preferredStream = PublishSubject.create();
    private final PublishSubject<Boolean> newStream = PublishSubject.create();
    private final PublishSubject<Boolean> verifyStream = PublishSubject.create();
    /**
     * Only the header reads this flag. It starts false, so the notice stays hidden until the flag
     * is set.
     */
    private boolean mCustomerUnverified;

    public AddressBookAdapter(Context context, List<Address> list) {
        super(list);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_NEW : VIEW_TYPE_ADDRESS;
    }

    @Override
    public int getItemCount() {
        // With an empty list this is 1, so the header row always shows.
        return super.getItemCount() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_NEW) {
            return new NewAddressViewHolder(inflater.inflate(R.layout.row_address_book_new, parent, false));
        }
        return new AddressViewHolder(inflater.inflate(R.layout.row_address_book, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        // The holder type, not the position, picks the branch. For example, position 3 holds an
        // AddressViewHolder and shows list item 2.
        if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).setAddress(get(position - 1));
        } else {
            ((NewAddressViewHolder) holder).mSecurityNotice.setVisibility(mCustomerUnverified ? View.VISIBLE : View.GONE);
        }
    }

    public void setCustomerUnverified(boolean customerUnverified) {
        mCustomerUnverified = customerUnverified;
        // Only row 0 depends on the flag, so only row 0 is rebound.
        notifyItemChanged(0);
    }

    public Observable<Address> onDelete() {
        return deleteStream.asObservable();
    }

    public Observable<Address> onEdit() {
        return editStream.asObservable();
    }

    public Observable<Address> onPreferred() {
        return preferredStream.asObservable();
    }

    public Observable<Boolean> onNew() {
        return newStream.asObservable();
    }

    public Observable<Boolean> onVerifyClicked() {
        return verifyStream.asObservable();
    }

    class NewAddressViewHolder extends ViewHolder {
        final View mSecurityNotice;

        NewAddressViewHolder(View view) {
            super(view);
            mSecurityNotice = view.findViewById(R.id.layout_security_notice);
            // Tapping the notice text asks for verification, which is separate from the row click
            // that asks for a new address.
            view.findViewById(R.id.tv_security_notice).setOnClickListener(v -> verifyStream.onNext(true));
        }

        @Override
        public void onClick(View view) {
            // true is a plain signal and carries no information.
            newStream.onNext(true);
        }
    }

    class AddressViewHolder extends ViewHolder {
        final TextView mTitle;
        final TextView mDetails;
        final ImageView mPrimary;

        AddressViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tv_title);
            mDetails = (TextView) view.findViewById(R.id.tv_details);
            mPrimary = (ImageView) view.findViewById(R.id.one_star);
            // The layout position is read at click time, so the event names the address the row
            // shows now. The minus one skips the header.
            mPrimary.setOnClickListener(v -> preferredStream.onNext(get(getLayoutPosition() - 1)));
            view.findViewById(R.id.edit).setOnClickListener(v -> editStream.onNext(get(getLayoutPosition() - 1)));
            view.findViewById(R.id.delete).setOnClickListener(v -> deleteStream.onNext(get(getLayoutPosition() - 1)));
        }

        void setAddress(Address address) {
            mTitle.setText(address.getTitle());
            mDetails.setText(address.getInfo());
            // The filled star marks the primary address. Tapping it only emits onPreferred and
            // leaves any change to subscribers.
            mPrimary.setImageResource(address.isPrimary() ? R.drawable.star_icon_full : R.drawable.star_icon_empty);
        }

        @Override
        public void onClick(View view) {
            // A row click emits the same edit event as the edit icon.
            editStream.onNext(get(getLayoutPosition() - 1));
        }
    }
}
