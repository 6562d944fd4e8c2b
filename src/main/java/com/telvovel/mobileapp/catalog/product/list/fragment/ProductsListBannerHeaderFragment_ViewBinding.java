/*
 * Connects the header fragment's view fields to views in its inflated layout and later clears
 * them. The constructor lets the parent binding handle the inherited views first, then looks up
 * each view by ID. unbind clears these fields, drops the target and then lets the parent clear its
 * own bindings.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.view.OptionalBlockView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView;

public class ProductsListBannerHeaderFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ProductsListBannerHeaderFragment target;

  public ProductsListBannerHeaderFragment_ViewBinding(ProductsListBannerHeaderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails with an error naming the quoted field when the ID is missing from
    // the layout. The typed variant also casts the view to the given class.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", LoadingResizableImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView'", TextView.class);
    target.endsInTextView = Utils.findRequiredViewAsType(source, R.id.ends_in_text, "field 'endsInTextView'", TextView.class);
    target.readMoreView = Utils.findRequiredView(source, R.id.read_more, "field 'readMoreView'");
    target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
    target.textHolder = Utils.findRequiredView(source, R.id.text_holder, "field 'textHolder'");
    target.mOptionalBlock = Utils.findRequiredViewAsType(source, R.id.vOptionalBlock, "field 'mOptionalBlock'", OptionalBlockView.class);
  }

  @Override
  public void unbind() {
    ProductsListBannerHeaderFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the views once its view is gone.
    target.parentLayout = null;
    target.bannerImage = null;
    target.titleTextView = null;
    target.endsInTextView = null;
    target.readMoreView = null;
    target.arrowDown = null;
    target.textHolder = null;
    target.mOptionalBlock = null;

    super.unbind();
  }
}
