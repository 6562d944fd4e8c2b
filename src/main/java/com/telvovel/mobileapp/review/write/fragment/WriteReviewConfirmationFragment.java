/*
 * Shows the screen after a review is submitted. It holds a thank-you note whose text depends on
 * whether the customer is logged in, and either the coupon list built from the Coupon argument or,
 * when that coupon reports an error, neither the title nor the list. The product id is read from
 * the host activity's intent in onCreate. Views and the activity-scoped WriteReviewViewModel are
 * set up in onViewCreated, which also logs the success event and subscribes to the error and
 * loading streams. The expandable coupon list is sized to its content by hand: first from its
 * group headers, then recomputed on every group click.
 */
package com.telvovel.mobileapp.review.write.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ReviewCouponAdapter;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.write.viewmodel.WriteReviewViewModel;
import com.telvovel.mobileapp.review.write.viewmodel.WriteReviewViewModelFactory;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

public class WriteReviewConfirmationFragment extends OpProgressFragment {

  public static final String TAG = WriteReviewConfirmationFragment.class.getSimpleName();

  @BindView(R.id.tv_title) TextView mTitle;
  @BindView(R.id.el_coupon_list) ExpandableListView mCouponList;
  @BindView(R.id.tv_thank_you_info) TextView mThankYouInfo;

  /**
   * Package-private so WriteReviewConfirmationFragmentBuilder.injectArguments can set it;
   * setupViews dereferences it, so it must be set before the view is created.
   */
  Coupon mCoupon;

  @Inject WriteReviewViewModelFactory viewModelFactory;
  @Inject ProductDescLinkMovementMethod mProductDescLinkMovementMethod;

  private WriteReviewViewModel mViewModel;

