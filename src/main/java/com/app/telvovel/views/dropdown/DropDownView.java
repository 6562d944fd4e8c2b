/*
 * Composite drop-down built on an autocomplete text view. The constructor reads awesomeedit
 * attributes, inflates dropdown_layout, binds its children, then applies background, title,
 * required star, hint, link and error text. setList installs a DropDownAdapter. A touch release
 * opens the list at mPos and hides the error, and an item click records the position in the
 * adapter and in mPos. mPos is the selected index and is kept across instance state through
 * StateSaver. getTextValue reads the editable field when it is visible, else the autocomplete
 * text.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.adapters.DropDownAdapter;
import com.app.telvovel.views.textviews.HtmlAutoCompleteTextView;
import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import java.util.List;

public class DropDownView extends FrameLayout {

    @BindView(R.id.auto_text)
    HtmlAutoCompleteTextView mAutoText;
    @BindView(R.id.editable_text)
    EditText editableText;
    @BindView(R.id.link)
    TextView mLink;
    @BindView(R.id.disabled_overlay)
    View mDisabledOverlay;
    @BindView(R.id.awesome_title)
    TextView mAwesomeTitle;
    @BindView(R.id.error_message)
    TextView errorMessageView;
    @BindView(R.id.iv_error_triangle)
    View errorTriangleView;
    private List mList;
    private DropDownAdapter mAdapter;
    @BindView(R.id.editTextLayout)
    RelativeLayout editTextLayout;

    @State
    int mPos = 0;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
            /*Get the attributes set in the XML tag of the view*/
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.awesomeedit, 0, 0);
        View v;
        LayoutInflater inflater = LayoutInflater.from(context);

        v = inflater.inflate(R.layout.dropdown_layout, null);

        addView(v);
        ButterKnife.bind(this, v);
        Drawable bg;
        int color;
        String hint;
        String title;
        String link;
        String errorMessage;
        boolean required;

        boolean applyToEditText;

        // Registered before any adapter exists; the listeners read mAdapter and mPos only when
        // events arrive, so setList must have run before an item click.
        setListeners();

        try {
             bg = a.getDrawable(R.styleable.awesomeedit_editBackground);
             color = a.getInt(R.styleable.awesomeedit_editColor, 0);
             hint = a.getString(R.styleable.awesomeedit_hint);
             title = a.getString(R.styleable.awesomeedit_title);
             link = a.getString(R.styleable.awesomeedit_linkText);
             errorMessage = a.getString(R.styleable.awesomeedit_errorText);
             required = a.getBoolean(R.styleable.awesomeedit_isRequired, false);
             applyToEditText = a.getBoolean(R.styleable.awesomeedit_applyToEditText, false);
        } finally {
            a.recycle();
        }

        if (applyToEditText) {
            // Replaces the layout params with fresh RelativeLayout params, which carry no rules or
            // margins from the layout file.
            editTextLayout.setLayoutParams(new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Both values are needed because a color of 0 counts as unset; a background without a
        // color, or a color without a background, is ignored.
        if (bg != null && color != 0) {
            editTextLayout.setBackground(bg);
            mAutoText.setBackgroundColor(color);
            /*Set the background of the element*/
        }
        if (title == null) {
            mAwesomeTitle.setVisibility(GONE);
        } else {
            mAwesomeTitle.setVisibility(VISIBLE);
            mAwesomeTitle.setText(Html.fromHtml(title));

        }

        // This runs after the title text is set, because setIsRequired adds the star only to a
        // non-empty title.
        if (required) {
            setIsRequired();
        }
        setHint(hint);
        setLink(link);
        if (!TextUtils.isEmpty(errorMessage)) {
            errorMessageView.setText(errorMessage);
        }
    }

    public void setIsRequired() {
        // An empty title gets no star; otherwise a red " *" is appended to the current text, so
        // Name becomes "Name *".
        if (mAwesomeTitle.getText().toString().isEmpty()) return;
        Spannable span = new SpannableString(" *");
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAwesomeTitle.append(span);
    }

    public void setHint(String hint) {
        mAutoText.setHint(hint);
    }

    private void setLink(@Nullable String link) {
        if (link == null) return;

        mLink.setVisibility(VISIBLE);
        mLink.setText(link);
    }

    private void setListeners() {
        mAutoText.setOnTouchListener((v, event) -> {
            // Returning false lets the view go on handling the touch after the list is shown at
            // the remembered position.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setErrorVisibility(false);
                mAutoText.showDropDown();
                mAutoText.setListSelection(mPos);
            }
            return false;
        });

        mAutoText.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter selection and mPos are updated before the click is forwarded to
            // mItemListener.
            mAdapter.setSelection(position);
            mPos = position;
            mItemListener.onItemClick(parent, view, position, id);
        });
    }

   private AdapterView.OnItemClickListener mItemListener = (parent, view, position, id) -> {
    };

    /*Set the data values*/
    public void setList(List<String> list) {
        mList = list;
        // Each call builds a new adapter, so the adapter's selection starts over while mPos keeps
        // its old value.
        mAdapter = new DropDownAdapter(getContext(), mList);
        mAutoText.setAdapter(mAdapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /*Get the user selected value*/
    public String getTextValue() {

        if (editableText.getVisibility() == VISIBLE) {
            return editableText.getText().toString();
        }
        return mAutoText.getText().toString();
    }

    /*Set the user selected value*/
    public void setSelected(int pos) {
        // The adapter is detached around setText so that setting the text does not run the
        // adapter's filtering and reopen the list. pos must be a valid index into the list given
        // to setList.
        mPos = pos;
        mAutoText.setAdapter(null);
        mAutoText.setText(mAdapter.getItem(pos).toString());
        mAutoText.setAdapter(mAdapter);
        mAdapter.setSelection(pos);
        mAutoText.dismissDropDown();
    }

    public void setErrorVisibility(boolean visible) {

        if (visible) {
            errorMessageView.setVisibility(VISIBLE);
            errorTriangleView.setVisibility(VISIBLE);
        } else {
            errorMessageView.setVisibility(GONE);
            errorTriangleView.setVisibility(GONE);
        }
    }


    @Override
    public Parcelable onSaveInstanceState() {
        // StateSaver stores the @State field mPos alongside the parent state. As with any Android
        // view, this state is saved only when the view has an id.
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The wrapper is unpacked first so that super receives the parent state it wrote.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
    }
}
