/*
 * Turns the home screen layout into a typed holder: inflate builds the view tree and passes its
 * root to bind, which looks up each child by id in a fixed order. Ten children are required and
 * binding stops at the first one missing, while eight may be absent and stay null in the holder.
 * The left panel, when present, is bound through FragmentHomeLeftPanelBinding, so its own children
 * are checked as well. The root is kept as a plain View and is also exposed as homeContainer.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.BannersView;
import com.mellanix.mobile.shared.internal.view.BrandsView;
import com.mellanix.mobile.shared.internal.view.DealsTabletButton;
import com.mellanix.mobile.shared.internal.view.DealsView;
import com.mellanix.mobile.shared.internal.view.FeaturedDealsView;
import com.mellanix.mobile.shared.internal.view.FreeShippingAndReturnsView;
import com.mellanix.mobile.shared.internal.view.PopularCategoriesView;
import com.mellanix.mobile.shared.internal.view.ProductBlocksView;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.internal.view.friendly.FriendlySwipeRefreshLayout;
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView;
import com.mellanix.mobile.shared.ui.home.view.RecentlyViewedItemsView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind performs no cast and accepts a root of any view type.
   */
  private final View rootView;

  public final BannersView bannersView;

  /**
   * Null when the inflated layout has no brandsView; the same holds for dealsView, and callers
   * must check both before use.
   */
  public final BrandsView brandsView;

  public final DealsView dealsView;

  public final FeaturedDealsView featuredDealsView;

  public final FooterView footerView;

  public final FreeShippingAndReturnsView freeShippingAndReturnsView;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking up a child.
   */
  public final View homeContainer;

  /**
   * Null when the layout has no leftPanel view; otherwise a nested holder whose four children were
   * all found.
   */
  public final FragmentHomeLeftPanelBinding leftPanel;

  public final ConstraintLayout mainContent;

  public final PopularCategoriesView popularCategoriesView;

  public final ProductBlocksView productBlock;

  public final RecentlyViewedItemsView recentlyViewedItemsView;

  public final RecommendedProductsView recommendedProductsView;

  /**
   * The three shop-by buttons and shopOverText below are all optional, so any of them may be null.
   */
  public final DealsTabletButton shopByBrand;

  public final DealsTabletButton shopByCategory;

  public final DealsTabletButton shopByDeals;

  public final TextView shopOverText;

  public final SiteWideBannerView siteWideBannerView;

  public final FriendlySwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(View rootView, BannersView bannersView, BrandsView brandsView,
      DealsView dealsView, FeaturedDealsView featuredDealsView, FooterView footerView,
      FreeShippingAndReturnsView freeShippingAndReturnsView, View homeContainer,
      FragmentHomeLeftPanelBinding leftPanel, ConstraintLayout mainContent,
      PopularCategoriesView popularCategoriesView, ProductBlocksView productBlock,
      RecentlyViewedItemsView recentlyViewedItemsView,
      RecommendedProductsView recommendedProductsView, DealsTabletButton shopByBrand,
      DealsTabletButton shopByCategory, DealsTabletButton shopByDeals, TextView shopOverText,
      SiteWideBannerView siteWideBannerView, FriendlySwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bannersView = bannersView;
    this.brandsView = brandsView;
    this.dealsView = dealsView;
    this.featuredDealsView = featuredDealsView;
    this.footerView = footerView;
    this.freeShippingAndReturnsView = freeShippingAndReturnsView;
    this.homeContainer = homeContainer;
    this.leftPanel = leftPanel;
    this.mainContent = mainContent;
    this.popularCategoriesView = popularCategoriesView;
    this.productBlock = productBlock;
    this.recentlyViewedItemsView = recentlyViewedItemsView;
    this.recommendedProductsView = recommendedProductsView;
    this.shopByBrand = shopByBrand;
    this.shopByCategory = shopByCategory;
    this.shopByDeals = shopByDeals;
    this.shopOverText = shopOverText;
    this.siteWideBannerView = siteWideBannerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but not attaching lets root take parent's layout params, and addView
    // then attaches it only when attachToParent is true; a null parent with true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Holds the id of the latest required lookup so that, after a break, the thrown message names
    // the view that was missing.
    int id;
    missingId: {
      // Required lookups run in this order and the first failure wins: if featuredDealsView and
      // footerView are both absent, the break happens at featuredDealsView and only that id is
      // reported.
      id = R.id.bannersView;
      BannersView bannersView = ViewBindings.findChildViewById(rootView, id);
      if (bannersView == null) {
        break missingId;
      }

      // Optional view, may be null
      BrandsView brandsView = ViewBindings.findChildViewById(rootView, R.id.brandsView);

      // Optional view, may be null
      DealsView dealsView = ViewBindings.findChildViewById(rootView, R.id.dealsView);

      id = R.id.featuredDealsView;
      FeaturedDealsView featuredDealsView = ViewBindings.findChildViewById(rootView, id);
      if (featuredDealsView == null) {
        break missingId;
      }

      id = R.id.footerView;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.freeShippingAndReturnsView;
      FreeShippingAndReturnsView freeShippingAndReturnsView = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingAndReturnsView == null) {
        break missingId;
      }

      // The root fills the homeContainer slot, so homeContainer and getRoot() return the same
      // view.
      View homeContainer = rootView;

      // Fetched as a plain View, since it is bound below through its own holder type rather than
      // used directly.
      View leftPanel = ViewBindings.findChildViewById(rootView, R.id.leftPanel);
      FragmentHomeLeftPanelBinding leftPanelBinding = null;
      // FragmentHomeLeftPanelBinding.bind throws if the panel lacks any of its four children, so a
      // present but incomplete panel fails the whole home bind even though the panel itself is
      // optional.
      if (leftPanel != null) {
        leftPanelBinding = FragmentHomeLeftPanelBinding.bind(leftPanel);
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Optional view, may be null
      PopularCategoriesView popularCategoriesView = ViewBindings.findChildViewById(rootView,
          R.id.popularCategoriesView);

      id = R.id.productBlock;
      ProductBlocksView productBlock = ViewBindings.findChildViewById(rootView, id);
      if (productBlock == null) {
        break missingId;
      }

      id = R.id.recentlyViewedItemsView;
      RecentlyViewedItemsView recentlyViewedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedItemsView == null) {
        break missingId;
      }

      id = R.id.recommendedProductsView;
      RecommendedProductsView recommendedProductsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsView == null) {
        break missingId;
      }

      // Optional views, may be null
      DealsTabletButton shopByBrand = ViewBindings.findChildViewById(rootView, R.id.shopByBrand);

      // Like every optional lookup here, this passes the id directly and leaves id unchanged,
      // which is harmless because no break follows it.
      DealsTabletButton shopByCategory = ViewBindings.findChildViewById(rootView, R.id.shopByCategory);

      DealsTabletButton shopByDeals = ViewBindings.findChildViewById(rootView, R.id.shopByDeals);

      TextView shopOverText = ViewBindings.findChildViewById(rootView, R.id.shopOverText);

      id = R.id.siteWideBannerView;
      SiteWideBannerView siteWideBannerView = ViewBindings.findChildViewById(rootView, id);
      if (siteWideBannerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      FriendlySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Optional arguments may be null here; each required one has passed its null check.
      return new FragmentHomeBinding(rootView, bannersView, brandsView, dealsView,
          featuredDealsView, footerView, freeShippingAndReturnsView, homeContainer, leftPanelBinding,
          mainContent, popularCategoriesView, productBlock, recentlyViewedItemsView,
          recommendedProductsView, shopByBrand, shopByCategory, shopByDeals, shopOverText,
          siteWideBannerView, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
