/*
 * Holds typed references to the views of the view_address layout, so callers can reach its
 * buttons, checkbox, dropdowns, text inputs, labels and text views without their own lookups. The
 * inflate methods build the layout and pass its root to bind; a caller that already has the
 * inflated view calls bind directly. bind looks up each of the 44 required child ids under the
 * root in a fixed order. It stops at the first id that is absent and throws NullPointerException
 * naming it; otherwise it hands every view to the private constructor. Every field is final and is
 * set once, so a binding never changes after bind returns it.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;
import com.mellanix.mobile.shared.internal.view.TextLabel;
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot is declared with the narrower LinearLayout return type, so the root of the inflated
 * layout must be a LinearLayout for bind to succeed.
 */
public final class ViewAddressBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot returns it
   * unchanged, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons, like every public view field here, are non-null for the life of the binding,
   * because bind refuses to build an instance when any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnUseAddressCorrectCurrent;

  @NonNull
  public final AppCompatButton btnUseAddressCorrectSuggest;

  @NonNull
  public final OpCheckBox cbAddressPreferred;

  @NonNull
  public final ConstraintLayout clFixAddress;

  /**
   * The three drop* fields cover country, state and the first street line, which have no et*
   * field; input for those goes through these auto-complete views.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropAddressCountry;

  @NonNull
  public final MaterialAutoCompleteTextView dropAddressState;

  @NonNull
  public final MaterialAutoCompleteTextView dropAddressStreet;

  /**
   * The et* fields are the TextInputEditText inputs for the remaining nine values, including the
   * second street line and the phone extension.
   */
  @NonNull
  public final TextInputEditText etAddressCity;

  @NonNull
  public final TextInputEditText etAddressCompany;

  @NonNull
  public final TextInputEditText etAddressFirstName;

  @NonNull
  public final TextInputEditText etAddressLastName;

  @NonNull
  public final TextInputEditText etAddressNickname;

  @NonNull
  public final TextInputEditText etAddressPhone;

  @NonNull
  public final TextInputEditText etAddressPhoneExt;

  @NonNull
  public final TextInputEditText etAddressStreet2;

  @NonNull
  public final TextInputEditText etAddressZIP;

  /**
   * Each et* and drop* name has a til* field with the same suffix, twelve in all; for example
   * tilAddressZIP pairs with etAddressZIP and tilAddressCountry with dropAddressCountry.
   */
  @NonNull
  public final TextInputLayout tilAddressCity;

  @NonNull
  public final TextInputLayout tilAddressCompany;

  @NonNull
  public final TextInputLayout tilAddressCountry;

  @NonNull
  public final TextInputLayout tilAddressFirstName;

  @NonNull
  public final TextInputLayout tilAddressLastName;

  @NonNull
  public final TextInputLayout tilAddressNickname;

  @NonNull
  public final TextInputLayout tilAddressPhone;

  @NonNull
  public final TextInputLayout tilAddressPhoneExt;

  @NonNull
  public final TextInputLayout tilAddressState;

  @NonNull
  public final TextInputLayout tilAddressStreet;

  @NonNull
  public final TextInputLayout tilAddressStreet2;

  @NonNull
  public final TextInputLayout tilAddressZIP;

  /**
   * The tl* TextLabel fields share suffixes with ten of the til* fields; PhoneExt and Street2 have
   * no tl* counterpart.
   */
  @NonNull
  public final TextLabel tlAddressCity;

  @NonNull
  public final TextLabel tlAddressCompany;

  @NonNull
  public final TextLabel tlAddressCountry;

  @NonNull
  public final TextLabel tlAddressFirstName;

  @NonNull
  public final TextLabel tlAddressLastName;

  @NonNull
  public final TextLabel tlAddressNickname;

  @NonNull
  public final TextLabel tlAddressPhone;

  @NonNull
  public final TextLabel tlAddressState;

  @NonNull
  public final TextLabel tlAddressStreet;

  @NonNull
  public final TextLabel tlAddressZIP;

  /**
   * Nothing in this class sets the text or visibility of these six TextView fields; callers set
   * their content after binding.
   */
  @NonNull
  public final TextView tvAddAddressLine2;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvAddressCorrectCurrent;

  @NonNull
  public final TextView tvAddressCorrectCurrentLabel;

  @NonNull
  public final TextView tvAddressCorrectSuggest;

  @NonNull
  public final TextView tvAddressCorrectSuggestLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores the references and does no checking.
   */
  private ViewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUseAddressCorrectCurrent,
      @NonNull AppCompatButton btnUseAddressCorrectSuggest,
      @NonNull OpCheckBox cbAddressPreferred, @NonNull ConstraintLayout clFixAddress,
      @NonNull MaterialAutoCompleteTextView dropAddressCountry,
      @NonNull MaterialAutoCompleteTextView dropAddressState,
      @NonNull MaterialAutoCompleteTextView dropAddressStreet,
      @NonNull TextInputEditText etAddressCity, @NonNull TextInputEditText etAddressCompany,
      @NonNull TextInputEditText etAddressFirstName,
      @NonNull TextInputEditText etAddressLastName, @NonNull TextInputEditText etAddressNickname,
      @NonNull TextInputEditText etAddressPhone, @NonNull TextInputEditText etAddressPhoneExt,
      @NonNull TextInputEditText etAddressStreet2, @NonNull TextInputEditText etAddressZIP,
      @NonNull TextInputLayout tilAddressCity, @NonNull TextInputLayout tilAddressCompany,
      @NonNull TextInputLayout tilAddressCountry, @NonNull TextInputLayout tilAddressFirstName,
      @NonNull TextInputLayout tilAddressLastName, @NonNull TextInputLayout tilAddressNickname,
      @NonNull TextInputLayout tilAddressPhone, @NonNull TextInputLayout tilAddressPhoneExt,
      @NonNull TextInputLayout tilAddressState, @NonNull TextInputLayout tilAddressStreet,
      @NonNull TextInputLayout tilAddressStreet2, @NonNull TextInputLayout tilAddressZIP,
      @NonNull TextLabel tlAddressCity, @NonNull TextLabel tlAddressCompany,
      @NonNull TextLabel tlAddressCountry, @NonNull TextLabel tlAddressFirstName,
      @NonNull TextLabel tlAddressLastName, @NonNull TextLabel tlAddressNickname,
      @NonNull TextLabel tlAddressPhone, @NonNull TextLabel tlAddressState,
      @NonNull TextLabel tlAddressStreet, @NonNull TextLabel tlAddressZIP,
      @NonNull TextView tvAddAddressLine2, @NonNull TextView tvAddCompany,
      @NonNull TextView tvAddressCorrectCurrent,
      @NonNull TextView tvAddressCorrectCurrentLabel, @NonNull TextView tvAddressCorrectSuggest,
      @NonNull TextView tvAddressCorrectSuggestLabel) {
    this.rootView = rootView;
    this.btnUseAddressCorrectCurrent = btnUseAddressCorrectCurrent;
    this.btnUseAddressCorrectSuggest = btnUseAddressCorrectSuggest;
    this.cbAddressPreferred = cbAddressPreferred;
    this.clFixAddress = clFixAddress;
    this.dropAddressCountry = dropAddressCountry;
    this.dropAddressState = dropAddressState;
    this.dropAddressStreet = dropAddressStreet;
    this.etAddressCity = etAddressCity;
    this.etAddressCompany = etAddressCompany;
    this.etAddressFirstName = etAddressFirstName;
    this.etAddressLastName = etAddressLastName;
    this.etAddressNickname = etAddressNickname;
    this.etAddressPhone = etAddressPhone;
    this.etAddressPhoneExt = etAddressPhoneExt;
    this.etAddressStreet2 = etAddressStreet2;
    this.etAddressZIP = etAddressZIP;
    this.tilAddressCity = tilAddressCity;
    this.tilAddressCompany = tilAddressCompany;
    this.tilAddressCountry = tilAddressCountry;
    this.tilAddressFirstName = tilAddressFirstName;
    this.tilAddressLastName = tilAddressLastName;
    this.tilAddressNickname = tilAddressNickname;
    this.tilAddressPhone = tilAddressPhone;
    this.tilAddressPhoneExt = tilAddressPhoneExt;
    this.tilAddressState = tilAddressState;
    this.tilAddressStreet = tilAddressStreet;
    this.tilAddressStreet2 = tilAddressStreet2;
    this.tilAddressZIP = tilAddressZIP;
    this.tlAddressCity = tlAddressCity;
    this.tlAddressCompany = tlAddressCompany;
    this.tlAddressCountry = tlAddressCountry;
    this.tlAddressFirstName = tlAddressFirstName;
    this.tlAddressLastName = tlAddressLastName;
    this.tlAddressNickname = tlAddressNickname;
    this.tlAddressPhone = tlAddressPhone;
    this.tlAddressState = tlAddressState;
    this.tlAddressStreet = tlAddressStreet;
    this.tlAddressZIP = tlAddressZIP;
    this.tvAddAddressLine2 = tvAddAddressLine2;
    this.tvAddCompany = tvAddCompany;
    this.tvAddressCorrectCurrent = tvAddressCorrectCurrent;
    this.tvAddressCorrectCurrentLabel = tvAddressCorrectCurrentLabel;
    this.tvAddressCorrectSuggest = tvAddressCorrectSuggest;
    this.tvAddressCorrectSuggestLabel = tvAddressCorrectSuggestLabel;
  }

  /**
   * Returns the same root for the life of the binding; the binding keeps no reference to any
   * parent the root was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout parameters from a container and is not added
   * anywhere, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout parameters for the new root; the attach then happens explicitly through addView.
    View root = inflater.inflate(R.layout.view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the freshly inflated root, not against parent, so getRoot returns the layout's
    // own top view even after it has been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, a LinearLayout that holds all 44 ids among the views
   * under it; the lookups search those views for each id.
   */
  @NonNull
  public static ViewAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id of the failed lookup survives the break
    // and can be reported after the block.
    int id;
    // Each step sets id, looks up that id under rootView and breaks out on null; the return at the
    // end of the block is reached only when all lookups succeed.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first one
      // in this sequence; with both tilAddressCity and tvAddCompany absent, the message names
      // tilAddressCity.
      id = R.id.btnUseAddressCorrectCurrent;
      AppCompatButton btnUseAddressCorrectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAddressCorrectCurrent == null) {
        break missingId;
      }

      id = R.id.btnUseAddressCorrectSuggest;
      AppCompatButton btnUseAddressCorrectSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAddressCorrectSuggest == null) {
        break missingId;
      }

      id = R.id.cbAddressPreferred;
      OpCheckBox cbAddressPreferred = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressPreferred == null) {
        break missingId;
      }

      id = R.id.clFixAddress;
      ConstraintLayout clFixAddress = ViewBindings.findChildViewById(rootView, id);
      if (clFixAddress == null) {
        break missingId;
      }

      id = R.id.dropAddressCountry;
      MaterialAutoCompleteTextView dropAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (dropAddressCountry == null) {
        break missingId;
      }

      id = R.id.dropAddressState;
      MaterialAutoCompleteTextView dropAddressState = ViewBindings.findChildViewById(rootView, id);
      if (dropAddressState == null) {
        break missingId;
      }

      id = R.id.dropAddressStreet;
      MaterialAutoCompleteTextView dropAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (dropAddressStreet == null) {
        break missingId;
      }

      id = R.id.etAddressCity;
      TextInputEditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.etAddressCompany;
      TextInputEditText etAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCompany == null) {
        break missingId;
      }

      id = R.id.etAddressFirstName;
      TextInputEditText etAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFirstName == null) {
        break missingId;
      }

      id = R.id.etAddressLastName;
      TextInputEditText etAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLastName == null) {
        break missingId;
      }

      id = R.id.etAddressNickname;
      TextInputEditText etAddressNickname = ViewBindings.findChildViewById(rootView, id);
      if (etAddressNickname == null) {
        break missingId;
      }

      id = R.id.etAddressPhone;
      TextInputEditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.etAddressPhoneExt;
      TextInputEditText etAddressPhoneExt = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhoneExt == null) {
        break missingId;
      }

      id = R.id.etAddressStreet2;
      TextInputEditText etAddressStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressStreet2 == null) {
        break missingId;
      }

      id = R.id.etAddressZIP;
      TextInputEditText etAddressZIP = ViewBindings.findChildViewById(rootView, id);
      if (etAddressZIP == null) {
        break missingId;
      }

      // A missing til* view is reported only after all three drop* and all nine et* lookups have
      // passed.
      id = R.id.tilAddressCity;
      TextInputLayout tilAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressCity == null) {
        break missingId;
      }

      id = R.id.tilAddressCompany;
      TextInputLayout tilAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressCompany == null) {
        break missingId;
      }

      id = R.id.tilAddressCountry;
      TextInputLayout tilAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressCountry == null) {
        break missingId;
      }

      id = R.id.tilAddressFirstName;
      TextInputLayout tilAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressFirstName == null) {
        break missingId;
      }

      id = R.id.tilAddressLastName;
      TextInputLayout tilAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressLastName == null) {
        break missingId;
      }

      id = R.id.tilAddressNickname;
      TextInputLayout tilAddressNickname = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressNickname == null) {
        break missingId;
      }

      id = R.id.tilAddressPhone;
      TextInputLayout tilAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressPhone == null) {
        break missingId;
      }

      id = R.id.tilAddressPhoneExt;
      TextInputLayout tilAddressPhoneExt = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressPhoneExt == null) {
        break missingId;
      }

      id = R.id.tilAddressState;
      TextInputLayout tilAddressState = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressState == null) {
        break missingId;
      }

      id = R.id.tilAddressStreet;
      TextInputLayout tilAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressStreet == null) {
        break missingId;
      }

      id = R.id.tilAddressStreet2;
      TextInputLayout tilAddressStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressStreet2 == null) {
        break missingId;
      }

      id = R.id.tilAddressZIP;
      TextInputLayout tilAddressZIP = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressZIP == null) {
        break missingId;
      }

      // The tl* lookups come next; their resulting error message names tlAddressPhone, for
      // example, only if every button, input and layout before it was found.
      id = R.id.tlAddressCity;
      TextLabel tlAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressCity == null) {
        break missingId;
      }

      id = R.id.tlAddressCompany;
      TextLabel tlAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressCompany == null) {
        break missingId;
      }

      id = R.id.tlAddressCountry;
      TextLabel tlAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressCountry == null) {
        break missingId;
      }

      id = R.id.tlAddressFirstName;
      TextLabel tlAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressFirstName == null) {
        break missingId;
      }

      id = R.id.tlAddressLastName;
      TextLabel tlAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLastName == null) {
        break missingId;
      }

      id = R.id.tlAddressNickname;
      TextLabel tlAddressNickname = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressNickname == null) {
        break missingId;
      }

      id = R.id.tlAddressPhone;
      TextLabel tlAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressPhone == null) {
        break missingId;
      }

      id = R.id.tlAddressState;
      TextLabel tlAddressState = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressState == null) {
        break missingId;
      }

      id = R.id.tlAddressStreet;
      TextLabel tlAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressStreet == null) {
        break missingId;
      }

      id = R.id.tlAddressZIP;
      TextLabel tlAddressZIP = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressZIP == null) {
        break missingId;
      }

      id = R.id.tvAddAddressLine2;
      TextView tvAddAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tvAddCompany;
      TextView tvAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompany == null) {
        break missingId;
      }

      // The four correction text views are as required as the form inputs; a layout without any
      // one of them makes bind throw, even though the other views are present.
      id = R.id.tvAddressCorrectCurrent;
      TextView tvAddressCorrectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCorrectCurrent == null) {
        break missingId;
      }

      id = R.id.tvAddressCorrectCurrentLabel;
      TextView tvAddressCorrectCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCorrectCurrentLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressCorrectSuggest;
      TextView tvAddressCorrectSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCorrectSuggest == null) {
        break missingId;
      }

      id = R.id.tvAddressCorrectSuggestLabel;
      TextView tvAddressCorrectSuggestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCorrectSuggestLabel == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ViewAddressBinding((LinearLayout) rootView, btnUseAddressCorrectCurrent,
          btnUseAddressCorrectSuggest, cbAddressPreferred, clFixAddress, dropAddressCountry,
          dropAddressState, dropAddressStreet, etAddressCity, etAddressCompany, etAddressFirstName,
          etAddressLastName, etAddressNickname, etAddressPhone, etAddressPhoneExt,
          etAddressStreet2, etAddressZIP, tilAddressCity, tilAddressCompany, tilAddressCountry,
          tilAddressFirstName, tilAddressLastName, tilAddressNickname, tilAddressPhone,
          tilAddressPhoneExt, tilAddressState, tilAddressStreet, tilAddressStreet2, tilAddressZIP,
          tlAddressCity, tlAddressCompany, tlAddressCountry, tlAddressFirstName, tlAddressLastName,
          tlAddressNickname, tlAddressPhone, tlAddressState, tlAddressStreet, tlAddressZIP,
          tvAddAddressLine2, tvAddCompany, tvAddressCorrectCurrent,
          tvAddressCorrectCurrentLabel, tvAddressCorrectSuggest, tvAddressCorrectSuggestLabel);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
