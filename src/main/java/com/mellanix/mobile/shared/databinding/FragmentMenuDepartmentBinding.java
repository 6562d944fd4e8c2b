/*
 * Binds the department menu layout into a typed holder: bind checks nine children in a fixed
 * order, each of them required, and throws naming the first one missing. The NestedScrollView root
 * is stored twice, as rootView and as menuDepartmentsContainer. The noResultsFoundView child is
 * wrapped in its own ItemCatalogMenuEmptyBinding before the holder is built.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.FilterTextField;
import com.mellanix.mobile.shared.internal.view.ResizableExpandableListView;

public final class FragmentMenuDepartmentBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ResizableExpandableListView expandableList;

  public final FilterTextField filter;

  public final TextView mainMenu;

  public final TextView mainMenuTitle;

  /**
   * Same object as rootView, exposed under the container's name; getRoot and this field return one
   * view.
   */
  public final NestedScrollView menuDepartmentsContainer;

  /**
   * A nested holder over the noResultsFoundView child rather than the raw view; its children are
   * reached through this binding.
   */
  public final ItemCatalogMenuEmptyBinding noResultsFoundView;

  public final ProgressBar progressBar;

  public final RecyclerView search;

  public final RecyclerView subDepartmentsList;

  public final TextView viewAll;

  private FragmentMenuDepartmentBinding(NestedScrollView rootView,
      ResizableExpandableListView expandableList, FilterTextField filter, TextView mainMenu,
      TextView mainMenuTitle, NestedScrollView menuDepartmentsContainer,
      ItemCatalogMenuEmptyBinding noResultsFoundView, ProgressBar progressBar, RecyclerView search,
      RecyclerView subDepartmentsList, TextView viewAll) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.filter = filter;
    this.mainMenu = mainMenu;
    this.mainMenuTitle = mainMenuTitle;
    this.menuDepartmentsContainer = menuDepartmentsContainer;
    this.noResultsFoundView = noResultsFoundView;
    this.progressBar = progressBar;
    this.search = search;
    this.subDepartmentsList = subDepartmentsList;
    this.viewAll = viewAll;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentMenuDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMenuDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_menu_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuDepartmentBinding bind(View rootView) {
    // Records the last required id tried, so the exception after the block names the view whose
    // lookup came back null.
    int id;
    missingId: {
      // Nine required lookups follow in this order; if filter and viewAll are both absent, the
      // break at filter means the message names filter.
      id = R.id.expandableList;
      ResizableExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.filter;
      FilterTextField filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      TextView mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.mainMenuTitle;
      TextView mainMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTitle == null) {
        break missingId;
      }

      // The root is reused as the container instead of being looked up, and this cast fails with
      // ClassCastException unless bind received a NestedScrollView.
      NestedScrollView menuDepartmentsContainer = (NestedScrollView) rootView;

      id = R.id.noResultsFoundView;
      // Fetched as a plain View; only its existence is checked here, and typed access comes from
      // the binding made next.
      View noResultsFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundView == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemCatalogMenuEmptyBinding.bind always receives a real
      // view.
      ItemCatalogMenuEmptyBinding binding_noResultsFoundView = ItemCatalogMenuEmptyBinding.bind(noResultsFoundView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      RecyclerView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.subDepartmentsList;
      RecyclerView subDepartmentsList = ViewBindings.findChildViewById(rootView, id);
      if (subDepartmentsList == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast repeats the one made for menuDepartmentsContainer, so both fields refer to the
      // same NestedScrollView.
      return new FragmentMenuDepartmentBinding((NestedScrollView) rootView, expandableList, filter,
          mainMenu, mainMenuTitle, menuDepartmentsContainer, binding_noResultsFoundView,
          progressBar, search, subDepartmentsList, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
