/*
 * Shows the promo credit history list with infinite scrolling, an info dialog with a contact link,
 * and a link to the exclusions page. onStart builds the views first, then subscribes to the view
 * model's streams. The first history emission fills the adapter and, when it has items, installs
 * an InfinityListener that asks for the next page using the current item count as the offset; an
 * empty page removes that listener. Selecting an item loads its order, and the loaded order opens
 * OrderDetailsFragment, added on phones and inserted into the account container otherwise.
 */
package com.telvovel.mobileapp.account.promocredit.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.messages.DialogMessage;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment;
import com.telvovel.mobileapp.account.main.model.AccountSection;
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment;
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentBuilder;
import com.telvovel.mobileapp.account.order.history.details.fragment.WithoutOrderCustomerOrderDetailsFragmentArgs;
import com.telvovel.mobileapp.account.promocredit.adapter.PromoCreditsHistoryAdapter;
import com.telvovel.mobileapp.account.promocredit.viewmodel.PromoCreditViewModel;
import com.telvovel.mobileapp.account.promocredit.viewmodel.PromoCreditViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;

import java.util.Collections;

import javax.inject.Inject;

public class PromoCreditsHistoryFragment extends AccountMenuFragment {
    public static final String TAG = "PromoCreditsHistoryFragment";

    @BindView(R.id.rv_store_credit_history)
    RecyclerView mRecyclerView;

    private PromoCreditsHistoryAdapter mAdapter;
    private PromoCreditViewModel mViewModel;
    /**
     * Kept so the listener can be removed when a new history list arrives or paging reaches an
     * empty page.
     */
    private InfinityListener mListener;

    /**
     * Filled by PromoCreditsHistoryFragment_MembersInjector and must be set before setupViewModel
     * runs.
     */
    @Inject PromoCreditViewModelFactory viewModelFactory;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.fragment_store_credit_history);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Order matters: setupViewModel's subscriptions use mAdapter, which setupViews creates.
        setupViews();
        setupViewModel();
    }

    @Override
    public AccountSection getAccountSection() {
        return AccountSection.PromoCredit;
    }

    private void setupViews() {
        // Hidden until the first history emission arrives.
        mRecyclerView.setVisibility(View.INVISIBLE);

        // The adapter is kept across starts so its items remain, but its click subscriptions are
        // made again on each start.
        if (mAdapter == null) {
            mAdapter = new PromoCreditsHistoryAdapter(getProgressActivity(), Collections.emptyList());
        }

        subscribe(mAdapter.onItemSelected(), item -> {
            // Only the order number is passed on; the loaded order arrives through the view
            // model's order stream.
            mViewModel.loadOrder(item.getSeOrderNumber());
        });

        subscribe(mAdapter.onQuestionClicked(), click -> showStoreCreditInfoDialog());

        subscribe(mAdapter.onExclusionClicked(), click -> getNavigation().launchBrowser("https://www.store.example/promo-bucks.html"));

        // Layout manager and adapter are set only once per RecyclerView, so a restart does not
        // reset scrolling.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        }

        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    private void setupViewModel() {
        // ViewModelProvider returns the same instance for this fragment while it lives, so
        // repeated starts reuse the view model and its loaded data.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(PromoCreditViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), setLoadingVisibility);

        subscribe(mViewModel.promoCreditHistory(), promoCreditHistory -> {
            mAdapter.setItems(promoCreditHistory.getCreditHistoryItems(), promoCreditHistory.getCurrentCredits());
            // A non-empty list gets a fresh paging listener; an empty one gets the footer
            // decoration instead, added only once.
            if (!promoCreditHistory.getCreditHistoryItems().isEmpty()) {
                if (mListener != null) {
                    mRecyclerView.removeOnScrollListener(mListener);
                }
                mListener = new InfinityListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
                    @Override
                    public void onLoadMore() {
                        // The offset is the current number of items: with 20 rows shown, the next
                        // page is requested from 20.
                        mViewModel.loadNextPage(mAdapter.getItems().size());
                    }
                };
                // Each emission replaces the previous scroll listener; only the latest is kept in
                // mListener for removal.
                mRecyclerView.addOnScrollListener(mListener);
            } else if (mRecyclerView.getItemDecorationCount() == 0){
                mRecyclerView.addItemDecoration(new FooterItemDecoration());
            }
            mRecyclerView.invalidateItemDecorations();
            mRecyclerView.setVisibility(View.VISIBLE);
        });

        subscribe(mViewModel.promoCreditHistoryPage(), data -> {
            mAdapter.addItems(data);
            if (data.isEmpty()) {
                // An empty page means there is nothing more to load, so paging stops.
                mRecyclerView.removeOnScrollListener(mListener);
            }
            mRecyclerView.invalidateItemDecorations();
        });

        subscribe(mViewModel.order(), order -> {
            OrderDetailsFragment fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(
                    new WithoutOrderCustomerOrderDetailsFragmentArgs(order.getId())
            );
            // The same listeners this fragment holds are handed to the details fragment.
            fragment.setChildFragmentListener(getChildFragmentListener());
            fragment.setFragmentSwitchListener(getFragmentSwitchListener());

            if (getChildFragmentListener() != null) {
                getChildFragmentListener().invoke(fragment);
            }

            // Phones stack the details fragment; larger screens put it into the account container
            // beside the menu.
            if (getProgressActivity().isPhone()) {
                addFragment(fragment, "OrderDetailsFragment");
            } else {
                insertFragment(R.id.fl_account_fragments_container, fragment, "OrderDetailsFragment", true);
            }
        });
    }


    private void showStoreCreditInfoDialog() {
        String text = getString(R.string.op_bucks_hint);
        String linkText = getString(R.string.contact_us_lower_nbsp);
        // The link covers the first occurrence of the contact text inside the hint, so the hint
        // string must contain that text.
        int startOfLink = text.indexOf(linkText);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getNavigation().wantHelp();
            }
        };

        // Tapping the span calls wantHelp, and the colour span gives it the look of a link over
        // the same character range.
        spannableString.setSpan(clickableSpan, startOfLink, startOfLink + linkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hyper_link)),
                startOfLink, startOfLink + linkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        new DialogMessage().showRegularPopUp(getProgressActivity(), spannableString);
    }
}
