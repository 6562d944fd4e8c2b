/*
 * An autocomplete field that, when a suggestion is picked, shows a localized prefix followed by
 * the chosen sort option's label in bold and enlarged. The picked text must be the exact name of a
 * ShowProductsWithId.ReviewsSort constant, which maps it to a string resource.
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

public class ReviewsAutoCompleteTextView extends AppCompatAutoCompleteTextView {
	public static float SIZEMODIFIER = 1.6f;

	public ReviewsAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void replaceText(CharSequence text) {
		// Clearing first means each pick replaces the previous prefix and label instead of
		// appending to them.
		setText(null);
		append(getResources().getString(R.string.sort_by_nl));
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
		// Enum valueOf throws IllegalArgumentException when the text matches no constant name
		// exactly.
		SpannableString str = new SpannableString(getResources().getString(ShowProductsWithId.ReviewsSort.valueOf(text.toString()).getResourceId()));
		// The spans cover only the label, so the prefix keeps its normal size and weight; at the
		// default 1.6, a 10sp label is drawn at 16sp.
		str.setSpan(new RelativeSizeSpan(SIZEMODIFIER), 0, str.length(), 0);
		str.setSpan(boldSpan, 0, str.length(), 0);
		append(str);
	}
}
