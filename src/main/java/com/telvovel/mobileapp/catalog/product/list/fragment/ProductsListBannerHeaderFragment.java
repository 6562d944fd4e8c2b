/*
 * Shows the header of a product list: a banner image, a title that adds product and model totals
 * on larger screens, an end-date line, an optional info block and a read-more control. On each
 * start it fetches the activity-scoped ProductListViewModel and subscribes to its page details,
 * and every emission rebuilds the views in setupViews. The layout is set in onViewCreated. The
 * bound views and the injected factory must be in place before onStart, since setupViews uses
 * them. Read-more clicks are pushed into a subject that other code observes through
 * onReadMoreClicked.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.view.OptionalBlockView;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.ResizableImageView;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A fragment class to display banner on Products list/grid screen.
 */
public class ProductsListBannerHeaderFragment extends OpProgressFragment {

  public static final String TAG = "ProductsListBannerHeaderFragment";
  private static final int DAYS_IN_ONE_MONTH = 31;
  /**
   * 1000*60*60 is computed as int (3,600,000); the trailing L makes the last multiplication long,
   * giving 86,400,000 ms.
   */
  private static final long ONE_DAY = 1000 * 60 * 60 * 24L;
  private static final String
      TITLE_PATTERN = "%1$s \u2014&nbsp;%2$s&nbsp;products / %3$s&nbsp;models";

  /**
   * The US integer format groups thousands with commas, so 1234 is shown as 1,234 whatever the
   * device locale.
   */
  private final NumberFormat mFormatter = NumberFormat.getIntegerInstance(Locale.US);
  /**
   * A PublishSubject delivers only the clicks that happen after a subscriber attaches; earlier
   * clicks are not replayed.
   */
  private final PublishSubject<Boolean> mOnReadMoreClicked = PublishSubject.create();
  @Inject
  ProductListViewModelFactory mViewModelFactory;
  @BindView(R.id.parent_layout)
  View parentLayout;
  @BindView(R.id.banner_image)
  LoadingResizableImageView bannerImage;
  @BindView(butterknife.R.id.title)
  TextView titleTextView;
  @BindView(R.id.ends_in_text)
  TextView endsInTextView;
  @BindView(R.id.read_more)
  View readMoreView;
  @BindView(R.id.arrow_down)
  ImageView arrowDown;
  @BindView(R.id.text_holder)
  View textHolder;
  @BindView(R.id.vOptionalBlock)
  OptionalBlockView mOptionalBlock;

  private ProductListViewModel mViewModel;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setContentView(R.layout.fragment_products_list_banner_header);
  }

  @Override
  public void onStart() {
    super.onStart();
    setupViewModel();
  }

  private void setupViewModel() {
    // The view model is scoped to the hosting activity, so this fragment and any other fragment in
    // the same activity get the same view model and its totals.
    mViewModel =
        ViewModelProviders.of(getProgressActivity(), mViewModelFactory)
            .get(ProductListViewModel.class);
    subscribe(mViewModel.pageDetails(), this::setupViews);
  }

  private void setupViews(PageDetails pageDetails) {
    boolean hasDescription = TextUtils.isEmpty(pageDetails.getDescription()) == false;
    setTitle(pageDetails);

    bannerImage.getImageView().setAdjustViewBounds(true);
    bannerImage.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
    ((ResizableImageView) bannerImage.getImageView()).setOnHeightChangedListener((height) -> {
      if (getActivity() != null) {
        // The cast must match the holder's parent layout on each device type: ConstraintLayout
        // params on phones, LinearLayout params otherwise. A mismatch throws ClassCastException.
        if (getProgressActivity().isPhone()) {
          ConstraintLayout.LayoutParams layoutParams =
              (ConstraintLayout.LayoutParams) textHolder.getLayoutParams();
          layoutParams.height = height;
          textHolder.setLayoutParams(layoutParams);
        } else {
          LinearLayout.LayoutParams layoutParams =
              (LinearLayout.LayoutParams) textHolder.getLayoutParams();
          layoutParams.height = height;
          textHolder.setLayoutParams(layoutParams);
        }
        // The parent layout is made visible only here, after the image has reported a height.
        parentLayout.setVisibility(View.VISIBLE);
      }
    });

    mPicturesManager.loadProductsListBannerImage(
        bannerImage,
        pageDetails.getBannerImage(),
        getProgressActivity().isPhone());

    // display or hide "read more" CTA depending on page description presence
    readMoreView.setVisibility(hasDescription ? View.VISIBLE : View.INVISIBLE);
    // INVISIBLE above keeps the read-more space reserved, and the click listener is attached only
    // when a description exists.
    if (hasDescription) {
      arrowDown.setImageResource(R.drawable.down_icon_white);
      readMoreView.setOnClickListener(view -> mOnReadMoreClicked.onNext(true));
    }

    setupEndDate(pageDetails.getExpirationDate());
    loadSiteWideBanner(pageDetails.getUrl());

    // The block needs both a title and a text; if either is null or empty, the block is hidden.
    if (TextUtils.isEmpty(pageDetails.getOptionalTitle())
        || TextUtils.isEmpty(pageDetails.getOptionalText())) {
      mOptionalBlock.setVisibility(View.GONE);
    } else {
      mOptionalBlock.setOptionalInfo(
          pageDetails.getOptionalTitle(),
          pageDetails.getOptionalText(),
          getProgressActivity().getNavigation());
      mOptionalBlock.setVisibility(View.VISIBLE);
    }
  }

  public Observable<Boolean> onReadMoreClicked() {
    // Exposed as an Observable, so subscribers can listen but cannot emit into the subject.
    return mOnReadMoreClicked.asObservable();
  }

  private void setTitle(PageDetails pageDetails) {
    // On phones only the parsed page title is shown. Otherwise, for the title "Shoes" with 1234
    // products and 56 variants, the text reads "Shoes — 1,234 products / 56 models", and the
    // characters from index 5 to the end are coloured grey.
    if (pageDetails != null) {
      Spanned pageTitle = DeprecationManager.fromHtml(pageDetails.getPageTitle());
      if (getProgressActivity().isPhone()) {
        // do not add totals for phones
        titleTextView.setText(pageTitle);
      } else {
        // The title is sent through HTML so the &nbsp; entities in TITLE_PATTERN become
        // non-breaking spaces.
        Spanned title = DeprecationManager.fromHtml(
            String.format(
                TITLE_PATTERN,
                pageTitle,
                mFormatter.format(mViewModel.getTotalProducts()),
                mFormatter.format(mViewModel.getTotalVariants())));

        SpannableString ss =
            new SpannableString(title);
        // Colours everything after the page title, meaning the totals, grey. The offsets assume
        // that the page title keeps its length inside the parsed title.
        ss.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.default_grey)),
            pageTitle.length(), title.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        titleTextView.setText(ss);
      }
    }
  }

  private void setupEndDate(Date expirationDate) {
    // With no attached context, or when the date helper returns null, the ends-in line is hidden.
    String messageText = getContext() == null ? null :
        DateUtilsKt.getEndInTimeTextFromDate(getContext(), expirationDate, true);

    if (messageText != null) {
      endsInTextView.setText(messageText);
      endsInTextView.setVisibility(View.VISIBLE);
    } else {
      endsInTextView.setVisibility(View.GONE);
    }
  }
}
