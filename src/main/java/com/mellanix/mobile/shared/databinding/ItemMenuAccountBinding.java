/*
 * Binds the item_menu_account layout, a LinearLayout root holding a FrameLayout and a LinearLayout
 * button group plus four TextViews. The inflate overloads create the tree and pass it to bind,
 * which resolves six ids in a fixed order. The root itself is also exposed as specialView. bind
 * returns a binding only when every looked-up view exists, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ItemMenuAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustomerButtons;

  /**
   * Despite its prefix this field is typed LinearLayout, so the view under R.id.fl_guest_buttons
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flGuestButtons;

  /**
   * Refers to the same object as rootView, so getRoot() and specialView are interchangeable.
   */
  @NonNull
  public final LinearLayout specialView;

  @NonNull
  public final TextView tvCustomersEmail;

  @NonNull
  public final TextView tvMenuLogin;

  @NonNull
  public final TextView tvMenuRegister;

  @NonNull
  public final TextView tvWelcomeMessage;

  private ItemMenuAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCustomerButtons, @NonNull LinearLayout flGuestButtons,
      @NonNull LinearLayout specialView, @NonNull TextView tvCustomersEmail,
      @NonNull TextView tvMenuLogin, @NonNull TextView tvMenuRegister,
      @NonNull TextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.flCustomerButtons = flCustomerButtons;
    this.flGuestButtons = flGuestButtons;
    this.specialView = specialView;
    this.tvCustomersEmail = tvCustomersEmail;
    this.tvMenuLogin = tvMenuLogin;
    this.tvMenuRegister = tvMenuRegister;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // Ids are snake_case while the fields are camelCase; each lookup pairs, for example,
    // R.id.tv_menu_login with tvMenuLogin.
    missingId: {
      id = R.id.fl_customer_buttons;
      FrameLayout flCustomerButtons = ViewBindings.findChildViewById(rootView, id);
      if (flCustomerButtons == null) {
        break missingId;
      }

      id = R.id.fl_guest_buttons;
      LinearLayout flGuestButtons = ViewBindings.findChildViewById(rootView, id);
      if (flGuestButtons == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, because the lookups only examine
      // descendants; this step cannot break out of the block, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout specialView = (LinearLayout) rootView;

      id = R.id.tv_customers_email;
      TextView tvCustomersEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomersEmail == null) {
        break missingId;
      }

      id = R.id.tv_menu_login;
      TextView tvMenuLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuLogin == null) {
        break missingId;
      }

      id = R.id.tv_menu_register;
      TextView tvMenuRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuRegister == null) {
        break missingId;
      }

      id = R.id.tv_welcome_message;
      TextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView and specialView are passed as the
      // same view.
      return new ItemMenuAccountBinding((LinearLayout) rootView, flCustomerButtons, flGuestButtons,
          specialView, tvCustomersEmail, tvMenuLogin, tvMenuRegister, tvWelcomeMessage);
    }
    // If tv_customers_email is found but tv_menu_login is not, id holds R.id.tv_menu_login and the
    // message ends in id/tv_menu_login, while tv_menu_register and tv_welcome_message are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
