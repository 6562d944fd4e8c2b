/*
 * Turns the form into an OpReview and keeps field visibility consistent with who is writing and
 * where they live. setAuthor switches between customer and guest fields, the real-name checkbox
 * switches between names and nickname, and the chosen country picks among state, province and
 * free-text fields. validate and getReview then read only the fields that are shown. A saved state
 * id is held until the state or province lists arrive and is applied whenever those lists or the
 * country change. Suggestions, links and profile edits go out through three listeners the host may
 * set at any time.
 */
package com.telvovel.mobileapp.review.write.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.review.ReviewAutoSuggestView;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * The review form: rating, recommendation, title, text, pros, cons and best uses, and who the
 * review is from. A signed-in customer's author comes from the profile (names and place can be
 * changed here); a guest gives a nickname, email and place.
 */
public class ReviewFormView extends FrameLayout {

    /**
     * Views of view_review_form, expected to be set by ButterKnife.bind in the constructor before
     * anything uses them.
     */
    TextFieldForm mContainer;
    RatingBar mRating;
    RadioGroup mRadioGroup;
    RadioButton mYes;
    RadioButton mNo;
    TextView mTitleReverseCounter;
    TextField mReviewTitle;
    TextView mReviewReverseCounter;
    TextField mReview;
    ReviewAutoSuggestView mPros;
    ReviewAutoSuggestView mCons;
    ReviewAutoSuggestView mBestUsedFor;
    LinearLayout mGuestFields;
    TextLabel mGuestEmailLabel;
    TextField mGuestEmail;
    OpCheckBox mRealNameCheckbox;
    TextLabel mFirstNameLabel;
    TextField mFirstName;
    TextLabel mLastNameLabel;
    TextField mLastName;
    TextLabel mNicknameLabel;
    TextField mNickname;
    TextLabel mCountryLabel;
    CountriesSpinnerView mCountry;
    TextLabel mStateProvinceLabel;
    StatesSpinnerView mState;
    StatesSpinnerView mCanadaProvinces;
    TextField mOtherProvince;
    TextView mListedAs;
    OpCheckBox mSubscribeEmail;
    TextView mIAccept;

    /**
     * The signed-in customer's author; null for a guest.
     */
    private Author mAuthor;
    /**
     * State key from the author, kept so it can be selected when a state or province list arrives
     * or the country changes, whichever comes later.
     */
    private String mStateId;
    /**
     * All three listeners may stay null; every call site checks first.
     */
    private SuggestionsListener mSuggestionsListener;
    private InfoListener mInfoListener;
    private ProfileListener mProfileListener;

    public ReviewFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as this view's child.
        LayoutInflater.from(context).inflate(R.layout.view_review_form, this, true);
        ButterKnife.bind(this);

