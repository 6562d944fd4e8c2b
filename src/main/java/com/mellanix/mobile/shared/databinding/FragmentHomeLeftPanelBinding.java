/*
 * Binds the home screen's left panel layout, which has a NestedScrollView root and four required
 * children: two FrameLayouts, a RecyclerView and a ProgressBar. bind looks them up in order and
 * either returns a complete holder or throws naming the first one missing.
 * FragmentHomeBinding.bind calls it on its leftPanel view when that view exists.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentHomeLeftPanelBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FrameLayout contactUs;

  public final RecyclerView departments;

  public final ProgressBar departmentsLoading;

  public final FrameLayout whyBuyFromUs;

  private FragmentHomeLeftPanelBinding(NestedScrollView rootView, FrameLayout contactUs,
      RecyclerView departments, ProgressBar departmentsLoading, FrameLayout whyBuyFromUs) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.departments = departments;
    this.departmentsLoading = departmentsLoading;
    this.whyBuyFromUs = whyBuyFromUs;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentHomeLeftPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeLeftPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag leaves attachment to the explicit addView below, which only runs when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_left_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeLeftPanelBinding bind(View rootView) {
    int id;
    // No field of the result is ever null: all four lookups must succeed before the constructor
    // runs, and the first failing one sets id for the message.
    missingId: {
      id = R.id.contactUs;
      FrameLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.departments;
      RecyclerView departments = ViewBindings.findChildViewById(rootView, id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.departmentsLoading;
      ProgressBar departmentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (departmentsLoading == null) {
        break missingId;
      }

      id = R.id.whyBuyFromUs;
      FrameLayout whyBuyFromUs = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyFromUs == null) {
        break missingId;
      }

      // Casting the root requires a NestedScrollView; any other view passed to bind, including a
      // leftPanel view of another type from the home layout, throws ClassCastException.
      return new FragmentHomeLeftPanelBinding((NestedScrollView) rootView, contactUs, departments,
          departmentsLoading, whyBuyFromUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
