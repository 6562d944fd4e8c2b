/*
 * Drives the account screen from a menu adapter whose section list is rebuilt whenever the
 * customer or the wishlist flag changes. A menu tap, the section extra or the tablet default calls
 * showSection. showSection clears the back stack, creates the section's fragment and hooks its
 * switch and child listeners so the menu highlight follows navigation. It then places the fragment
 * by device size. The wishlist section opens a separate activity instead of a fragment here.
 */
package com.telvovel.mobileapp.account.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.ui.views.WarningView;
import com.telvovel.mobileapp.account.about.fragment.AboutFragment;
import com.telvovel.mobileapp.account.addressbook.fragment.AddressBookFragment;
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragmentBuilder;
import com.telvovel.mobileapp.account.fingerprint.fragment.FingerprintSettingFragment;
import com.telvovel.mobileapp.account.giftcertificate.fragment.GiftCertificateListFragment;
import com.telvovel.mobileapp.account.main.fragment.IAccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountMenuSection;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment;
import com.telvovel.mobileapp.account.payment.fragment.PaymentMethodListFragment;
import com.telvovel.mobileapp.account.promocredit.fragment.PromoCreditsHistoryFragment;
import com.telvovel.mobileapp.account.referral.fragment.ManageInvitesFragment;
import com.telvovel.mobileapp.account.reviews.fragment.MyReviewsFragment;
import com.telvovel.mobileapp.account.securitysettings.fragment.SecuritySettingsFragment;
import com.telvovel.mobileapp.account.settings.fragment.AccountSettingsFragment;
import com.telvovel.mobileapp.account.storecredit.fragment.StoreCreditHistoryFragment;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.session.ApplicationSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The account home: a menu of account sections and, beside it on tablets or over it on phones,
 * the fragment of the chosen section. The section to open can come from the "section" extra.
 */
public class AccountActivity extends OpProgressActivity {

    public static final String EXTRA_SECTION = "section";

    @Inject
    AccountViewModelFactory viewModelFactory;

    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    ApplicationSession mApplicationSession;

    @Inject
    FingerprintHelper mFingerprintHelper;

    /**
     * Read only for the wishlist feature flag.
     */
    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @BindView(R.id.who_is_here)
    TextView whoIsHere;

    @BindView(R.id.account_recycle_view)
    RecyclerView recyclerView;

    @BindView(R.id.cl_account_activity_container)
    View activityContainer;

    @BindView(R.id.layout_security_notice)
    View securityNoticeLayout;

    @BindView(R.id.tv_security_notice)
    TextView securityNoticeText;

    @BindView(R.id.warning)
    WarningView warningView;

