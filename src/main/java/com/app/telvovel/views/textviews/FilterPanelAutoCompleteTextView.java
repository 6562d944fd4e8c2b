/*
 * Auto-complete field that shows a picked suggestion as a fixed prefix string, followed by a bold,
 * enlarged label looked up through a product sort enum.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

public class FilterPanelAutoCompleteTextView extends AppCompatAutoCompleteTextView {

  /**
   * Public and mutable, and read on each replacement. 1.6 draws the label at 160% of the field's
   * text size.
   */
  public static float SIZEMODIFIER = 1.6f;

  public FilterPanelAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The suggestion text has to equal a ProductSort constant name, or valueOf throws
   * IllegalArgumentException. The field is cleared first, so only the prefix and the label remain.
   */
  @Override protected void replaceText(CharSequence text) {
    setText(null);
    append(getResources().getString(R.string.sort_by_nl));

    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    SpannableString spanText = new SpannableString(getResources().getString(ShowProductsWithId.ProductSort.valueOf(text.toString()).getResourceId()));
    spanText.setSpan(new RelativeSizeSpan(SIZEMODIFIER), 0, spanText.length(), 0);
    spanText.setSpan(boldSpan, 0, spanText.length(), 0);
    append(spanText);
  }
}
