/*
 * Binds the activity_navigation layout, whose DrawerLayout root holds a header, a menu, the
 * impersonateWarning TextView and a fragment container. Both inflate overloads end in bind, which
 * resolves the four children by ID in field order and throws NullPointerException naming the first
 * one absent. The drawer field is not searched for: it is the root itself, so activityDrawerLayout
 * and getRoot return the same object.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt;
import com.mellanix.mobile.shared.internal.view.DefaultHeader;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout activityDrawerLayout;

  @NonNull
  public final DefaultHeader activityHeader;

  @NonNull
  public final MainMenuKt activityMenu;

  @NonNull
  public final TextView impersonateWarning;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityDrawerLayout, @NonNull DefaultHeader activityHeader,
      @NonNull MainMenuKt activityMenu, @NonNull TextView impersonateWarning,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.activityDrawerLayout = activityDrawerLayout;
    this.activityHeader = activityHeader;
    this.activityMenu = activityMenu;
    this.impersonateWarning = impersonateWarning;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated DrawerLayout, not the parent;
    // attachment, if asked for, happens on the next lines with a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException even when children are missing; the drawer itself can never be reported
      // as missing.
      DrawerLayout activityDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activityHeader;
      DefaultHeader activityHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityHeader == null) {
        break missingId;
      }

      id = R.id.activityMenu;
      MainMenuKt activityMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityMenu == null) {
        break missingId;
      }

      id = R.id.impersonateWarning;
      TextView impersonateWarning = ViewBindings.findChildViewById(rootView, id);
      if (impersonateWarning == null) {
        break missingId;
      }

      // This finds the container view only; any fragment it hosts is not resolved here.
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((DrawerLayout) rootView, activityDrawerLayout,
          activityHeader, activityMenu, impersonateWarning, navHostFragment);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
