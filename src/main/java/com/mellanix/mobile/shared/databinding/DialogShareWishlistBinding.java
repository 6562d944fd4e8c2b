/*
 * Holds typed references to the views of the wishlist-sharing dialog: two close controls, a title,
 * private and public radio buttons with their radio group, a status note, and the share URL block
 * with its title, copy image and click area. inflate builds the view tree from the layout resource
 * and passes it to bind, which resolves each required child by id before the private constructor
 * stores them. One field, clWishlistShareContainer, is not looked up but taken from the root
 * itself, so it is always the same object getRoot returns. A missing child makes bind throw, so a
 * returned instance never holds a null view.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.buttons.OpRadioButtonBlue;

public final class DialogShareWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final ImageButton buttonCloseCross;

  /**
   * Refers to the root ConstraintLayout, not to a child; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clWishlistShareContainer;

  @NonNull
  public final ImageView copyUrlImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView privacySettingsTitle;

  @NonNull
  public final OpRadioButtonBlue privateRadioButton;

  @NonNull
  public final OpRadioButtonBlue publicRadioButton;

  @NonNull
  public final FrameLayout shareClickArea;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final ConstraintLayout shareUrlContainer;

  @NonNull
  public final TextView shareUrlTitle;

  @NonNull
  public final RadioGroup statusRadioGroup;

  @NonNull
  public final TextView wishlistStatusNote;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DialogShareWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull ImageButton buttonCloseCross,
      @NonNull ConstraintLayout clWishlistShareContainer, @NonNull ImageView copyUrlImage,
      @NonNull TextView dialogTitle, @NonNull TextView privacySettingsTitle,
      @NonNull OpRadioButtonBlue privateRadioButton,
      @NonNull OpRadioButtonBlue publicRadioButton, @NonNull FrameLayout shareClickArea,
      @NonNull TextView shareUrl, @NonNull ConstraintLayout shareUrlContainer,
      @NonNull TextView shareUrlTitle, @NonNull RadioGroup statusRadioGroup,
      @NonNull TextView wishlistStatusNote) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCloseCross = buttonCloseCross;
    this.clWishlistShareContainer = clWishlistShareContainer;
    this.copyUrlImage = copyUrlImage;
    this.dialogTitle = dialogTitle;
    this.privacySettingsTitle = privacySettingsTitle;
    this.privateRadioButton = privateRadioButton;
    this.publicRadioButton = publicRadioButton;
    this.shareClickArea = shareClickArea;
    this.shareUrl = shareUrl;
    this.shareUrlContainer = shareUrlContainer;
    this.shareUrlTitle = shareUrlTitle;
    this.statusRadioGroup = statusRadioGroup;
    this.wishlistStatusNote = wishlistStatusNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root neither receives layout params from a container nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; parent only supplies layout
    // params here, and addView attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWishlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The code after this block runs only when a lookup breaks out, with id naming the view being
    // sought; with several missing, the earliest here is reported, e.g. buttonClose over
    // wishlistStatusNote.
    missingId: {
      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCloseCross;
      ImageButton buttonCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseCross == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // container that is the root is taken by a cast instead; this step leaves id unchanged and
      // has no missing-view path, but a root of another type throws ClassCastException here, after
      // the two close controls were found.
      ConstraintLayout clWishlistShareContainer = (ConstraintLayout) rootView;

      id = R.id.copyUrlImage;
      ImageView copyUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.privacySettingsTitle;
      TextView privacySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsTitle == null) {
        break missingId;
      }

      id = R.id.privateRadioButton;
      OpRadioButtonBlue privateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privateRadioButton == null) {
        break missingId;
      }

      id = R.id.publicRadioButton;
      OpRadioButtonBlue publicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (publicRadioButton == null) {
        break missingId;
      }

      id = R.id.shareClickArea;
      FrameLayout shareClickArea = ViewBindings.findChildViewById(rootView, id);
      if (shareClickArea == null) {
        break missingId;
      }

      id = R.id.shareUrl;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.shareUrlContainer;
      // Found among the children, so this is a different ConstraintLayout from the root container
      // above.
      ConstraintLayout shareUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlContainer == null) {
        break missingId;
      }

      id = R.id.shareUrlTitle;
      TextView shareUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlTitle == null) {
        break missingId;
      }

      id = R.id.statusRadioGroup;
      // Looked up on its own, like the two radio buttons above, so the binding holds the group and
      // both buttons as independent references.
      RadioGroup statusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusRadioGroup == null) {
        break missingId;
      }

      id = R.id.wishlistStatusNote;
      TextView wishlistStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (wishlistStatusNote == null) {
        break missingId;
      }

      // Same cast as the container step; by this point it has already succeeded once for this
      // rootView.
      return new DialogShareWishlistBinding((ConstraintLayout) rootView, buttonClose,
          buttonCloseCross, clWishlistShareContainer, copyUrlImage, dialogTitle,
          privacySettingsTitle, privateRadioButton, publicRadioButton, shareClickArea, shareUrl,
          shareUrlContainer, shareUrlTitle, statusRadioGroup, wishlistStatusNote);
    }
    // The name comes back as package:id/entry, so a missing shareUrl gives a message ending in
    // ":id/shareUrl".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
