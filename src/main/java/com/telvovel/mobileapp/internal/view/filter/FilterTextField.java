/*
 * Turns an edit text into a filter box with a start search icon (blue when focused, gray
 * otherwise), an end erase icon that appears once text is typed, and a tap zone over that icon
 * that empties the field. Every constructor runs init, which builds the drawables, padding, text
 * watcher, focus-dependent tint, keyboard options and touch listener in that order. The text
 * watcher and the touch listener share the compound-drawable slots: the watcher decides whether
 * the end slot holds the erase icon, and the touch listener acts only when it does.
 */
package com.telvovel.mobileapp.internal.view.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

public class FilterTextField extends AppCompatEditText {

    /**
     * Kept as a field because the watcher re-sets this same state list in the start slot each time
     * it changes the end slot.
     */
    private Drawable mSearchDrawable;
    private Drawable mEraseDrawable;

    public FilterTextField(Context context) {
        super(context);
        init();
    }

    public FilterTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterTextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * setupDrawables runs first so both drawable fields are set before the watcher that reads them
     * is attached.
     */
    private void init() {
        setupDrawables();
        setupPadding();
        setupEraseWatcher();
        setupBackground();
        setupKeyboard();
        setupClearEvent();
    }

    private void setupClearEvent() {
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand slot; with no erase icon there the touch returns false
                // so normal editing handles it.
                if (getCompoundDrawables()[2] == null)
                    return false;

                // The tap zone is the view height capped at 60dp; a 48dp-tall field gives a 48dp
                // zone, an 80dp-tall one gives 60dp.
                int drawableSize = Math.min(getBottom() - getTop(), PixelUtil.dpToPx(getContext(), 60));

                // X and getWidth() are both relative to this view, so the parent's offset does
                // not matter.
                if (event.getX() >= (getWidth() - drawableSize)) {
                    clear();
                    // The event counts as consumed only if performClick reports that a click
                    // listener ran.
                    return v.performClick();
                }
            }
            return false;
        });
    }

    private void clear() {
        // The empty text fires the watcher, which drops the erase icon when the field had text.
        setText("");
    }

    private void setupKeyboard() {
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private void setupBackground() {
        // The first matching state row wins, so the focused row must come before the wild card,
        // which matches every state.
        setBackgroundTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_focused}, StateSet.WILD_CARD},
                new int[]{ContextCompat.getColor(getContext(), R.color.light_blue), ContextCompat.getColor(getContext(), R.color.separator_gray)}
        ));
    }

    private void setupDrawables() {
        StateListDrawable search = new StateListDrawable();
        // As with the tint, the focused icon must be added before the wild-card fallback or it
        // would never be chosen.
        search.addState(new int[]{android.R.attr.state_focused}, ContextCompat.getDrawable(getContext(), R.drawable.search_icon_small_blue));
        search.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(getContext(), R.drawable.ic_search_small_gray));
        mSearchDrawable = search;

        mEraseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.erase_icon);
        setCompoundDrawablesRelativeWithIntrinsicBounds(mSearchDrawable, null, null, null);
    }

    private void setupPadding() {
        int padding = PixelUtil.dpToPx(getContext(), 10);
        setPaddingRelative(padding, padding, padding, padding);

        int drawablePadding = PixelUtil.dpToPx(getContext(), 10);
        setCompoundDrawablePadding(drawablePadding);
    }

    private void setupEraseWatcher() {
        addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a pure insertion shows the icon and only a deletion that empties the field
                // hides it; typing "a" into an empty field (before 0, count 1) shows it, and
                // deleting the last character (before 1, count 0, length 0) hides it, while
                // replacing "abc" with a pasted "x" (before 3, count 1) leaves the icons
                // unchanged.
                if (before == 0 && count > 0) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(mSearchDrawable, null, mEraseDrawable, null);
                } else if (before > 0 && count == 0 && s.length() == 0) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(mSearchDrawable, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
