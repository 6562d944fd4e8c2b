/*
 * Lists the items of an order so each one can be given a cancellation reason, collapsing each
 * bundle into a single row under its parent. The adapter's rows hold only bundle parents and
 * standalone items, while the full list is kept to find a parent's children and to count reasons.
 * Each row's spinner writes into one shared map keyed by item uuid; a pick on a bundle row is
 * written for the parent and every child. Callers then check allReasonsSelected and read
 * itemsWithReasons or getSingleItemReason.
 */
package com.telvovel.mobileapp.account.orders.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.ReasonsSpinnerView;
import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCancellationReasonsAdapter extends BaseAdapter<OrderItem, BaseAdapter.ViewHolder> {

  private static final int VIEW_TYPE_ITEM = 1;
  private static final int VIEW_TYPE_ITEM_WITH_BUNDLE = 2;

  /**
   * Full list including bundle children; getBundles relies on children following their parent in
   * this order.
   */
  private final List<OrderItem> mAllItems;

  private Map<String, String> mReasons = Collections.emptyMap();
  /**
   * Shared by every holder's listener, so choices survive row recycling; a null pick removes the
   * keys again.
   */
  private HashMap<String, String> mSelectedReasons = new HashMap<>();

  public OrderCancellationReasonsAdapter(final List<OrderItem> items) {
    // Adapter positions index the filtered list, so get(position) never returns a bundle child.
    super(withoutBundleChilds(items));
    mAllItems = items;
  }

  @Override
  public int getItemViewType(final int position) {
    final OrderItem item = get(position);
    return item.isBundleParent() ? VIEW_TYPE_ITEM_WITH_BUNDLE : VIEW_TYPE_ITEM;
  }

  @Override
  public BaseAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    if (viewType == VIEW_TYPE_ITEM_WITH_BUNDLE) {
      return new BundleItemViewHolder(
              LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.row_order_cancellation_reason_with_bundle, parent, false));
    } else {
      return new ItemViewHolder(
              LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.row_order_cancellation_reason, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(final BaseAdapter.ViewHolder holder, final int position) {
    // The two holder classes are unrelated, so at most one branch runs for a holder.
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).setup(get(position));
    }
    if (holder instanceof BundleItemViewHolder) {
      ((BundleItemViewHolder) holder).setup(get(position));
    }
  }

  public void setReasons(final Map<String, String> reasons) {
    mReasons = reasons;
    // Rebinding every row is what pushes the new map into each visible spinner.
    notifyDataSetChanged();
  }

  public boolean allReasonsSelected() {
    // Works because bundle rows fill child keys too: a parent with two children plus one
    // standalone item is four items, and a pick on each of the two rows adds four keys.
    return mAllItems.size() == mSelectedReasons.size();
  }

  public List<Pair<OrderItem, String>> itemsWithReasons() {
    final List<Pair<OrderItem, String>> itemsWithReasons = new ArrayList<>();
    for (final OrderItem orderItem : mAllItems) {
      // Items with no choice are paired with null.
      itemsWithReasons.add(new Pair<>(orderItem, getReasonForItem(orderItem)));
    }
    return itemsWithReasons;
  }

  public String getSingleItemReason() {
    // Reads the first item of the full list and throws on an empty list.
    return itemsWithReasons().get(0).second;
  }

  private String getReasonForItem(final OrderItem orderItem) {
    return mSelectedReasons.get(orderItem.getUuid());
  }

  class ItemViewHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.reasons_spinner_view)
    ReasonsSpinnerView mReasonsSpinnerView;

    @BindView(R.id.cancel_order_reasons_product_name)
    TextView mProductName;

    ItemViewHolder(final View view) {
      super(view);
    }

    void setup(final OrderItem item) {
      if (item.getTitle().isEmpty()) {
        mProductName.setVisibility(View.GONE);
      } else {
        mProductName.setVisibility(View.VISIBLE);
        mProductName.setText(item.getTitle());
      }

      mReasonsSpinnerView.setReasons(mReasons);
      // Setting a new listener on each bind replaces the one from the item this holder showed
      // before.
      mReasonsSpinnerView.setReasonSelected(reason -> {
        if (reason != null) {
          mSelectedReasons.put(item.getUuid(), reason);
        } else {
          mSelectedReasons.remove(item.getUuid());
        }
      });
    }
  }

  class BundleItemViewHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.reasons_spinner_view)
    ReasonsSpinnerView mReasonsSpinnerView;

    @BindView(R.id.cancel_order_reasons_product_name)
    TextView mProductName;

    @BindView(R.id.cancel_order_reasons_bundle1_name)
    TextView mBundle1Name;

    @BindView(R.id.cancel_order_reasons_bundle2_name)
    TextView mBundle2Name;

    @BindView(R.id.bundle2_horizontal_strip)
    View mBundle2HorizontalStrip;

    @BindView(R.id.bundle1_to_bundle2_vertical_strip)
    View mBundle1ToBundle2VerticalStrip;

    BundleItemViewHolder(final View view) {
      super(view);
    }

    void setup(final OrderItem item) {
      mProductName.setText(item.getTitle());
      mReasonsSpinnerView.setReasons(mReasons);
      final List<OrderItem> bundles = getBundles(item);
      // Only one or two children are handled; for any other count, the bundle views and the
      // spinner listener keep what the previous bind set.
      if (bundles.size() == 1) {
        setupSingleBundle(bundles);
        mReasonsSpinnerView.setReasonSelected(reason -> {
          if (reason != null) {
            mSelectedReasons.put(item.getUuid(), reason);
            // The child gets the parent's reason so allReasonsSelected counts it without its own
            // row.
            mSelectedReasons.put(bundles.get(0).getUuid(), reason);
          } else {
            mSelectedReasons.remove(item.getUuid());
            mSelectedReasons.remove(bundles.get(0).getUuid());
          }
        });
      } else if (bundles.size() == 2) {
        setupDoubleBundle(bundles);
        mReasonsSpinnerView.setReasonSelected(reason -> {
          if (reason != null) {
            mSelectedReasons.put(item.getUuid(), reason);
            mSelectedReasons.put(bundles.get(0).getUuid(), reason);
            mSelectedReasons.put(bundles.get(1).getUuid(), reason);
          } else {
            mSelectedReasons.remove(item.getUuid());
            mSelectedReasons.remove(bundles.get(0).getUuid());
            mSelectedReasons.remove(bundles.get(1).getUuid());
          }
        });
      }
    }

    private void setupSingleBundle(final List<OrderItem> bundles) {
      mBundle1Name.setVisibility(View.VISIBLE);
      mBundle2Name.setVisibility(View.GONE);
      mBundle2HorizontalStrip.setVisibility(View.GONE);
      mBundle1ToBundle2VerticalStrip.setVisibility(View.GONE);
      mBundle1Name.setText(bundles.get(0).getTitle());
    }

    private void setupDoubleBundle(final List<OrderItem> bundles) {
      mBundle1Name.setVisibility(View.VISIBLE);
      mBundle2Name.setVisibility(View.VISIBLE);
      mBundle2HorizontalStrip.setVisibility(View.VISIBLE);
      mBundle1ToBundle2VerticalStrip.setVisibility(View.VISIBLE);
      mBundle1Name.setText(bundles.get(0).getTitle());
      mBundle2Name.setText(bundles.get(1).getTitle());
    }
  }

  /**
   * Keeps bundle parents and non-bundle items; any bundle item that is not a parent is dropped.
   */
  private static List<OrderItem> withoutBundleChilds(final List<OrderItem> items) {
    final List<OrderItem> result = new ArrayList<>();
    for (final OrderItem orderItem : items) {
      if (orderItem.isBundleParent() || !orderItem.isBundleItem()) {
        result.add(orderItem);
      }
    }
    return result;
  }

  /**
   * Walks forward from the parent, collecting consecutive bundle items until one is marked last, a
   * non-bundle item appears, or the list ends. For [A parent, B, C last, D] it returns [B, C] for
   * A. indexOf uses equals, and an absent parent yields an empty list.
   */
  private List<OrderItem> getBundles(final OrderItem parent) {
    final List<OrderItem> result = new ArrayList<>();
    int index = mAllItems.indexOf(parent);
    if (index <= -1) {
      return result;
    }
    OrderItem orderItem;
    do {
      index++;
      if (index >= mAllItems.size()) {
        return result;
      }
      orderItem = mAllItems.get(index);
      if (!orderItem.isBundleItem()) {
        return result;
      }
      result.add(orderItem);
    } while (!orderItem.isLastBundleItem());

    return result;
  }
}
