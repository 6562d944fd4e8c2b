/*
 * A titled text field where the user adds entries, by tapping add or pressing Done, to a list
 * shown in a RecyclerView; getSuggestList returns the entries added so far. Typed text is
 * debounced and republished through a subject that callers observe via onTextChanged.
 * setSuggestList gives the field an AutoSuggestAdapter built from a ReviewSuggest. The constructor
 * inflates and binds the layout before wiring listeners, and those listeners need the bound
 * fields.
 */
package com.app.telvovel.views.review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.adapters.AutoSuggestAdapter;
import com.app.telvovel.adapters.SuggestedRecAdapter;
import com.app.telvovel.views.recycleview.VerticalRecycleView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.telvovel.mobileapp.internal.view.form.text.AutoCompleteTextField;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ReviewAutoSuggestView extends LinearLayout {

    @BindView(R.id.tf_review_auto_suggest)
    AutoCompleteTextField mEditSuggest;

    @BindView(R.id.tl_title)
    TextView mTitle;

    @BindView(R.id.recycler)
    VerticalRecycleView mRecycler;

    /**
     * Created on the first add, so it stays null until then; onAddClicked and getSuggestList both
     * check for that.
     */
    private SuggestedRecAdapter mAdapter;

    /**
     * Relays debounced text to onTextChanged subscribers; a PublishSubject does not replay, so
     * subscribers see only text typed after they subscribe.
     */
    private PublishSubject<String> mTextChangedListener = PublishSubject.create();

    public ReviewAutoSuggestView(Context context) {
        this(context, null);
    }


    public ReviewAutoSuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewAutoSuggestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stays empty when the view is built without attributes, so the title shows blank.
        String title = "";
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ReviewAutoSuggestView);
            // title_text may be null if the attribute is not set.
            title = a.getString(R.styleable.ReviewAutoSuggestView_title_text);
            a.recycle();
        }

        // Inflated with no parent and then added, so the root's layout parameters from the XML are
        // not applied.
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.review_auto_suggest, null);
        // Binding must come before the mTitle and mEditSuggest calls below, which would otherwise
        // hit null fields.
        ButterKnife.bind(this, view);
        addView(view);
        mTitle.setText(title);
        setListeners();
        mEditSuggest.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Every focus request goes to the text field, and true is returned whether or not the
        // field actually took focus.
        mEditSuggest.requestFocus();
        return true;
    }

    @OnClick(R.id.btn_add)
    void onAddClicked() {
        Editable str = mEditSuggest.getText();
        // Non-empty text is appended to the existing adapter's list, or starts a new adapter, and
        // the field is then cleared; empty text only shows an error.
        if (!TextUtils.isEmpty(str)) {
            List<String> list = new ArrayList<>();
            list.add(str.toString());
            if (mAdapter != null) {
                mAdapter.getOriginalList().addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter = new SuggestedRecAdapter(list, getContext());
                mRecycler.setAdapter(mAdapter);
            }
            mEditSuggest.setText("");
        } else {
            mEditSuggest.setError(getContext().getString(R.string.cant_be_empty));
        }
    }

    private void setListeners() {
        // Skipped in the layout editor preview, where the Rx text binding and editor listener are
        // not set up.
        if (isInEditMode()) {
            return;
        }
        setTextWatchers();
        mEditSuggest.setOnEditorActionListener((textView , actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onAddClicked();
                return true;
            }
            return false;
        });
    }

    private void setTextWatchers() {
        if (isInEditMode()) {
            return;
        }
        // Each change waits for 400 ms without typing before it clears any error and emits, so
        // typing "abc" quickly yields a single "abc".
        RxTextView.textChanges(mEditSuggest)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    mEditSuggest.setError(null);
                    mTextChangedListener.onNext(text.toString());
                });
    }

    public String[] getSuggestList() {
        if (mAdapter != null && mAdapter.getOriginalList() != null) {
            return mAdapter.getOriginalList().toArray(new String[0]);
        }
        // Returns an empty array rather than null when nothing has been added yet.
        return new String[0];
    }

    public void setSuggestList(ReviewSuggest suggest) {
        mEditSuggest.setAdapter(new AutoSuggestAdapter(getContext(),
                suggest.getSuggestions()));
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public Observable<String> onTextChanged() {
        // onBackpressureLatest keeps only the newest text when a subscriber falls behind.
        return mTextChangedListener.asObservable().onBackpressureLatest();
    }

}
