/*
 * Binds the empty loading screen layout: inflate builds the view tree and passes it to bind, which
 * finds its one ProgressBar. It returns a holder with the ConstraintLayout root, or throws naming
 * the bar's id if the bar is absent.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentEmptyLoadingScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private FragmentEmptyLoadingScreenBinding(ConstraintLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEmptyLoadingScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the false
    // flag keeps inflate from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  public static FragmentEmptyLoadingScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmptyLoadingScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here.
      return new FragmentEmptyLoadingScreenBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
