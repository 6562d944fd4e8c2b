/*
 * Gives typed access to a ViewPager, an InfinitePageIndicator and a ProgressBar that the
 * view_banners layout adds into a caller's container. inflate puts the layout's views straight
 * into parent and binds against parent itself, so the binding's root is the container rather than
 * a view of its own. bind also works on any view that already holds the three ids, and throws
 * NullPointerException naming the first absent one.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.InfinitePageIndicator;

public final class ViewBannersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager banners;

  @NonNull
  public final InfinitePageIndicator bannersIndicator;

  @NonNull
  public final ProgressBar bannersLoading;

  private ViewBannersBinding(@NonNull View rootView, @NonNull ViewPager banners,
      @NonNull InfinitePageIndicator bannersIndicator, @NonNull ProgressBar bannersLoading) {
    this.rootView = rootView;
    this.banners = banners;
    this.bannersIndicator = bannersIndicator;
    this.bannersLoading = bannersLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless form, because the views must be attached to parent directly; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent; its return
    // value is unused, since bind then searches parent for the three ids.
    inflater.inflate(R.layout.view_banners, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banners;
      ViewPager banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.bannersIndicator;
      InfinitePageIndicator bannersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannersIndicator == null) {
        break missingId;
      }

      id = R.id.bannersLoading;
      ProgressBar bannersLoading = ViewBindings.findChildViewById(rootView, id);
      if (bannersLoading == null) {
        break missingId;
      }

      return new ViewBannersBinding(rootView, banners, bannersIndicator, bannersLoading);
    }
    // Reached only through a break, so id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