        // The listeners are attached before setAuthor(null), so the visibility updates they
        // trigger work from the first state change.
        mRealNameCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> updateNameFields());
        mCountry.setOnCountryListener(country -> updateCountryFields());
        watchCounter(mReviewTitle, mTitleReverseCounter);
        watchCounter(mReview, mReviewReverseCounter);
        watchSuggestions(mPros, "pros");
        watchSuggestions(mCons, "cons");
        watchSuggestions(mBestUsedFor, "bestUsedFor");
        // Only the accept text present at construction is rewritten; text set later keeps its
        // links as they are.
        routeLinks(mIAccept);
        // Starts as a guest form. The checkbox is hidden, so the nickname fields show.
        setAuthor(null);
    }

    public void setSuggestionsListener(SuggestionsListener listener) {
        mSuggestionsListener = listener;
    }

    public void setInfoListener(InfoListener listener) {
        mInfoListener = listener;
    }

    public void setProfileListener(ProfileListener listener) {
        mProfileListener = listener;
    }

    public boolean isCustomer() {
        return mAuthor != null;
    }

    /**
     * A null author makes the form a guest's.
     */
    public void setAuthor(Author author) {
        // An author replaces any earlier one; the fields below are filled only for a customer.
        mAuthor = author;
        boolean customer = author != null;
        setShown(!customer, mGuestFields, mGuestEmailLabel, mGuestEmail);
        mRealNameCheckbox.setVisibility(customer ? VISIBLE : GONE);
        mListedAs.setVisibility(customer ? VISIBLE : GONE);
        if (customer) {
            mFirstName.setValue(author.getFirstName());
            mLastName.setValue(author.getLastName());
            mNickname.setValue(author.getNickname());
            mRealNameCheckbox.setChecked(author.isUseRealName());
            // State and country are applied only when present, so a missing one keeps what the
            // form already had; the state id is stored before the country is set.
            if (author.getState() != null) mStateId = author.getState().getKey();
            if (author.getCountry() != null) mCountry.setValue(author.getCountry().getCountryId());
            setListedAs(author);
        }
        // Runs last because it reads the checkbox's visibility and checked state set above.
        updateNameFields();
    }

    /**
     * Fills the guest fields with what the guest entered last time.
     */
    public void setGuestAuthor(OpReview review) {
        // Resets to guest first, which also drops any customer author, so getReview builds a new
        // Author that includes the email.
        setAuthor(null);
        Author author = review.getAuthor();
        if (author == null) return;
        mNickname.setValue(author.getNickname());
        mGuestEmail.setValue(author.getEmail());
        // Unlike setAuthor, this overwrites mStateId even when the saved id is null.
        mStateId = author.getStateId();
        if (author.getCountryId() != null) mCountry.setValue(author.getCountryId());
        // A null subscribe flag leaves the box unchecked.
        mSubscribeEmail.setChecked(Boolean.TRUE.equals(review.isSubscribe()));
    }

    /**
     * A new country list can change the selected country, so the state fields are recomputed.
     */
    public void setCountries(List<Country> countries) {
        mCountry.setCountries(countries);
        updateCountryFields();
    }

    /**
     * Lists may arrive before or after the author; the held id is applied whenever a list lands.
     */
    public void setUsaStates(List<State> states) {
        mState.setValues(states);
        if (mStateId != null) mState.setValue(mStateId);
    }

    public void setCanadaProvinces(List<State> provinces) {
        mCanadaProvinces.setValues(provinces);
        if (mStateId != null) mCanadaProvinces.setValue(mStateId);
    }

    /**
     * Checks every shown field and marks the wrong ones. Gives null when all are right, else how
     * far down the form the first wrong field is.
     */
    public Integer validate() {
        // Earlier marks are cleared first, so a field that was corrected loses its error.
        mContainer.clearErrors();
        Integer first = null;
        // A rating below 1 means no stars were chosen.
        if (mRating.getRating() < 1) {
            mContainer.setErrorText(mRating, getContext().getString(R.string.please_rate_product));
            first = firstError(first, mRating);
        }
        // NO_ID means neither yes nor no is checked.
        if (mRadioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            mContainer.setErrorText(mRadioGroup, getContext().getString(R.string.please_choose_recommend));
            first = firstError(first, mRadioGroup);
        }
        // Hidden fields are skipped, so guest, name and free-text province fields count only while
        // shown; each field's own validate marks its error.
        for (TextField field : Arrays.asList(mReviewTitle, mReview, mGuestEmail, mFirstName, mLastName, mNickname, mOtherProvince)) {
            if (isVisible(field) && !field.validate()) first = firstError(first, field);
        }
        if (isVisible(mCountry) && !mCountry.validate()) first = firstError(first, mCountry);
        if (isVisible(mState) && !mState.validate()) first = firstError(first, mState);
        if (isVisible(mCanadaProvinces) && !mCanadaProvinces.validate()) first = firstError(first, mCanadaProvinces);
        // Every check runs even after a failure, so all wrong fields get marked. first ends as the
        // smallest offset, e.g. errors at 240 and 60 give 60.
        return first;
    }

    public OpReview getReview() {
        OpReview review = new OpReview();
        // The cast drops any fraction, e.g. 3.5 stars becomes 3.
        review.setRating((int) mRating.getRating());
        review.setRecommend(mRadioGroup.getCheckedRadioButtonId() == mYes.getId());
        review.setTitle(mReviewTitle.getString().trim());
        review.setText(mReview.getString().trim());
        review.setPros(Arrays.asList(mPros.getSuggestList()));
        review.setCons(Arrays.asList(mCons.getSuggestList()));
        review.setBestUsedFor(Arrays.asList(mBestUsedFor.getSuggestList()));
        review.setSubscribe(mSubscribeEmail.isChecked());

        // A customer starts from mAuthor.copy() and a guest from a new Author; only the fields set
        // below are changed on it.
        Author author = mAuthor != null ? mAuthor.copy() : new Author();
        // The checkbox counts only while shown, so a guest always has useRealName false and gives
        // a nickname.
        boolean useRealName = isVisible(mRealNameCheckbox) && mRealNameCheckbox.isChecked();
        author.setUseRealName(useRealName);
        // Only the chosen form of the name is written; the other keeps whatever the starting
        // author held.
        if (useRealName) {
            author.setFirstName(mFirstName.getString().trim());
            author.setLastName(mLastName.getString().trim());
        } else {
            author.setNickname(mNickname.getString().trim());
        }
        // The email is set only for a guest; a customer's email comes from the starting author.
        if (mAuthor == null) author.setEmail(mGuestEmail.getString().trim());
        Country country = mCountry.getValue();
        author.setCountry(country);
        // The country id is set only when a country is selected; otherwise it keeps its prior
        // value.
        if (country != null) author.setCountryId(country.getCountryId());
        author.setState(selectedState());
        review.setAuthor(author);
        return review;
    }

    /**
     * The checks follow updateCountryFields, which shows only one of the three fields. Non-blank
     * free text becomes a new State from the trimmed text; blank text gives null.
     */
    private State selectedState() {
        if (isVisible(mState)) return mState.getValue();
        if (isVisible(mCanadaProvinces)) return mCanadaProvinces.getValue();
        if (isVisible(mOtherProvince) && !TextUtils.isEmpty(mOtherProvince.getString().trim())) {
            return new State(mOtherProvince.getString().trim());
        }
        return null;
    }

    /**
     * The checkbox counts only while shown, so a guest always gets the nickname fields.
     */
    private void updateNameFields() {
        boolean realName = isVisible(mRealNameCheckbox) && mRealNameCheckbox.isChecked();
        setShown(realName, mFirstNameLabel, mFirstName, mLastNameLabel, mLastName);
        setShown(!realName, mNicknameLabel, mNickname);
    }

    /**
     * The USA picks a state, Canada a province, and any other country types its province.
     */
    private void updateCountryFields() {
        // A null country, meaning none chosen, matches neither USA nor Canada, so the free-text
        // field shows.
        Country country = mCountry.getValue();
        setShown(Country.USA.equals(country), mState);
        setShown(Country.CANADA.equals(country), mCanadaProvinces);
        setShown(!Country.USA.equals(country) && !Country.CANADA.equals(country), mOtherProvince);
        // The held state id is reselected in whichever list is now shown; the free-text field is
        // not filled from it.
        if (mStateId != null) {
            if (isVisible(mState)) mState.setValue(mStateId);
            else if (isVisible(mCanadaProvinces)) mCanadaProvinces.setValue(mStateId);
        }
    }

    /**
     * "Name, place. Edit your profile", where the last words open the profile.
     */
    private void setListedAs(Author author) {
        // place is empty without a country. With one, it is the state key plus ", " before the
        // country's text, or the country alone when there is no state.
        String name = author.isUseRealName() ? author.getFullName().trim() : author.getNickname();
        String place = author.getCountry() == null ? "" : (author.getState() != null ? author.getState().getKey() + ", " : "") + author.getCountry();
        String edit = getContext().getString(R.string.edit_your_profile);
        SpannableString text = new SpannableString(getContext().getString(R.string.as_someone, name, place) + " " + edit);
        // The listener is read at click time, so one set after setAuthor still receives the tap.
        SpanUtil.setClickableSpan(text, edit, getContext(), () -> {
            if (mProfileListener != null) mProfileListener.onEditProfile();
        });
        SpanUtil.colorize(text, edit, ContextCompat.getColor(getContext(), R.color.hyper_link));
        mListedAs.setText(text);
        // Without LinkMovementMethod the clickable span would not receive taps.
        mListedAs.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows how many characters the field's maxLength still allows.
     */
    private void watchCounter(TextField field, TextView counter) {
        // The last LengthFilter found sets the limit; with none, the limit stays 0 and the counter
        // is hidden.
        int max = 0;
        for (InputFilter filter : field.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) max = ((InputFilter.LengthFilter) filter).getMax();
        }
        final int limit = max;
        counter.setVisibility(limit > 0 ? VISIBLE : GONE);
        counter.setText(getContext().getString(R.string.characters_left, limit));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining is limit minus length, e.g. limit 50 with 12 characters typed shows
                // 38.
                counter.setText(getContext().getString(R.string.characters_left, limit - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Typed text asks for suggestions of the field's kind, which the field then offers.
     */
    private void watchSuggestions(ReviewAutoSuggestView view, String type) {
        // The listener is read on each change, so one set after construction still gets queries;
        // results go straight to view.setSuggestList.
        view.onTextChanged().subscribe(text -> {
            if (mSuggestionsListener != null) {
                mSuggestionsListener.loadSuggestions(text, type, view::setSuggestList);
            }
        });
    }

    /**
     * Links in the text go to the info listener instead of a browser.
     */
    private void routeLinks(TextView textView) {
        // Text without spans has no links to rewrite.
        if (!(textView.getText() instanceof Spanned)) return;
        SpannableString text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each URL span is swapped for a ClickableSpan over the same range that passes its URL
            // to onInfo.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mInfoListener != null) mInfoListener.onInfo(url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // LinkMovementMethod lets the new clickable spans receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds getTop up the parent chain to this view to get the field's offset from the form's top,
     * e.g. top 30 inside a group at top 200 gives 230. Returns the smaller of that and the
     * previous first.
     */
    private Integer firstError(Integer first, View view) {
        int top = 0;
        for (View v = view; v != null && v != this; v = (View) v.getParent()) top += v.getTop();
        return first == null ? top : Math.min(first, top);
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE fields are both treated as hidden.
     */
    private static boolean isVisible(View view) {
        return view.getVisibility() == VISIBLE;
    }

    /**
     * Hidden views use GONE, so they take no space in the form.
     */
    private static void setShown(boolean shown, View... views) {
        for (View view : views) view.setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * The implementer calls result with suggestions for the query; that result is fed to the field
     * that asked.
     */
    public interface SuggestionsListener {
        void loadSuggestions(String query, String type, Action1<ReviewSuggest> result);
    }

    /**
     * Receives the URL of a tapped link in the accept text.
     */
    public interface InfoListener {
        void onInfo(String url);
    }

    /**
     * Called when the "edit your profile" words in the listed-as line are tapped.
     */
    public interface ProfileListener {
        void onEditProfile();
    }
}
