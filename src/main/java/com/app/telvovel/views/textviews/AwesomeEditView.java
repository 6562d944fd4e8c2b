/*
 * A framed text-entry widget that inflates a layout, binds its child views, and reads title,
 * regex, hint, error text, length and input-type flags from XML attributes in its constructor.
 * Subclasses swap the layout and the EditText through getLayout and getThisText, which the
 * constructor calls before any subclass field initializers run. Focus changes and debounced
 * text-change events drive the border drawable, the clear button and the error row. isValid
 * matches the trimmed text against the regex taken from the value attribute. After construction,
 * callers can attach a text callback, an enter callback and a link click listener.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.telvovel.opcart.android.base.view.Validatable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AwesomeEditView extends FrameLayout implements Validatable {

  /**
   * Milliseconds, compared against differences of System.currentTimeMillis in focusListener.
   */
  private static final int IGNORE_FOCUS_HACK_INTERVAL = 30;

  /**
   * Bound optionally, so it can be null. setInputType(int) and setEnabled use this field directly,
   * while the other methods go through getThisText.
   */
  @BindView(R.id.awesome_edit)
  EditText mAwesomeEdit;

  @BindView(R.id.awesome_x) SvgImageView mAwesomeX;

  @BindView(R.id.awesome_title) TextView mAwesomeTitle;

  @BindView(R.id.triangleView) SvgImageView mTriangleView;

  @BindView(R.id.errorMsg) TextView mErrorMsg;

  @BindView(R.id.link) TextView mLink;

  @BindView(R.id.editTextLayout) View mEditTextLayout;

  @BindView(R.id.disabled_overlay) View mDisabledOverlay;

  /**
   * Picks which border drawable showFocusSquare puts on mEditTextLayout.
   */
  private enum BOXFOCUS {
    ERROR, NORMAL, FOCUSED
  }

  private InputMethodManager keyboard;

  /**
   * Taken from the value attribute. While it is null, isValid accepts any text.
   */
  private String    checkRegEx;
  /**
   * Replaced by the errorText attribute only when that attribute is present.
   */
  private String    errorMsg = "Error in field";
  /**
   * Only one callback slot: addTextListener overwrites it, and null turns it off.
   */
  private Action1<String> mTextChangeCallback;

  /**
   * Only when this is true does losing focus with invalid text leave the error shown.
   */
  private boolean mRequired;
  private boolean number;
  private boolean numberNonDec;
  private boolean email;
  private boolean phone;
  private boolean password;
  private boolean mFocusHackEnabled = false;
  /**
   * Time of the last focus change that was handled. Because it starts at 0, the first change is
   * never dropped.
   */
  private      long    mLastFocusChange           = 0;

  public AwesomeEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    int id = getLayout();

    // Inflated with no parent, so the layout's root layout params are not applied. The result is
    // attached later through addView.
    View view = LayoutInflater.from(context).inflate(id, null);

    // Binds against the inflated tree, because this view has no children yet.
    ButterKnife.bind(this, view);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.awesomeedit, 0, 0);
    String title, value, hint, error, link;
    int maxLength;
    boolean isCap;
    int imeOptions;
    int inputType;
    int debounce;

    try {
      title = a.getString(R.styleable.awesomeedit_title);
      value = a.getString(R.styleable.awesomeedit_value);
      hint = a.getString(R.styleable.awesomeedit_hint);
      error = a.getString(R.styleable.awesomeedit_errorText);
      link = a.getString(R.styleable.awesomeedit_linkText);
      // -1 means no limit, and setMaxLength skips it.
      maxLength = a.getInteger(R.styleable.awesomeedit_maxLength, -1);
      mRequired = a.getBoolean(R.styleable.awesomeedit_isRequired, false);
      email = a.getBoolean(R.styleable.awesomeedit_isEmail, false);
      phone = a.getBoolean(R.styleable.awesomeedit_isPhone, false);
      password = a.getBoolean(R.styleable.awesomeedit_isPassword, false);
      number = a.getBoolean(R.styleable.awesomeedit_isNumber, false);
      numberNonDec = a.getBoolean(R.styleable.awesomeedit_isNumberNonDec, false);
      isCap = a.getBoolean(R.styleable.awesomeedit_isCap, false);
      // -1 marks these attributes as absent, so the input settings made earlier stay in place.
      imeOptions = a.getInt(R.styleable.awesomeedit_imeOptions, -1);
      inputType = a.getInt(R.styleable.awesomeedit_inputType,-1);
      // Defaults to 0 ms. Text events still pass through the Rx debounce with no delay.
      debounce = a.getInt(R.styleable.awesomeedit_debounce, 0);
    } finally {
      a.recycle();
    }

    // Has to run after binding, because it writes to the title and hint views.
    setValues(title, value, hint, error);

    addView(view);

    setListeners(debounce);
    setLink(link);
    setMaxLength(maxLength);
    if (mRequired) setIsRequired();
    // The flag-based type is set here first, and an explicit inputType attribute further down
    // overrides it.
    setInputType(email, phone, password, number, numberNonDec, isCap);
    showKeyboard(context);

    if (imeOptions != -1) getThisText().setImeOptions(imeOptions);
    if (inputType != -1) getThisText().setInputType(inputType);
  }

  /**
   * Returns the field contents, so string concatenation with this view yields the typed text.
   */
  @Override public String toString() {
    return getThisText().getText().toString();
  }

  private void showFocusSquare(BOXFOCUS whatBox) {
    switch (whatBox) {
      case ERROR:
        mEditTextLayout.setBackground(getResources().getDrawable(R.drawable.border_red_nop));
        break;
      case NORMAL:
        mEditTextLayout.setBackground(getResources().getDrawable(R.drawable.border_gray_solid_white));
        break;
      case FOCUSED:
        mEditTextLayout.setBackground(getResources().getDrawable(R.drawable.border_light_blue_solid_white));
        break;
    }
  }

  /**
   * Called with !hasFocus on focus changes and with false on each text event, so the button
   * follows both focus and content.
   */
  private void hideClear(boolean hide) {
    if (hide || getThisText().getText().toString().isEmpty() || !isEnabled()) {
      mAwesomeX.setVisibility(GONE);
    } else {
      mAwesomeX.setVisibility(VISIBLE);
    }
  }

  public void setLinkListener(OnClickListener clickListener) {
    mLink.setOnClickListener(clickListener);
  }

  /**
   * An optional field never shows the error from here. A required one shows it when isValid fails.
   */
  private void validateView() {
    hideError(isValid() || !mRequired);
  }

  /**
   * true hides the triangle and the message. false shows them through showError, which also sets
   * the red border.
   */
  private void hideError(boolean flag) {
    if (flag) {
      mTriangleView.setVisibility(GONE);
      mErrorMsg.setVisibility(GONE);
    } else {
      showError();
    }
  }

  /**
   * Unlike showError, it uses the given text and leaves errorMsg unchanged.
   */
  public void showCustomError(String customErrorMsg) {
    mTriangleView.setVisibility(VISIBLE);
    mErrorMsg.setVisibility(VISIBLE);

    showFocusSquare(BOXFOCUS.ERROR);
    mErrorMsg.setText(customErrorMsg);
  }

  public void showError() {
    mTriangleView.setVisibility(VISIBLE);
    mErrorMsg.setVisibility(VISIBLE);

    showFocusSquare(BOXFOCUS.ERROR);

    mErrorMsg.setText(errorMsg);

    invalidate();
  }

  /**
   * Compiles the pattern on every call, case-insensitive and with DOTALL, and the whole trimmed
   * text has to match. Example: the regex [0-9]{4} accepts " 1234 " because the spaces are
   * trimmed, but rejects "12345".
   */
  @Override public boolean isValid() {
    String toCheck = getThisText().getText().toString().trim();

    if (checkRegEx == null) return true;

    Pattern p = Pattern.compile(checkRegEx, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    Matcher matcher = p.matcher(toCheck);

    return matcher.matches();
  }

  /**
   * Same as isValid, but uses the given pattern without DOTALL, so "." does not match line breaks.
   * checkRegEx is ignored here.
   */
  public boolean isValid(String preCheformat) {
    String toCheck = getThisText().getText().toString().trim();

    if (preCheformat == null) return true;

    Pattern p = Pattern.compile(preCheformat, Pattern.CASE_INSENSITIVE);
    Matcher matcher = p.matcher(toCheck);

    return matcher.matches();
  }

  /**
   * Unlike validateView, this ignores mRequired, so an invalid optional field still gets the red
   * border and the message.
   */
  @Override public boolean validate() {
    boolean valid = isValid();

    int background = valid ? R.drawable.border_gray_solid_white : R.drawable.border_red_nop;
    mEditTextLayout.setBackground(ContextCompat.getDrawable(getContext(), background));

    hideError(valid);
    return valid;
  }

  /**
   * Same as validate(), but checks against the given pattern through isValid(String).
   */
  public boolean validate(String preCheformat) {
    boolean valid = isValid(preCheformat);

    int background = valid ? R.drawable.border_gray_solid_white : R.drawable.border_red_nop;
    mEditTextLayout.setBackground(ContextCompat.getDrawable(getContext(), background));

    hideError(valid);
    return valid;
  }

  /**
   * Sets only the red border; the triangle and the message keep their visibility.
   */
  public void showErrorWithoutMessage() {
    showFocusSquare(BOXFOCUS.ERROR);
  }

  /**
   * Losing focus hides the clear button and resets the border before validating. Gaining focus
   * hides the error, sets the blue border and shows the clear button if there is text and the view
   * is enabled.
   */
  private OnFocusChangeListener focusListener = (v, hasFocus) -> {
    // A dropped event returns before mLastFocusChange is updated. Example: if a change was handled
    // at t=1000, an event at t=1020 is dropped and one at t=1035 is handled.
    if (mFocusHackEnabled && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && (System.currentTimeMillis() - mLastFocusChange < IGNORE_FOCUS_HACK_INTERVAL)) return;

    hideClear(!hasFocus);
    // On focus loss this first shows the error row. The NORMAL border and validateView below then
    // settle the final state, so a valid or optional field ends up gray with no message.
    hideError(hasFocus);

    if (!hasFocus) {
      showFocusSquare(BOXFOCUS.NORMAL);
      validateView();
    } else {
      showFocusSquare(BOXFOCUS.FOCUSED);
    }

    mLastFocusChange = System.currentTimeMillis();
  };

  /**
   * Emptying the text fires the text-change subscription, whose hideClear(false) then hides the
   * button because the text is empty.
   */
  private OnClickListener clearText = v -> getThisText().setText("");

  /**
   * Runs from the constructor, so every instance requests the soft keyboard 100 ms after creation,
   * posted on the field.
   */
  private void showKeyboard(Context context) {
    keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    getEditText().postDelayed(() -> keyboard.showSoftInput(getEditText(), 0), 100);
  }

  /**
   * Replaces any filters from the layout with a single length filter. With maxLength 5, pasting
   * "abcdefg" keeps "abcde".
   */
  private void setMaxLength(int maxLength) {
    if (maxLength == -1) return;

    InputFilter[] filterArray = new InputFilter[1];
    filterArray[0] = new InputFilter.LengthFilter(maxLength);

    getThisText().setFilters(filterArray);
  }

  /**
   * The first true flag wins, in the order cap, email, phone, password, number, whole number. If
   * no flag is set, the layout's type stays. Example: isEmail and isPhone both true give the email
   * type.
   */
  private void setInputType(boolean m_email, boolean m_phone, boolean m_password, boolean m_number, boolean m_numberNonDec, boolean isCap) {
    if (isCap) {
      getThisText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    } else if (m_email) {
      getThisText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    } else if (m_phone) {
      getThisText().setInputType(InputType.TYPE_CLASS_PHONE);
    } else if (m_password) {
      getThisText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    } else if (m_number) {
      getThisText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    } else if (m_numberNonDec) {
      getThisText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }
  }

  /**
   * setInputType can change the typeface, since password types switch to monospace, so the
   * typeface is reset to the default afterwards.
   */
  public void setInputType(int type) {
    if (mAwesomeEdit != null) {
      mAwesomeEdit.setInputType(type);
      mAwesomeEdit.setTypeface(Typeface.DEFAULT);
    }
  }

  /**
   * Without a linkText attribute, the link keeps the visibility set in the layout.
   */
  private void setLink(String linkText) {
    if (linkText == null) return;
    mLink.setVisibility(VISIBLE);
    mLink.setText(linkText);
  }

  private void setValues(String title, String value, String hint, String error) {
    // The value attribute is the validation regex, not the initial text.
    checkRegEx = value;

    if (!TextUtils.isEmpty(title)) {
      mAwesomeTitle.setVisibility(VISIBLE);
      mAwesomeTitle.setText(title);
    } else mAwesomeTitle.setVisibility(GONE);

    getThisText().setHint(hint);
    if (error != null) errorMsg = error;
  }

  /**
   * Parses the title as HTML and replaces any asterisk that setIsRequired appended. Visibility is
   * left unchanged.
   */
  public void setTitle(String title) {
    mAwesomeTitle.setText(Html.fromHtml(title));
  }

  /**
   * Also updates mRequired, which controls error display on focus loss. Passing false leaves no
   * asterisk, because the title text is replaced.
   */
  public void setTitle(String title, boolean isRequired) {
    mAwesomeTitle.setText(Html.fromHtml(title));
    this.mRequired = isRequired;
    if (isRequired) setIsRequired();
  }

  public void setText(String text) {
    getThisText().setText(text);
  }

  /**
   * Does nothing on an empty title. Each call appends another red " *", so two calls without
   * resetting the title give two asterisks.
   */
  public void setIsRequired() {
    if (mAwesomeTitle.getText().toString().isEmpty()) return;

    Spannable wordtoSpan = new SpannableString(" *");
    wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mAwesomeTitle.append(wordtoSpan);
  }

  private void setListeners(int debounce) {
    // The focus and clear listeners are set even in edit mode; only the Rx subscription is skipped
    // there.
    getThisText().setOnFocusChangeListener(focusListener);
    mAwesomeX.setOnClickListener(clearText);
    if (isInEditMode()) {
      return;
    }

    // Events arrive only after the text has been unchanged for debounce ms. With 300, typing "ab"
    // quickly gives one event carrying "ab".
    RxTextView.textChangeEvents(getThisText())
        .debounce(debounce, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> {

          if (mTextChangeCallback != null) mTextChangeCallback.call(event.text().toString());
          // The error is hidden only when the field's current text differs from the text the event
          // carries.
          if (!getThisText().getText().toString().equals(event.text().toString())) hideError(true);
          hideClear(false);
        });
  }

  /**
   * Replaces any editor action listener. It consumes Enter, key code 261, IME Next and Done; other
   * actions return false so the default handling continues.
   */
  public void onEnterListener(final Action1<String> onEnterListener) {
    getThisText().setOnEditorActionListener((v, actionId, event) -> {

      if ((event != null
          && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
          || event.getKeyCode() == 261))
          || actionId == EditorInfo.IME_ACTION_NEXT
          || actionId == EditorInfo.IME_ACTION_DONE) {

        onEnterListener.call(v.getText().toString());
        return true;
      }
      return false;
    });
  }

  /**
   * Runs after XML inflation and binds again from this view's children, which by then include the
   * layout added in the constructor.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public EditText getEditText(){
    return getThisText();
  }

  /**
   * Uses mAwesomeEdit directly, not getThisText. hideClear reads isEnabled, so a disabled view
   * hides the clear button on the next event.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    mAwesomeEdit.setEnabled(enabled);
  }

  public String getText() {
    return getEditText().getText().toString();
  }

  /**
   * Unlike the private overload, this also resets the border to gray.
   */
  public void hideError() {
    showFocusSquare(BOXFOCUS.NORMAL);
    hideError(true);
  }

  public void addTextListener(Action1<String> textCallback) {
    mTextChangeCallback = textCallback;
  }

  /**
   * Called from the constructor, so an override cannot rely on subclass fields having been set.
   */
  protected int getLayout() {
    return R.layout.awesome_edittext_layout;
  }

  /**
   * Shared behaviour reads the field through this method, so a subclass that returns its own view
   * gets validation, listeners and input settings applied to it.
   */
  protected EditText getThisText() {
    return mAwesomeEdit;
  }

  /*
  When enabled, on API 28+ focus changes arriving within IGNORE_FOCUS_HACK_INTERVAL ms
  of the previous one are ignored.
 */
  public void setFocusHackEnabled(boolean focusHackEnabled) {
    mFocusHackEnabled = focusHackEnabled;
  }

}
