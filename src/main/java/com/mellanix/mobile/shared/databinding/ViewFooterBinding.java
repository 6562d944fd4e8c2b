/*
 * Binds the view_footer layout, a ConstraintLayout root, and exposes its text views, buttons,
 * custom text fields, link list, social container and six dividers as fields. inflate builds the
 * layout detached, attaches it only when asked, and passes it to bind. bind looks up each view
 * under the root in field order. Most lookups are required, and the first missing one ends binding
 * with a NullPointerException naming it. divider5, socMediaAndBlogsLabel and social are not
 * checked, so their absence lets binding continue with those fields null.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.TextField;
import com.mellanix.mobile.shared.internal.view.TextFieldForm;
import com.mellanix.mobile.shared.internal.view.TextLabel;

public final class ViewFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * bind looks this up without a null check, so it holds null if the layout has no view with this
   * id.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageButton facebook;

  /**
   * A TextField from the library's internal view package. bind requires it, and a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final TextField inputEmail;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final RecyclerView links;

  @NonNull
  public final FrameLayout logout;

  @NonNull
  public final FrameLayout myAccount;

  @NonNull
  public final Button orModify;

  @NonNull
  public final TextView ourPolicies;

  @NonNull
  public final TextView phoneCall;

  @NonNull
  public final TextView privacyNotice;

  @NonNull
  public final FrameLayout register;

  @NonNull
  public final FrameLayout signIn;

  /**
   * Unchecked in bind like divider5, so it may be null.
   */
  @NonNull
  public final TextView socMediaAndBlogsLabel;

  /**
   * Also unchecked in bind, so it may be null.
   */
  @NonNull
  public final ConstraintLayout social;

  @NonNull
  public final AppCompatButton subscribe;

  @NonNull
  public final TextFieldForm subscribeEmailContainer;

  @NonNull
  public final TextLabel subscribeSubtitle;

  @NonNull
  public final TextLabel subscribeTitle;

  @NonNull
  public final ImageButton tiktok;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final ImageButton youtube;

  /**
   * Private, so instances come only from bind. Many parameters share a type (six Views, several
   * FrameLayouts and ImageButtons), so the call in bind must keep this exact order; a swap would
   * still compile.
   */
  private ViewFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyright,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull ImageButton facebook,
      @NonNull TextField inputEmail, @NonNull ImageButton instagram, @NonNull RecyclerView links,
      @NonNull FrameLayout logout, @NonNull FrameLayout myAccount, @NonNull Button orModify,
      @NonNull TextView ourPolicies, @NonNull TextView phoneCall, @NonNull TextView privacyNotice,
      @NonNull FrameLayout register, @NonNull FrameLayout signIn,
      @NonNull TextView socMediaAndBlogsLabel, @NonNull ConstraintLayout social,
      @NonNull AppCompatButton subscribe, @NonNull TextFieldForm subscribeEmailContainer,
      @NonNull TextLabel subscribeSubtitle, @NonNull TextLabel subscribeTitle,
      @NonNull ImageButton tiktok, @NonNull ImageButton twitter, @NonNull ImageButton youtube) {
    this.rootView = rootView;
    this.copyright = copyright;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.facebook = facebook;
    this.inputEmail = inputEmail;
    this.instagram = instagram;
    this.links = links;
    this.logout = logout;
    this.myAccount = myAccount;
    this.orModify = orModify;
    this.ourPolicies = ourPolicies;
    this.phoneCall = phoneCall;
    this.privacyNotice = privacyNotice;
    this.register = register;
    this.signIn = signIn;
    this.socMediaAndBlogsLabel = socMediaAndBlogsLabel;
    this.social = social;
    this.subscribe = subscribe;
    this.subscribeEmailContainer = subscribeEmailContainer;
    this.subscribeSubtitle = subscribeSubtitle;
    this.subscribeTitle = subscribeTitle;
    this.tiktok = tiktok;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id is set before each checked lookup. On a null result, the break exits with id naming that
    // view. Lookups follow field order, so the first missing one in that order is reported.
    missingId: {
      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // divider5 is found without updating id or checking for null. A missing divider5 neither
      // stops binding nor changes the reported id, and the field ends up null.
      View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextField inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.links;
      RecyclerView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.logout;
      FrameLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.myAccount;
      FrameLayout myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.orModify;
      Button orModify = ViewBindings.findChildViewById(rootView, id);
      if (orModify == null) {
        break missingId;
      }

      id = R.id.ourPolicies;
      TextView ourPolicies = ViewBindings.findChildViewById(rootView, id);
      if (ourPolicies == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      TextView phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.privacyNotice;
      TextView privacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (privacyNotice == null) {
        break missingId;
      }

      id = R.id.register;
      FrameLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.signIn;
      FrameLayout signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // socMediaAndBlogsLabel and social are also unchecked, so either may be null while the
      // lookups after them still run.
      TextView socMediaAndBlogsLabel = ViewBindings.findChildViewById(rootView, R.id.socMediaAndBlogsLabel);
      ConstraintLayout social = ViewBindings.findChildViewById(rootView, R.id.social);
      id = R.id.subscribe;
      AppCompatButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribeEmailContainer;
      TextFieldForm subscribeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeEmailContainer == null) {
        break missingId;
      }

      id = R.id.subscribeSubtitle;
      TextLabel subscribeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSubtitle == null) {
        break missingId;
      }

      id = R.id.subscribeTitle;
      TextLabel subscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitle == null) {
        break missingId;
      }

      id = R.id.tiktok;
      ImageButton tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root is cast only here, after every required lookup has passed. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new ViewFooterBinding((ConstraintLayout) rootView, copyright, divider1, divider2,
          divider3, divider4, divider5, divider6, facebook, inputEmail, instagram, links, logout,
          myAccount, orModify, ourPolicies, phoneCall, privacyNotice, register, signIn,
          socMediaAndBlogsLabel, social, subscribe, subscribeEmailContainer, subscribeSubtitle,
          subscribeTitle, tiktok, twitter, youtube);
    }
    // Example: if twitter is absent, every earlier required view was found, id holds R.id.twitter,
    // and the message ends with id/twitter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
