/*
 * Binds the fragment_developer layout, whose root is a NestedScrollView, to typed fields for its
 * buttons, text views, an EditText, an ImageView and two RecyclerViews. inflate loads the layout
 * and hands the root to bind. bind looks up fourteen descendants by ID in a fixed order and takes
 * svDeveloper from the root itself. It builds the object through the private constructor only if
 * every lookup succeeds, and otherwise throws NullPointerException naming the first missing view's
 * resource. The binding holds references only; the views belong to the inflated hierarchy.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentDeveloperBinding implements ViewBinding {
  /**
   * The inflated layout root; svDeveloper refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnFiiCopy;

  @NonNull
  public final TextView fcmToken;

  @NonNull
  public final TextView fcmTokenTitle;

  @NonNull
  public final TextView featureSwitchTitle;

  @NonNull
  public final TextView fiiToken;

  @NonNull
  public final TextView fiiTokenTitle;

  /**
   * Typed as TextView, so the view found under this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView impersonateButton;

  /**
   * Typed as EditText, so callers can read and edit its text directly; the view found under this
   * ID must be an EditText.
   */
  @NonNull
  public final EditText impersonationCode;

  @NonNull
  public final TextView impersonationTitle;

  @NonNull
  public final ImageView ivEndPointAddNew;

  @NonNull
  public final RecyclerView rvEndpoints;

  @NonNull
  public final RecyclerView rvFeatureSwitch;

  /**
   * Not looked up: bind assigns the root here, so this field and getRoot() return the same view.
   */
  @NonNull
  public final NestedScrollView svDeveloper;

  @NonNull
  public final TextView tvEndpointLabel;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private FragmentDeveloperBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCopy,
      @NonNull Button btnFiiCopy, @NonNull TextView fcmToken, @NonNull TextView fcmTokenTitle,
      @NonNull TextView featureSwitchTitle, @NonNull TextView fiiToken,
      @NonNull TextView fiiTokenTitle, @NonNull TextView impersonateButton,
      @NonNull EditText impersonationCode, @NonNull TextView impersonationTitle,
      @NonNull ImageView ivEndPointAddNew, @NonNull RecyclerView rvEndpoints,
      @NonNull RecyclerView rvFeatureSwitch, @NonNull NestedScrollView svDeveloper,
      @NonNull TextView tvEndpointLabel) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnFiiCopy = btnFiiCopy;
    this.fcmToken = fcmToken;
    this.fcmTokenTitle = fcmTokenTitle;
    this.featureSwitchTitle = featureSwitchTitle;
    this.fiiToken = fiiToken;
    this.fiiTokenTitle = fiiTokenTitle;
    this.impersonateButton = impersonateButton;
    this.impersonationCode = impersonationCode;
    this.impersonationTitle = impersonationTitle;
    this.ivEndPointAddNew = ivEndPointAddNew;
    this.rvEndpoints = rvEndpoints;
    this.rvFeatureSwitch = rvFeatureSwitch;
    this.svDeveloper = svDeveloper;
    this.tvEndpointLabel = tvEndpointLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent, and parent still supplies
    // LayoutParams; attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_developer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and landing
    // on the error path.
    missingId: {
      // Each id assignment comes before its lookup so a break leaves id on the failing view. For
      // example, with btnCopy and btnFiiCopy found but fcmToken absent, id is R.id.fcmToken and
      // the message names it.
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnFiiCopy;
      Button btnFiiCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFiiCopy == null) {
        break missingId;
      }

      id = R.id.fcmToken;
      TextView fcmToken = ViewBindings.findChildViewById(rootView, id);
      if (fcmToken == null) {
        break missingId;
      }

      id = R.id.fcmTokenTitle;
      TextView fcmTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcmTokenTitle == null) {
        break missingId;
      }

      id = R.id.featureSwitchTitle;
      TextView featureSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchTitle == null) {
        break missingId;
      }

      id = R.id.fiiToken;
      TextView fiiToken = ViewBindings.findChildViewById(rootView, id);
      if (fiiToken == null) {
        break missingId;
      }

      id = R.id.fiiTokenTitle;
      TextView fiiTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiiTokenTitle == null) {
        break missingId;
      }

      id = R.id.impersonateButton;
      TextView impersonateButton = ViewBindings.findChildViewById(rootView, id);
      if (impersonateButton == null) {
        break missingId;
      }

      id = R.id.impersonationCode;
      // The assignment casts to EditText, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-view path.
      EditText impersonationCode = ViewBindings.findChildViewById(rootView, id);
      if (impersonationCode == null) {
        break missingId;
      }

      id = R.id.impersonationTitle;
      TextView impersonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (impersonationTitle == null) {
        break missingId;
      }

      id = R.id.ivEndPointAddNew;
      ImageView ivEndPointAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPointAddNew == null) {
        break missingId;
      }

      id = R.id.rvEndpoints;
      RecyclerView rvEndpoints = ViewBindings.findChildViewById(rootView, id);
      if (rvEndpoints == null) {
        break missingId;
      }

      id = R.id.rvFeatureSwitch;
      // Both RecyclerViews are looked up separately by their own IDs; each must be present for
      // binding to succeed.
      RecyclerView rvFeatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatureSwitch == null) {
        break missingId;
      }

      // Taken by casting the root between lookups without touching id, so a root that is not a
      // NestedScrollView throws ClassCastException rather than the missing-view error.
      NestedScrollView svDeveloper = (NestedScrollView) rootView;

      id = R.id.tvEndpointLabel;
      TextView tvEndpointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndpointLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held as
      // svDeveloper.
      return new FragmentDeveloperBinding((NestedScrollView) rootView, btnCopy, btnFiiCopy,
          fcmToken, fcmTokenTitle, featureSwitchTitle, fiiToken, fiiTokenTitle, impersonateButton,
          impersonationCode, impersonationTitle, ivEndPointAddNew, rvEndpoints, rvFeatureSwitch,
          svDeveloper, tvEndpointLabel);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