    private AccountViewModel mViewModel;
    /**
     * Created along with the activity so that setSections can run in onCreate before the view
     * model exists.
     */
    private final MenuAdapter mAdapter = new MenuAdapter();
    /**
     * False until the configuration stream answers, so the first menu shown has no wishlist row.
     */
    private boolean mWishlistEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // A null customer gives the validated list until the real customer arrives.
        mAdapter.setSections(sections(null));

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel.class);
        mViewModel.getError().observe(this, this::showError);
        mViewModel.getLoading().observe(this, this::setLoadingVisible);
        // Each customer update rebinds the header views and rebuilds the menu.
        mViewModel.getCustomer().observe(this, this::configureViews);

        subscribe(mConfigurationRepository.getBoolConfig("feature_wishlist"), enabled -> {
            mWishlistEnabled = enabled;
            // Rebuilt with the current customer value, which may still be null and then gives the
            // validated list.
            mAdapter.setSections(sections(mViewModel.getCustomer().getValue()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The section extra is read once; it is removed so a later resume keeps what the user chose.
        AccountSection section = sectionFromExtra(getIntent().getStringExtra(EXTRA_SECTION));
        getIntent().removeExtra(EXTRA_SECTION);
        if (section != null) {
            showSection(section);
        } else if (!isPhone() && getSupportFragmentManager().findFragmentById(R.id.fl_account_fragments_container) == null) {
            showSection(AccountSection.OrderHistory);
        }
    }

    private void configureViews(Customer customer) {
        // Falls back to the email when the full name is null or empty.
        whoIsHere.setText(TextUtils.isEmpty(customer.getFullName()) ? customer.getEmail() : customer.getFullName());
        securityNoticeLayout.setVisibility(customer.isEmailValidated() ? View.GONE : View.VISIBLE);
        // Resetting the text on each customer update undoes the sent message left by an earlier
        // resend.
        securityNoticeText.setText(R.string.verify_your_email_address);
        // The listener is replaced on every update. Its callback swaps the notice to the sent text
        // once the resend reports back.
        securityNoticeText.setOnClickListener(v -> mViewModel.resendVerificationEmail(
                sentText -> securityNoticeText.setText(R.string.verification_email_sent)));
        mAdapter.setSections(sections(customer));
    }

    private List<AccountSection> sections(Customer customer) {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and the adds
        // below would throw. Example: a validated customer with wishlist on and no fingerprint
        // hardware gets ValidatedSectionsList, then SecuritySetting, CommunicationPreferences,
        // PromoCredit, ReferralProgram and Wishlist.
        List<AccountSection> sections = new ArrayList<>(Arrays.asList(customer == null || customer.isEmailValidated()
                ? AccountSection.ValidatedSectionsList
                : AccountSection.UnvalidatedSectionsList));
        sections.add(AccountSection.SecuritySetting);
        sections.add(AccountSection.CommunicationPreferences);
        sections.add(AccountSection.PromoCredit);
        sections.add(AccountSection.ReferralProgram);
        if (mWishlistEnabled) {
            sections.add(AccountSection.Wishlist);
        }
        if (mFingerprintHelper.isFingerprintHardwareAvailable()) {
            sections.add(AccountSection.FingerprintAuthentication);
        }
        return sections;
    }

    /**
     * Opens a section: over the menu on phones, in the side container on tablets.
     */
    public void showSection(AccountSection section) {
        // Wishlist is checked first because fragmentFor has no case for it and would return
        // OrdersListFragment.
        if (section == AccountSection.Wishlist) {
            startActivity(com.mellanix.mobile.shared.ui.account.main.AccountActivity.Companion.intentWith(this,
                    new com.mellanix.mobile.shared.ui.account.main.AccountActivity.Section.Wishlist(null)));
            return;
        }
        Fragment fragment = fragmentFor(section);
        // Every fragment from fragmentFor must implement IAccountMenuFragment, or this cast
        // throws.
        attachListeners((IAccountMenuFragment) fragment);
        // Pops every back-stack entry, inclusive, so a newly opened section starts from the root
        // and does not stack on an earlier section or its children.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (isPhone()) {
            // On phones the fragment covers the menu. On tablets it fills the side container.
            // Either way it is tagged with the section's enum name.
            addFragment(section.name(), fragment);
        } else {
            insertFragment(R.id.fl_account_fragments_container, fragment, section.name());
        }
        // Redraws the menu, although on phones no row shows the mark.
        mAdapter.setSelected(section);
    }

    /**
     * Back to the menu alone on phones, or to the first section on tablets.
     */
    public void showInitialState() {
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (!isPhone()) {
            // On tablets the content pane is refilled with order history after the stack is
            // cleared.
            showSection(AccountSection.OrderHistory);
        }
    }

    /**
     * Recursive: each child fragment a fragment reports gets the same two listeners, so a switch
     * at any depth moves the menu highlight. Unit.INSTANCE is returned because the listeners are
     * Kotlin function types.
     */
    private void attachListeners(IAccountMenuFragment fragment) {
        fragment.setFragmentSwitchListener(section -> {
            mAdapter.setSelected(section);
            return Unit.INSTANCE;
        });
        fragment.setChildFragmentListener(child -> {
            attachListeners(child);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sections with no case, such as OrderHistory, fall through to OrdersListFragment.
     */
    private static Fragment fragmentFor(AccountSection section) {
        switch (section) {
            case AccountSettings:
                return new AccountSettingsFragment();
            case SecuritySetting:
                return new SecuritySettingsFragment();
            case AddressBook:
                return new AddressBookFragment();
            case PaymentMethods:
                return new PaymentMethodListFragment();
            case CommunicationPreferences:
                return new CommunicationPreferencesParentFragmentBuilder().build();
            case MyReviews:
                return new MyReviewsFragment();
            case About:
                return new AboutFragment();
            case GiftCertificates:
                return new GiftCertificateListFragment();
            case StoreCredit:
                return new StoreCreditHistoryFragment();
            case PromoCredit:
                return new PromoCreditsHistoryFragment();
            case FingerprintAuthentication:
                return new FingerprintSettingFragment();
            case ReferralProgram:
                return new ManageInvitesFragment();
            default:
                return new OrdersListFragment();
        }
    }

    /**
     * Maps slug strings to sections. A null or unknown slug gives null, which leaves onResume to
     * apply the tablet default.
     */
    private static AccountSection sectionFromExtra(String extra) {
        if (extra == null) return null;
        switch (extra) {
            case "order-history":
                return AccountSection.OrderHistory;
            case "account-settings":
                return AccountSection.AccountSettings;
            case "wishlist":
                return AccountSection.Wishlist;
            case "communication-preferences":
                return AccountSection.CommunicationPreferences;
            case "about":
                return AccountSection.About;
            case "my-reviews":
                return AccountSection.MyReviews;
            case "address-book":
                return AccountSection.AddressBook;
            case "referral":
                return AccountSection.ReferralProgram;
            case "store-credits":
                return AccountSection.StoreCredit;
            case "promo-credits":
                return AccountSection.PromoCredit;
            default:
                return null;
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

        private List<AccountMenuSection> mItems = new ArrayList<>();
        /**
         * Null until the first section is shown, so no row is marked before then.
         */
        private AccountSection mSelected;

        void setSections(List<AccountSection> sections) {
            // The whole list is replaced and every row redrawn, so a change in validation or the
            // wishlist flag adds or removes rows in one step.
            mItems = AccountMenuSection.from(AccountActivity.this, sections);
            notifyDataSetChanged();
        }

        void setSelected(AccountSection section) {
            mSelected = section;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_account_menu_section, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AccountMenuSection item = mItems.get(position);
            // The selected mark is shown only beside the content, that is on tablets.
            boolean selected = !isPhone() && item.getAccountSection() == mSelected;
            holder.title.setText(item.getTitle());
            holder.comment.setText(item.getComment());
            // A null comment collapses its line instead of leaving an empty gap.
            holder.comment.setVisibility(item.getComment() == null ? View.GONE : View.VISIBLE);
            // Selected rows swap to their selected icon variant, which on phones never happens
            // because selected is false there.
            holder.icon.setImageResource(selected ? item.getDrawableSelected() : item.getDrawable());
            holder.itemView.setSelected(selected);
            // The listener is reset on each bind so it follows the item that currently sits at
            // this row.
            holder.itemView.setOnClickListener(v -> showSection(item.getAccountSection()));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;
            final TextView comment;

            ViewHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                title = (TextView) itemView.findViewById(R.id.tv_title);
                comment = (TextView) itemView.findViewById(R.id.tv_comment);
            }
        }
    }
}
