/*
 * Provides typed fields for the search suggestions header layout: one ImageView and four text
 * labels. inflate adds the layout to a required parent and binds that parent; bind looks the five
 * views up by id in field order. A binding is returned only when all five are found; otherwise
 * NullPointerException names the first missing id.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class ViewSearchSuggestionsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The ImageView found under R.id.img in the bound tree.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvFindTheAnswer;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final TextView tvSuggestionFor;

  @NonNull
  public final TextView tvVisitHelp;

  /**
   * Private and called only at the end of bind, so every field refers to a found view.
   */
  private ViewSearchSuggestionsHeaderBinding(@NonNull View rootView, @NonNull ImageView img,
      @NonNull TextView tvFindTheAnswer, @NonNull TextView tvLinks,
      @NonNull TextView tvSuggestionFor, @NonNull TextView tvVisitHelp) {
    this.rootView = rootView;
    this.img = img;
    this.tvFindTheAnswer = tvFindTheAnswer;
    this.tvLinks = tvLinks;
    this.tvSuggestionFor = tvSuggestionFor;
    this.tvVisitHelp = tvVisitHelp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", as @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout under parent; bind then searches parent, which becomes the binding's
    // root.
    inflater.inflate(R.layout.view_search_suggestions_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchSuggestionsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Each null result breaks out with id at the missing view: with img and tvFindTheAnswer found
    // but tvLinks missing, id is R.id.tvLinks and the last two lookups are skipped.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvFindTheAnswer;
      TextView tvFindTheAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTheAnswer == null) {
        break missingId;
      }

      id = R.id.tvLinks;
      TextView tvLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvLinks == null) {
        break missingId;
      }

      id = R.id.tvSuggestionFor;
      TextView tvSuggestionFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionFor == null) {
        break missingId;
      }

      id = R.id.tvVisitHelp;
      TextView tvVisitHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHelp == null) {
        break missingId;
      }

      return new ViewSearchSuggestionsHeaderBinding(rootView, img, tvFindTheAnswer, tvLinks,
          tvSuggestionFor, tvVisitHelp);
    }
    // getResourceName supplies the full name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
