/*
 * Binds the views of the products-list header layout onto fields of a ProductsListHeaderFragment
 * and wires its previous and next banner buttons to the fragment's click handlers, then releases
 * all of them again in unbind. The constructor lets the parent binding fill the inherited fields
 * first, then looks up each view in source by id and stores it on the target. The two button views
 * are also kept in fields of the binding itself, so unbind can still detach their listeners after
 * the fragment's fields are nulled. unbind may run only once, because the second call finds target
 * already null and throws IllegalStateException.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvovel.mobileapp.catalog.product.list.view.OptionalBlockView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView;

public class ProductsListHeaderFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProductsListHeaderFragment target;

  /**
   * Kept apart from target.mPreviousBanner so unbind can remove this button's click listener after
   * it has cleared the fragment's fields.
   */
  private View previousBannerView;

  private View nextBannerView;

  public ProductsListHeaderFragment_ViewBinding(final ProductsListHeaderFragment target,
      View source) {
    // The parent binding runs first and fills the fields that the fragment inherits, before this
    // class fills its own.
    super(target, source);

    this.target = target;

    // A reused temporary for the two views that get both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.sellerImage = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.seller_image, "field 'sellerImage'", LoadingImageView.class);
    target.mBannersHolderView = Utils.findRequiredView(source, com.app.telvovel.R.id.banners_holder, "field 'mBannersHolderView'");
    target.mBannersViewPager = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.vp_banners, "field 'mBannersViewPager'", ViewPager.class);
    target.mBannersCounter = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.tv_counter, "field 'mBannersCounter'", TextView.class);
    // The description names both the field and the handler method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.btn_previous, "field 'mPreviousBanner' and method 'onPreviousBannerClicked'");
    target.mPreviousBanner = view;
    previousBannerView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching the handler, and
    // forwards the rest to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.btn_next, "field 'mNextBanner' and method 'onNextBannerClicked'");
    target.mNextBanner = view;
    nextBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBannerClicked();
      }
    });
    target.mPopularItemsTitle = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.tv_popular_items_title, "field 'mPopularItemsTitle'", TextView.class);
    target.mPopularItemsList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.rv_popular_items_list, "field 'mPopularItemsList'", RecyclerView.class);
    target.mPopularCategoriesTitle = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.tv_popular_categories_title, "field 'mPopularCategoriesTitle'", TextView.class);
    target.mPopularCategoriesImageList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.rv_popular_categories_list, "field 'mPopularCategoriesImageList'", RecyclerView.class);
    target.mPopularCategoriesTextList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.rv_popular_categories_text_list, "field 'mPopularCategoriesTextList'", RecyclerView.class);
    target.mPopularBrandsTitle = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.tv_popular_brands_title, "field 'mPopularBrandsTitle'", TextView.class);
    target.mPopularBrandsImageList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.rv_popular_brands_list, "field 'mPopularBrandsImageList'", RecyclerView.class);
    target.mPopularBrandsTextList = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.rv_popular_brands_text_list, "field 'mPopularBrandsTextList'", RecyclerView.class);
    target.mOptionalBlock = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.vOptionalBlock, "field 'mOptionalBlock'", OptionalBlockView.class);
    target.mHeroBanner = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.ivHeroBanner, "field 'mHeroBanner'", LoadingResizableImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled on the next lines, before the fragment's
    // view fields are cleared.
    ProductsListHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.sellerImage = null;
    target.mBannersHolderView = null;
    target.mBannersViewPager = null;
    target.mBannersCounter = null;
    target.mPreviousBanner = null;
    target.mNextBanner = null;
    target.mPopularItemsTitle = null;
    target.mPopularItemsList = null;
    target.mPopularCategoriesTitle = null;
    target.mPopularCategoriesImageList = null;
    target.mPopularCategoriesTextList = null;
    target.mPopularBrandsTitle = null;
    target.mPopularBrandsImageList = null;
    target.mPopularBrandsTextList = null;
    target.mOptionalBlock = null;
    target.mHeroBanner = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from the
    // button views.
    previousBannerView.setOnClickListener(null);
    previousBannerView = null;
    nextBannerView.setOnClickListener(null);
    nextBannerView = null;

    // The parent's bindings are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
