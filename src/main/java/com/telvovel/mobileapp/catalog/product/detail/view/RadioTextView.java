/*
 * Shows a text view with a radio-button indicator drawn at its right edge, and every constructor
 * installs it. The indicator image follows the view's selected and enabled states.
 */
package com.telvovel.mobileapp.catalog.product.detail.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.telvovel.R;

public class RadioTextView extends AppCompatTextView {

	public RadioTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setViewDrawable();
	}

	public RadioTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setViewDrawable();
	}

	public RadioTextView(Context context) {
		super(context);
		setViewDrawable();
	}

	/**
	 * StateListDrawable uses the first entry whose states match, so order matters here. Selected
	 * plus enabled must come before the enabled-only entry, or an enabled, selected view would
	 * show the unselected image. The two disabled variants are then told apart by the selected
	 * state.
	 */
	private void setViewDrawable() {
		StateListDrawable drawable = new StateListDrawable();

		drawable.addState(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled},
				AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.radio_selected));
		drawable.addState(new int[]{android.R.attr.state_enabled},
				AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.ic_radio_unselected));
		drawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_enabled},
				AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.radio_selected_unactive));
		drawable.addState(new int[]{-android.R.attr.state_selected, -android.R.attr.state_enabled},
				AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.radio_unselected_unactive));

		setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}
