/*
 * An adapter that shows saved payments between a title row at the top and an add-new row after
 * them, plus a footer row at the end on phones only. Adapter positions are one higher than list
 * indices because of the title row, and getItemViewType works out each row's kind by comparing its
 * position with the enlarged count. Clicks are passed on through PublishSubjects that callers
 * subscribe to with onDelete, onEdit, onPreferred and onNew; a plain tap on a payment row goes to
 * the base class's item-selected subject.
 */
package com.telvovel.mobileapp.account.payment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.account.Payment;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PaymentMethodListAdapter extends BaseAdapter<Payment, BaseAdapter.ViewHolder> {

    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_PAYMENT = 1;
    private static final int VIEW_TYPE_ADD_NEW = 2;
    /**
     * This value is public and distinct from the other three view types.
     */
    public final static int VIEW_TYPE_FOOTER = 33;

    private final OpProgressActivity mActivity;
    /**
     * Read once at construction, this flag decides whether a footer row exists, which moves the
     * add-new row up by one.
     */
    private final boolean mIsPhone;
    /**
     * PublishSubjects emit only to current subscribers, so any click made before a caller
     * subscribes is lost.
     */
    private final PublishSubject<Payment> deleteStream = PublishSubject.create();
    private final PublishSubject<Payment> editStream = PublishSubject.create();
    private final PublishSubject<Payment> preferredStream = PublishSubject.create();
    private final PublishSubject<Boolean> newStream = PublishSubject.create();

    public PaymentMethodListAdapter(OpProgressActivity activity, List<Payment> list) {
        super(list);

        mActivity = activity;
        mIsPhone = activity.isPhone();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 payments on a phone the count is 6: position 0 is the title, 1 to 3 are payments,
        // 4 (6-2) is add-new and 5 is the footer. On a tablet the count is 5, and position 4 (5-1)
        // is add-new.
        if (position == 0) {
            return VIEW_TYPE_TITLE;
        } else if (position == getItemCount() - (mIsPhone ? 2 : 1)) {
            return VIEW_TYPE_ADD_NEW;
        } else if (mIsPhone && position == getItemCount() - 1){
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_PAYMENT;
    }

    @Override
    public int getItemCount() {
        // The title and add-new rows are always added, and the footer only on phones; with no
        // payments a phone shows 3 rows, namely title, add-new and footer.
        return super.getItemCount() + 2 + (mIsPhone ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                holder = new TitleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_payment_methods_title, parent, false));
                break;
            case VIEW_TYPE_ADD_NEW:
                holder = new NewPaymentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_payment_methods_new, parent, false));
                break;
            case VIEW_TYPE_FOOTER:
                holder = new FooterViewHolder(new FooterView(getContext()));
                break;
            default:
                holder = new PaymentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_payment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only payment rows are bound to data; the other holders set themselves up once in their
        // constructors.
        if (viewType != VIEW_TYPE_TITLE && viewType != VIEW_TYPE_ADD_NEW && viewType != VIEW_TYPE_FOOTER) {
            PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
            // Subtracting one skips the title row, so position 1 shows list entry 0.
            paymentViewHolder.setPayment(get(position - 1));
        }
    }

    public Observable<Payment> onDelete() {
        return deleteStream.asObservable();
    }

    public Observable<Payment> onEdit() {
        return editStream.asObservable();
    }

    public Observable<Payment> onPreferred() {
        return preferredStream.asObservable();
    }

    public Observable<Boolean> onNew() {
        return newStream.asObservable();
    }

    /**
     * The activity serves as the context for inflating rows and reading strings.
     */
    public Context getContext() {
        return mActivity;
    }

    class TitleViewHolder extends ViewHolder {
        @BindView(R.id.siteWideBannerView)
        SiteWideBannerView mBanner;

        TitleViewHolder(View view) {
            super(view);
            // Setting a null listener leaves the title row without a click handler.
            view.setOnClickListener(null);
            // The banner is loaded only on phones, using this screen's path.
            if (mActivity.isPhone()) {
                mActivity.loadSiteWideBanner("/my-account/payment-methods", mBanner);
            }
        }
    }

    class PaymentViewHolder extends ViewHolder {
        @BindView(R.id.title)
        TextView mText;
        @BindView(R.id.info)
        TextView mInfo;
        @BindView(R.id.one_star)
        ImageView mPrimary;
        @BindView(R.id.cc)
        ImageView mCC;
        @BindView(R.id.code)
        TextView mCode;

        PaymentViewHolder(View view) {
            super(view);
        }

        public void setPayment(Payment payment) {
            // Lowercasing makes the first-letter match in setIssuerImage case-insensitive.
            String issuer = payment.getIssuer().toLowerCase();
            setIssuerImage(issuer, mCC);
            mText.setText(Html.fromHtml(payment.getTitle()));
            // The format string receives the last digits first and then the expiration date.
            mCode.setText(getContext().getString(R.string.ending_in_expires_, payment.getLastNumbers(), payment.getExpirationDate()));
            mInfo.setText(payment.getAddress().getInfo());
            // The selected state and the drawable both follow isPrimary, so only the primary
            // payment shows a full star.
            mPrimary.setSelected(payment.isPrimary());
            mPrimary.setImageResource(payment.isPrimary() ? R.drawable.star_icon_full : R.drawable.star_icon_empty);
        }

        /**
         * Only the first letter is checked: "Visa" becomes "visa" and gets the Visa icon. An
         * issuer that starts with any other letter leaves the ImageView's current image as it is.
         */
        private void setIssuerImage(String issuer, ImageView ccImage) {
            if (issuer.startsWith("v")) {
                ccImage.setImageResource(R.drawable.ic_visa);
            } else if (issuer.startsWith("p")) {
                ccImage.setImageResource(R.drawable.ic_paypal);
            } else if (issuer.startsWith("m")) {
                ccImage.setImageResource(R.drawable.ic_mastercard);
            } else if (issuer.startsWith("d")) {
                ccImage.setImageResource(R.drawable.ic_discover);
            } else if (issuer.startsWith("a")) {
                ccImage.setImageResource(R.drawable.ic_amex);
            }
        }

        @OnClick(R.id.delete)
        void onDeleteClicked() {
            // The layout position minus one maps the row back to its list entry, the same offset
            // onBindViewHolder uses.
            deleteStream.onNext(get(getLayoutPosition() - 1));
        }

        @OnClick(R.id.edit)
        void onEditClicked() {
            editStream.onNext(get(getLayoutPosition() - 1));
        }

        @OnClick(R.id.one_star)
        void onPreferredClicked() {
            preferredStream.onNext(get(getLayoutPosition() - 1));
        }

        /**
         * A tap elsewhere on the row emits this payment on the base adapter's item-selected
         * subject.
         */
        @Override
        public void onClick(View view) {
            getOnItemSelectedSubject().onNext(get(getLayoutPosition() - 1));
        }
    }

    class NewPaymentViewHolder extends ViewHolder {
        @BindView(R.id.tv_add_new_payment)
        TextView mAddNewPayment;

        NewPaymentViewHolder(View view) {
            super(view);

            // The label is underlined only on phones.
            if (mIsPhone) {
                mAddNewPayment.setPaintFlags(mAddNewPayment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }

        @Override
        public void onClick(View view) {
            // true serves only as a signal; no payment goes with it.
            newStream.onNext(true);
        }
    }

    class FooterViewHolder extends ViewHolder {

        FooterViewHolder(FooterView view) {
            super(view);

            // The activity sets up the footer view once, when the holder is created, because
            // onBindViewHolder skips footer rows.
            mActivity.initFooterView(view);
        }
    }
}
