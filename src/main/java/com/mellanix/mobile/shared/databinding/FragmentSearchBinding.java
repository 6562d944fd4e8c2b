/*
 * Wraps the search screen layout, giving typed access to its back and clear buttons, search field,
 * header containers, loading indicator and two RecyclerViews for recent and suggested searches.
 * inflate inflates the layout and hands the root to bind. bind finds each required child in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 * The empty-suggestion area is not stored as a plain view: bind wraps it in its own
 * ViewEmptySuggestionBinding, so this binding nests another one. The ConstraintLayout root stays
 * private behind getRoot.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.LoadingView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds a nested binding rather than a View; reach the container itself through that binding's
   * getRoot.
   */
  @NonNull
  public final ViewEmptySuggestionBinding llEmptySuggestion;

  @NonNull
  public final LinearLayout llSearchHeaderParent;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSuggested;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView btnClear, @NonNull EditText edtSearch, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearLayout, @NonNull ViewEmptySuggestionBinding llEmptySuggestion,
      @NonNull LinearLayout llSearchHeaderParent, @NonNull LoadingView loading,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSuggested) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.linearLayout = linearLayout;
    this.llEmptySuggestion = llEmptySuggestion;
    this.llSearchHeaderParent = llSearchHeaderParent;
    this.loading = loading;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSuggested = rvSuggested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups run in declaration order and the first null one breaks out with id still set to
    // it. For example, a layout lacking both rvRecentSearch and rvSuggested reports
    // rvRecentSearch.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llEmptySuggestion;
      // Typed as a plain View because only its children matter here; the nested binding resolves
      // them next.
      View llEmptySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySuggestion == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out
      // before llSearchHeaderParent and the later views are checked.
      ViewEmptySuggestionBinding binding_llEmptySuggestion = ViewEmptySuggestionBinding.bind(llEmptySuggestion);

      id = R.id.llSearchHeaderParent;
      LinearLayout llSearchHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHeaderParent == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvSuggested;
      RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggested == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnBack, btnClear, edtSearch,
          imgSearch, linearLayout, binding_llEmptySuggestion, llSearchHeaderParent, loading,
          rvRecentSearch, rvSuggested);
    }
    // Only reached after a break from the labelled block, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