  /**
   * Null when there was no activity in onCreate or the intent lacks the "review_product_id" extra;
   * it is passed on unchanged to navigation and the view model.
   */
  private String mProductId;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupParams();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupViews needs the views bound from this layout, so it must follow setContentView.
    setContentView(R.layout.fragment_review_write_confirmation);
    setupViews();
    setupViewModel();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only forces a redraw of the coupon list; its height is not recomputed here.
    mCouponList.invalidate();
  }

  private void setupParams() {
    Activity activity = this.getActivity();

    if (activity == null) {
      return;
    }
    mProductId = activity.getIntent().getStringExtra("review_product_id");
  }

  private void setupViewModel() {
    // Scoped to the progress activity, so this fragment shares one WriteReviewViewModel with any
    // other fragment that requests it for the same activity.
    mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory).get(WriteReviewViewModel.class);
    // Runs on every onViewCreated, so a recreated view logs the success event again.
    mViewModel.logReviewAddedSuccess();

    subscribe(mViewModel.error(), this::showError);

    subscribe(mViewModel.loading(), getProgressActivity()::setLoadingVisible);
  }

  private void setupViews() {
    // Title and list share one condition: on a coupon error both are hidden and no adapter is set.
    mTitle.setVisibility(mCoupon.isError() ? View.GONE : View.VISIBLE);
    mCouponList.setVisibility(!mCoupon.isError() ? View.VISIBLE : View.GONE);

    if (!mCoupon.isError()) {
      mCouponList.setGroupIndicator(null);
      // The link handler receives navigation before it is handed to the adapter, so links inside
      // coupon rows can navigate.
      mProductDescLinkMovementMethod.navigation = getNavigation();
      ReviewCouponAdapter adapter = new ReviewCouponAdapter(getProgressActivity(), mCoupon, mProductDescLinkMovementMethod);
      mCouponList.setAdapter(adapter);
      // The first sizing counts group headers only.
      setListViewHeight(mCouponList, adapter);
    }

    // Runs before the list toggles the group. Returning false leaves the expand or collapse to
    // ExpandableListView, while setListViewHeight precomputes the height for the new state.
    mCouponList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
      setListViewHeight(parent, groupPosition);
      return false;
    });

    if (getProgressActivity().isCustomerLoggedIn()) {
      String text = getString(R.string.review_we_will_email_you_when_customer);
      SpannableString spannableText = new SpannableString(text);
      // SpanUtil.setClickableSpan gets the my_reviews string and a callback that opens my reviews;
      // LinkMovementMethod lets the TextView pass taps to clickable spans.
      SpanUtil.setClickableSpan(spannableText, getString(R.string.my_reviews), getProgressActivity(), () -> getNavigation().myReviews());
      mThankYouInfo.setMovementMethod(LinkMovementMethod.getInstance());
      mThankYouInfo.setText(spannableText);
    } else {
      mThankYouInfo.setText(R.string.review_we_will_email_you_when_guest);
    }
  }

  @Optional
  @OnClick(R.id.rl_view_product)
  void onViewProductClicked() {
    getNavigation().productDetails(mProductId, null, false);
  }

  @OnClick(R.id.rl_view_all_reviews)
  void onViewAllReviewsClicked() {
    // Navigation waits for the product from the view model; list price, price and save percent are
    // passed as strings via String.valueOf.
    mViewModel.product(mProductId, product -> getNavigation().reviews(
        product.getFullName(),
        product.getId(),
        product.getPrimaryImage(),
        String.valueOf(product.getListPrice()),
        String.valueOf(product.getPrice()),
        String.valueOf(product.getSavePercent()),
        product.hasBuyDirectVariant(),
        product.getReviewsStatistics()));
  }

  @OnClick(R.id.continue_shopping)
  void onContinueShoppingClicked() {
    getNavigation().home();
  }

  /**
   * Sets the list height to what it will be after the clicked group toggles. Every header counts,
   * plus the children of groups that are expanded and not clicked, or collapsed and clicked (about
   * to open). Example: three 50 px headers, clicked group 1 collapsed with two 40 px children,
   * divider 2 px: 150 + 80 + 2×2 = 234.
   */
  private void setListViewHeight(ExpandableListView listView, int group) {
    ReviewCouponAdapter listAdapter = (ReviewCouponAdapter)listView.getExpandableListAdapter();
    int totalHeight = 0;
    int desiredWidth =
        View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
    for (int i = 0; i < listAdapter.getGroupCount(); i++) {
      //measure each group view
      View groupItem = listAdapter.getGroupView(i, false, null, listView);
      groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

      totalHeight += groupItem.getMeasuredHeight();

      //measure each children View
      if (((listView.isGroupExpanded(i) && i != group)
              || (!listView.isGroupExpanded(i) && i == group))) {
        for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
          View listItem = listAdapter.getChildView(i, j, false, null, listView);
          listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

          totalHeight += listItem.getMeasuredHeight();
        }
      }
    }
    ViewGroup.LayoutParams params = listView.getLayoutParams();

    // Dividers are added only between groups, hence groupCount - 1.
    int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
    // A result under 10 px, such as an empty adapter (0 minus one divider), becomes 200 px.
    if (height < 10) {
      height = 200;
    }
    params.height = height;
    listView.setLayoutParams(params);
    // requestLayout applies the new height on the next layout pass.
    listView.requestLayout();
  }

  /**
   * Initial sizing from group headers only, each measured with spec 0 (unspecified, no size) and
   * no children counted. Unlike the other overload there is no minimum height, so zero groups give
   * minus one divider.
   */
  private void setListViewHeight(ExpandableListView listView, ReviewCouponAdapter adapter) {

    int totalHeight = 0;
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      View groupItem = adapter.getGroupView(i, false, null, listView);
      groupItem.measure(0, 0);
      totalHeight += groupItem.getMeasuredHeight();
    }

    ViewGroup.LayoutParams params = listView.getLayoutParams();
    int height = totalHeight + (listView.getDividerHeight() * (adapter.getGroupCount() - 1));
    params.height = height;
    listView.setLayoutParams(params);
    listView.requestLayout();
  }
}
