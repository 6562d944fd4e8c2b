/*
 * Wires ProductsListDetailsFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and attaches click handlers for the
 * wishlist, share and new_qna_layout views. unbind reverses this: it nulls every field and
 * detaches the three listeners, then hands off to the parent binding. The constructor needs the
 * inflated view to exist, and unbind may run exactly once, when that view is torn down. The parent
 * binding binds and clears its own fields at both ends.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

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
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

/**
 * Extends the parent binding, so super binds the parent's own view fields and super.unbind clears
 * them.
 */
public class ProductsListDetailsFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private ProductsListDetailsFragment target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View viewBtnWishlist;

  private View viewBtnShare;

  private View viewNewQnaLayout;

  /**
   * target is final because the anonymous click listeners below capture it and call its handlers.
   */
  public ProductsListDetailsFragment_ViewBinding(final ProductsListDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required. If the id is missing from source, or the view is not of the given
    // class, ButterKnife throws IllegalStateException naming the field from the description
    // string. A layout change therefore fails here at construction rather than later with a null.
    target.ll_activity_product_details = Utils.findRequiredViewAsType(source, R.id.ll_activity_product_details, "field 'll_activity_product_details'", ViewGroup.class);
    target.mActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mActivityTitle'", TextView.class);
    target.cv_breadcrumb = Utils.findRequiredViewAsType(source, R.id.cv_breadcrumb, "field 'cv_breadcrumb'", BreadCrumbsView.class);
    target.cv_star_rating = Utils.findRequiredViewAsType(source, R.id.cv_star_rating, "field 'cv_star_rating'", StarRating.class);
    target.mQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'mQuestions'", TextView.class);
    target.mRatingQuestionsDivider = Utils.findRequiredViewAsType(source, R.id.v_rating_questions_divider, "field 'mRatingQuestionsDivider'", View.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", LoadingImageView.class);
    target.fl_product_added_to_cart = Utils.findRequiredViewAsType(source, R.id.fl_product_added_to_cart, "field 'fl_product_added_to_cart'", View.class);
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", View.class);
    target.fl_selected_variant = Utils.findRequiredViewAsType(source, R.id.fl_selected_variant, "field 'fl_selected_variant'", View.class);
    target.fl_product_bundle = Utils.findRequiredViewAsType(source, R.id.fl_product_bundle, "field 'fl_product_bundle'", FrameLayout.class);
    target.mFreeShipping = Utils.findRequiredViewAsType(source, R.id.free_shipping, "field 'mFreeShipping'", TextView.class);
    target.ll_made_in_usa_container = Utils.findRequiredViewAsType(source, R.id.ll_made_in_usa_container, "field 'll_made_in_usa_container'", View.class);
    target.rl_made_in_usa_expand = Utils.findRequiredViewAsType(source, R.id.rl_made_in_usa_expand, "field 'rl_made_in_usa_expand'", View.class);
    target.iv_made_in_usa_expand_state = Utils.findRequiredViewAsType(source, R.id.iv_made_in_usa_expand_state, "field 'iv_made_in_usa_expand_state'", View.class);
    target.mHorizontalViewsHolder = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_views_holder, "field 'mHorizontalViewsHolder'", LinearLayout.class);
    target.mDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.documents_title, "field 'mDocumentsTitle'", TextView.class);
    target.mDocumentsListLayout = Utils.findRequiredViewAsType(source, R.id.documents_list_layout, "field 'mDocumentsListLayout'", LinearLayout.class);
    target.mYmal = Utils.findRequiredViewAsType(source, R.id.rv_product_ymal, "field 'mYmal'", RecyclerView.class);
    target.mYmalTitle = Utils.findRequiredViewAsType(source, R.id.tv_ymal_title, "field 'mYmalTitle'", View.class);
    target.mFreeShippingContainer = Utils.findRequiredViewAsType(source, R.id.free_shipping_container, "field 'mFreeShippingContainer'", View.class);
    target.mWishlistShareBtnsContainer = Utils.findRequiredViewAsType(source, R.id.ll_wishlist_share_btns, "field 'mWishlistShareBtnsContainer'", View.class);
    target.tv_made_in_usa_description = Utils.findRequiredViewAsType(source, R.id.tv_made_in_usa_description, "field 'tv_made_in_usa_description'", TextView.class);
    target.progressBarOverlay = Utils.findRequiredViewAsType(source, R.id.progress_bar_overlay, "field 'progressBarOverlay'", View.class);
    target.radStickyBanner = Utils.findRequiredViewAsType(source, R.id.rad_sticky_banner, "field 'radStickyBanner'", View.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.product_details_scroll_view, "field 'scrollView'", NestedScrollView.class);
    // view is reused for each click target; the field copy taken right after is what unbind relies
    // on.
    view = Utils.findRequiredView(source, R.id.btn_wishlist, "method 'onAddToWishListClicked'");
    viewBtnWishlist = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on any debounced view until a posted
    // re-enable runs after the first click. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToWishListClicked();
      }
    });
    // Share and QnA clicks go through the same debounce, which is shared by all debounced views. A
    // tap on share right after wishlist can be dropped.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareProduct'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_qna_layout, "method 'onQnAClicked'");
    viewNewQnaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQnAClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields be cleared through it after the binding's
    // own reference is dropped.
    ProductsListDetailsFragment target = this.target;
    // A second unbind fails here, before anything is nulled or super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy, so code
    // reading them after unbind sees null.
    target.ll_activity_product_details = null;
    target.mActivityTitle = null;
    target.cv_breadcrumb = null;
    target.cv_star_rating = null;
    target.mQuestions = null;
    target.mRatingQuestionsDivider = null;
    target.iv_logo = null;
    target.fl_product_added_to_cart = null;
    target.fl_product_info = null;
    target.fl_selected_variant = null;
    target.fl_product_bundle = null;
    target.mFreeShipping = null;
    target.ll_made_in_usa_container = null;
    target.rl_made_in_usa_expand = null;
    target.iv_made_in_usa_expand_state = null;
    target.mHorizontalViewsHolder = null;
    target.mDocumentsTitle = null;
    target.mDocumentsListLayout = null;
    target.mYmal = null;
    target.mYmalTitle = null;
    target.mFreeShippingContainer = null;
    target.mWishlistShareBtnsContainer = null;
    target.tv_made_in_usa_description = null;
    target.progressBarOverlay = null;
    target.radStickyBanner = null;
    target.scrollView = null;

    // Each listener holds target, so a view that outlived the binding would otherwise keep the
    // fragment reachable and forward clicks to it.
    viewBtnWishlist.setOnClickListener(null);
    viewBtnWishlist = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewNewQnaLayout.setOnClickListener(null);
    viewNewQnaLayout = null;

    // The parent is cleared last, after this class's fields.
    super.unbind();
  }
}
