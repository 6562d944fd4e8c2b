/*
 * Binds ProductDetailsActivity's views and click handlers by resource ID, on top of the bindings
 * made by OpProgressActivity_ViewBinding. The constructor looks up each required view, stores it
 * in the activity's field and attaches debounced click listeners that call the activity's handler
 * methods; clickable views are also kept here. unbind reverses this once: it nulls the activity's
 * fields, detaches every listener and then lets the superclass clear its own bindings, so the
 * binding must not be used again afterwards.
 */
package com.telvovel.mobileapp.catalog.product.detail.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.BreadCrumbsView;
import com.app.telvovel.views.StarRating;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class ProductDetailsActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  /**
   * This is non-null while bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProductDetailsActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners, even for views the
   * activity has no field for.
   */
  private View viewLlMadeInUsaContainer;

  private View viewRadStickyBanner;

  private View viewFreeShipping;

  private View viewTvAddToWishlist;

  private View viewLlShare;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    // The superclass binds its views first; this constructor only adds the product screen's own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the ID is
    // missing or the view has a different type. A layout change therefore surfaces at bind time
    // rather than as a later null.
    target.mQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'mQuestions'", TextView.class);
    target.ll_activity_product_details = Utils.findRequiredViewAsType(source, R.id.ll_activity_product_details, "field 'll_activity_product_details'", ViewGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.product_details_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.cv_star_rating = Utils.findRequiredViewAsType(source, R.id.cv_star_rating, "field 'cv_star_rating'", StarRating.class);
    target.rl_made_in_usa_expand = Utils.findRequiredViewAsType(source, R.id.rl_made_in_usa_expand, "field 'rl_made_in_usa_expand'", View.class);
    target.mYmal = Utils.findRequiredViewAsType(source, R.id.rv_product_ymal, "field 'mYmal'", RecyclerView.class);
    target.fl_product_added_to_cart = Utils.findRequiredViewAsType(source, R.id.fl_product_added_to_cart, "field 'fl_product_added_to_cart'", View.class);
    // This view is both stored in the activity and held locally, because its listener must still
    // be removed in unbind after the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.ll_made_in_usa_container, "field 'll_made_in_usa_container' and method 'onMadeInUSAToggle'");
    target.ll_made_in_usa_container = view;
    viewLlMadeInUsaContainer = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has run its reset, so a quick double tap calls onMadeInUSAToggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMadeInUSAToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.rad_sticky_banner, "field 'radStickyBanner' and method 'radBannerClicked'");
    target.radStickyBanner = view;
    viewRadStickyBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radBannerClicked();
      }
    });
    target.cv_breadcrumb = Utils.findRequiredViewAsType(source, R.id.cv_breadcrumb, "field 'cv_breadcrumb'", BreadCrumbsView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", LoadingImageView.class);
    target.tv_made_in_usa_description = Utils.findRequiredViewAsType(source, R.id.tv_made_in_usa_description, "field 'tv_made_in_usa_description'", TextView.class);
    target.fl_product_variants = Utils.findRequiredViewAsType(source, R.id.fl_product_variants, "field 'fl_product_variants'", ViewGroup.class);
    target.fl_selected_variant = Utils.findRequiredViewAsType(source, R.id.fl_selected_variant, "field 'fl_selected_variant'", View.class);
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", View.class);
    target.mYmalTitle = Utils.findRequiredViewAsType(source, R.id.tv_ymal_title, "field 'mYmalTitle'", View.class);
    target.fl_product_bundle = Utils.findRequiredViewAsType(source, R.id.fl_product_bundle, "field 'fl_product_bundle'", FrameLayout.class);
    target.mDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.documents_title, "field 'mDocumentsTitle'", TextView.class);
    target.mDocumentsListLayout = Utils.findRequiredViewAsType(source, R.id.documents_list_layout, "field 'mDocumentsListLayout'", LinearLayout.class);
    target.iv_made_in_usa_expand_state = Utils.findRequiredViewAsType(source, R.id.iv_made_in_usa_expand_state, "field 'iv_made_in_usa_expand_state'", View.class);
    // The view is found untyped first and then cast, so the same View serves as the listener
    // holder and as the TextView field; a wrong type fails here with the field name.
    view = Utils.findRequiredView(source, R.id.free_shipping, "field 'mFreeShipping' and method 'onFreeShippingClick'");
    target.mFreeShipping = Utils.castView(view, R.id.free_shipping, "field 'mFreeShipping'", TextView.class);
    viewFreeShipping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeShippingClick();
      }
    });
    target.mRatingQuestionsDivider = Utils.findRequiredViewAsType(source, R.id.v_rating_questions_divider, "field 'mRatingQuestionsDivider'", View.class);
    target.mVariantCode = Utils.findRequiredViewAsType(source, R.id.variant_code, "field 'mVariantCode'", TextView.class);
    target.mVariantDeals = Utils.findRequiredViewAsType(source, R.id.variant_deals, "field 'mVariantDeals'", VariantDealsBadgeView.class);
    target.mWishlistShareBtnsContainer = Utils.findRequiredViewAsType(source, R.id.ll_wishlist_share_btns, "field 'mWishlistShareBtnsContainer'", View.class);
    target.mActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mActivityTitle'", TextView.class);
    target.mHorizontalViewsHolder = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_views_holder, "field 'mHorizontalViewsHolder'", LinearLayout.class);
    // Wishlist and share are bound for clicks only; the activity keeps no field for them, so only
    // this binding references these views.
    view = Utils.findRequiredView(source, R.id.tv_add_to_wishlist, "method 'onAddToWishListClicked'");
    viewTvAddToWishlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToWishListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'shareProduct'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Calling unbind twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binding is marked as cleared even if a
    // later step throws.
    this.target = null;

    // Nulling these fields lets the activity drop its references to the view hierarchy.
    target.mQuestions = null;
    target.ll_activity_product_details = null;
    target.scrollView = null;
    target.cv_star_rating = null;
    target.rl_made_in_usa_expand = null;
    target.mYmal = null;
    target.fl_product_added_to_cart = null;
    target.ll_made_in_usa_container = null;
    target.radStickyBanner = null;
    target.cv_breadcrumb = null;
    target.iv_logo = null;
    target.tv_made_in_usa_description = null;
    target.fl_product_variants = null;
    target.fl_selected_variant = null;
    target.fl_product_info = null;
    target.mYmalTitle = null;
    target.fl_product_bundle = null;
    target.mDocumentsTitle = null;
    target.mDocumentsListLayout = null;
    target.iv_made_in_usa_expand_state = null;
    target.mFreeShipping = null;
    target.mRatingQuestionsDivider = null;
    target.mVariantCode = null;
    target.mVariantDeals = null;
    target.mWishlistShareBtnsContainer = null;
    target.mActivityTitle = null;
    target.mHorizontalViewsHolder = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    viewLlMadeInUsaContainer.setOnClickListener(null);
    viewLlMadeInUsaContainer = null;
    viewRadStickyBanner.setOnClickListener(null);
    viewRadStickyBanner = null;
    viewFreeShipping.setOnClickListener(null);
    viewFreeShipping = null;
    viewTvAddToWishlist.setOnClickListener(null);
    viewTvAddToWishlist = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;

    // This runs last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
