/*
 * Shows the customer's store credit history as a paged list and opens order details for a tapped
 * entry. onStart makes sure the adapter and layout manager exist, then subscribes to the
 * StoreCreditViewModel streams. A full history result replaces the list and, when non-empty,
 * installs a scroll listener that asks for the next page using the current item count as the
 * offset. Each page result appends items, and an empty page removes that listener. Tapping an item
 * asks the view model for the order, whose result becomes an OrderDetailsFragment added on phones
 * or inserted into the account container otherwise.
 */
package com.telvovel.mobileapp.account.storecredit.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.telvovel.mobileapp.account.storecredit.adapter.StoreCreditHistoryAdapter;
import com.telvovel.mobileapp.account.storecredit.viewmodel.StoreCreditViewModel;
import com.telvovel.mobileapp.account.storecredit.viewmodel.StoreCreditViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.view.FooterItemDecoration;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;

import java.util.Collections;

import javax.inject.Inject;

public class StoreCreditHistoryFragment extends AccountMenuFragment {

  public static final String TAG = "StoreCreditHistoryFragment";

  /**
   * Set by StoreCreditHistoryFragment_MembersInjector; setupViewModel needs it before building the
   * view model.
   */
  @Inject
  StoreCreditViewModelFactory viewModelFactory;

  @BindView(R.id.rv_store_credit_history)
  RecyclerView mRecyclerView;

  /**
   * Kept across onStart calls and reused while the RecyclerView still holds it.
   */
  private StoreCreditHistoryAdapter mAdapter;
  private StoreCreditViewModel mViewModel;
  /**
   * Paging listener currently on the RecyclerView; it is replaced on each full history result and
   * removed when a page comes back empty.
   */
  private InfinityListener mListener;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setContentView(R.layout.fragment_store_credit_history);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Views come first because the view model subscribers write into mAdapter.
    setupViews();
    setupViewModel();
  }

  @Override
  public AccountSection getAccountSection() {
    return AccountSection.StoreCredit;
  }

  private void setupViews() {
    // The list stays hidden until the first history result makes it visible.
    mRecyclerView.setVisibility(View.INVISIBLE);
    // A new empty adapter is made only when none exists or the RecyclerView has none; a tap loads
    // the order for that item's getSeOrderNumber.
    if (mAdapter == null || mRecyclerView.getAdapter() == null) {
      mAdapter = new StoreCreditHistoryAdapter(Collections.<CreditHistoryItem>emptyList(), getProgressActivity());
      //noinspection ConstantConditions
      subscribe(mAdapter.onItemSelected(), item -> mViewModel.loadOrder(item.getSeOrderNumber()));
      //noinspection ConstantConditions
      subscribe(mAdapter.onStoreCreditQuestionClicked(), b -> showStoreCreditInfoDialog());
      mRecyclerView.setAdapter(mAdapter);
    }
    // The layout manager must stay a LinearLayoutManager, because the paging listener casts it to
    // that type.
    if (mRecyclerView.getLayoutManager() == null) {
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), RecyclerView.VERTICAL, false));
    }
  }

  private void setupViewModel() {
    // A provider scoped to this fragment returns the same StoreCreditViewModel on each onStart, so
    // loaded state is kept.
    mViewModel = new ViewModelProvider(this, viewModelFactory).get(StoreCreditViewModel.class);

    //noinspection ConstantConditions
    subscribe(mViewModel.error(), this::showError);
    subscribe(mViewModel.loading(), setLoadingVisibility);
    subscribe(mViewModel.storeCreditHistory(), history -> {
      // Replaces all items and passes the current credit balance to the adapter.
      mAdapter.setItems(history.getCreditHistoryItems(), history.getCurrentCredits());
      if (!history.getCreditHistoryItems().isEmpty()) {
        // The old listener is removed before a new one is added, so only one paging listener is
        // active and a page is not requested twice.
        if (mListener != null) mRecyclerView.removeOnScrollListener(mListener);
        mListener = new InfinityListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
          @Override
          public void onLoadMore() {
            // Offset equals the loaded item count; with 20 items in the adapter this calls
            // loadNextPage(20).
            mViewModel.loadNextPage(mAdapter.getItems().size());
          }
        };
        mRecyclerView.addOnScrollListener(mListener);
      } else {
        // Empty history shows a footer decoration; the count check adds it only when the list has
        // no decorations at all.
        if (mRecyclerView.getItemDecorationCount() == 0) {
          mRecyclerView.addItemDecoration(new FooterItemDecoration());
        }
      }
      mRecyclerView.invalidateItemDecorations();
      mRecyclerView.setVisibility(View.VISIBLE);
    });
    subscribe(mViewModel.storeCreditHistoryPage(), list -> {
      mAdapter.addItems(list);
      // An empty page means no more data, so paging stops.
      if (list.isEmpty()) {
        mRecyclerView.removeOnScrollListener(mListener);
      }
      mRecyclerView.invalidateItemDecorations();
    });
    //noinspection ConstantConditions
    subscribe(mViewModel.order(), order -> {
      OrderDetailsFragment fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(
              new WithoutOrderCustomerOrderDetailsFragmentArgs(order.getId()));
      fragment.setChildFragmentListener(getChildFragmentListener());
      fragment.setFragmentSwitchListener(getFragmentSwitchListener());

      // The child listener receives the new fragment before it is shown.
      if (getChildFragmentListener() != null) {
        getChildFragmentListener().invoke(fragment);
      }

      // Phones stack the details over this screen, while other devices insert them into the
      // account fragments container with the final true flag.
      if (getProgressActivity().isPhone()) {
        addFragment(fragment, "OrderDetailsFragment");
      } else {
        insertFragment(R.id.fl_account_fragments_container, fragment, "OrderDetailsFragment", true);
      }
    });
  }

  private void showStoreCreditInfoDialog() {
    String text = getString(R.string.store_credit_info);
    String linkText = getString(R.string.contact_us_lower_nbsp);
    // Both spans cover the link phrase wherever it sits in the text; if it started at index 30
    // with length 10, they would cover 30 to 40.
    int linkStart = text.indexOf(linkText);
    SpannableString clickText = new SpannableString(text);
    clickText.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View textView) {
        // Tapping the phrase opens help through the navigation.
        getNavigation().wantHelp();
      }
    }, linkStart, linkStart + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    clickText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hyper_link)), linkStart, linkStart + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    new DialogMessage().showRegularPopUp(getProgressActivity(), clickText);
  }

}
