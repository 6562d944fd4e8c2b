/*
 * Confirms that an item was added to the wishlist and shows one of three texts, chosen by whether
 * the user is verified and subscribed. mIsVerified and mStatus are filled from arguments by
 * WishlistConfirmationDialogBuilder.injectArguments. They drive getDialogType, which both
 * setupViews and the action button read. Creating the view logs the add-to-wishlist event and sets
 * the texts. In the unsubscribed case the action button asks the communication repository to
 * resubscribe; on success the status becomes subscribed and the views are redrawn.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WishlistConfirmationDialog extends OpDialogFragment {

    public static final String STATUS_SUBSCRIBED = "subscribed";
    public static final String STATUS_UNSUBSCRIBED = "unsubscribed";

    public static final String TAG = "WishlistConfirmationDialog";

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_text)
    TextView mText;

    @BindView(R.id.tv_more_details)
    TextView mMoreDetails;

    @BindView(R.id.button_action)
    TextView mActionButton;

    /**
     * Empty by default, which getDialogType treats as not subscribed.
     */
    String mStatus = "";

    /**
     * Boxed; getDialogType unboxes it, so it must not be set to null.
     */
    Boolean mIsVerified = false;

    @Inject
    OpCommunicationRepository mCommunicationRepository;
    /**
     * Resolved through Koin on the first getValue call, whereas mCommunicationRepository is set by
     * the Dagger injector.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.layout_added_to_wishlist);
        firebaseAnalyticsRepository.getValue().logAddToWishlist();
        setupViews();
    }

    @OnClick(R.id.btn_close)
    void close() {
        dismiss();
    }

    @OnClick(R.id.button_action)
    void onAction() {
        // REGULAR and UNVERIFIED only close the dialog. UNSUBSCRIBED keeps it open and tries to
        // resubscribe.
        switch (getDialogType()) {
            case Type.REGULAR:
            case Type.UNVERIFIED:
                this.dismiss();
                break;
            case Type.UNSUBSCRIBED:
                resubscribe();
                break;
        }
    }

    private void resubscribe() {
        // A false result leaves the status and the resubscribe button as they were, so the user
        // can try again.
        execute(mCommunicationRepository.resubscribe(), success -> {
            if (success) {
                mStatus = STATUS_SUBSCRIBED;
                setupViews();
            }
        });
    }

    private void setupViews() {
        mTitle.setText(R.string.this_item_has_been_added_to_wishlist);
        // The wishlist string and a callback that opens the wishlist screen are handed to SpanUtil
        // for the title.
        SpanUtil.setClickableText(mTitle, R.string.wishlist, () -> getProgressActivity().getNavigation().wishlist());
        switch (getDialogType()) {
            case Type.UNVERIFIED:
                mText.setText(R.string.your_email_address_is_not_verified_yet);
                mActionButton.setText(R.string.close);
                mMoreDetails.setVisibility(View.VISIBLE);
                mMoreDetails.setText(R.string.more_details_in_ma);
                SpanUtil.setClickableText(mMoreDetails, R.string.my_account, () -> getProgressActivity().getNavigation().account());
                break;
            case Type.REGULAR:
                mText.setText(R.string.we_will_send_you_an_email_once_there_are_any_deals);
                mActionButton.setText(R.string.close);
                mMoreDetails.setVisibility(View.GONE);
                break;
            case Type.UNSUBSCRIBED:
                mText.setText(R.string.you_are_currently_unsubscribed);
                mActionButton.setText(R.string.resubscribe);
                mMoreDetails.setVisibility(View.GONE);
                break;
        }
    }

    private int getDialogType() {
        // Verification is checked first, so an unverified user gets UNVERIFIED whatever the
        // status. Example: verified with status "SUBSCRIBED" gives REGULAR, since the match
        // ignores case; verified with a null or "unsubscribed" status gives UNSUBSCRIBED.
        if (!mIsVerified) {
            return Type.UNVERIFIED;
        }

        if (mStatus != null && mStatus.equalsIgnoreCase(STATUS_SUBSCRIBED)) {
            return Type.REGULAR;
        }

        return Type.UNSUBSCRIBED;
    }

    private interface Type {
        int REGULAR = 1, UNVERIFIED = 2, UNSUBSCRIBED = 3;
    }
}
