/*
 * Search box that inflates a layout with a search icon, a text field and a delete button, takes
 * its hint and IME options from the same attributes as the edit view, and reports typed text to a
 * callback. setListeners picks a debounced Rx subscription when a positive delay was set
 * beforehand, and a plain text watcher otherwise. Both paths show the delete button only while
 * there is text. Focus changes swap the icon and underline between gray and blue.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.AbstractTextWatcher;
import com.app.telvovel.views.SvgImageView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class OpSearchView extends FrameLayout {

  public static final int DEFAULT_DELAY = 400;

  @BindView(R.id.search)
  SvgImageView mSearch;
  @BindView(R.id.search_parent)
  View mSearchParent;
  @BindView(R.id.text)
  EditText mText;
  @BindView(R.id.delete)
  SvgImageView mDelete;
  /**
   * Read once from the hint attribute in the constructor.
   */
  private final String hint;
  /**
   * Starts at 0, so without setRequestDelay setListeners takes the watcher path.
   */
  private int mDelay;
  /**
   * Emits null for each Enter key event the key listener handles.
   */
  private PublishSubject onEnter = PublishSubject.create();
  /**
   * Kept so that a later setListeners call or a detach can unsubscribe the previous subscription.
   */
  private Subscription mSubscribe;
  /**
   * Kept so that a repeated setListeners call removes the old watcher before adding a new one.
   */
  private TextWatcher textWatcher;

  public OpSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    int imeOptiond;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.awesomeedit, 0, 0);

    try {
      hint = a.getString(R.styleable.awesomeedit_hint);
      // Falls back to IME_ACTION_UNSPECIFIED when absent, so it can be applied below without a
      // check.
      imeOptiond = a.getInt(R.styleable.awesomeedit_imeOptions, EditorInfo.IME_ACTION_UNSPECIFIED);
    } finally {
      a.recycle();
    }

    int id = getLayout();

    // Inflated with no parent, so the root's layout params are dropped; addView attaches it.
    View view = LayoutInflater.from(context).inflate(id, null);

    // Has to run before setHint, which uses the bound mText.
    ButterKnife.bind(this, view);

    setHint(hint);
    addView(view);

    mText.setImeOptions(imeOptiond);
    // Sets plain text input with no suggestions, replacing whatever input type the layout gave.
    mText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
  }

  public void setListeners(final Action1<String> onType) {
    // Replaces any focus listener set by setInitiatedListener.
    mText.setOnFocusChangeListener(focusListener);
    mDelete.setOnClickListener(view -> mText.setText(null));
    if (mSubscribe != null) mSubscribe.unsubscribe();
    // A delay of 0 or less takes the undebounced watcher branch.
    if (mDelay > 0) {
      // With a delay of 400, typing "cat" within 400 ms gives one callback with "cat", delivered
      // on the main thread.
      mSubscribe = RxTextView.textChangeEvents(mText)
          .debounce(mDelay, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<TextViewTextChangeEvent>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onNext(TextViewTextChangeEvent onTextChangeEvent) {
              onType.call(onTextChangeEvent.text().toString());
              if(onTextChangeEvent.text().toString().isEmpty()){
                hideClear(true);
              } else {
                hideClear(false);
              }
            }
          });
    } else {
      if (textWatcher != null) mText.removeTextChangedListener(textWatcher);
      textWatcher = new AbstractTextWatcher() {
        // Fires on every change, synchronously, before any delay.
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          onType.call(s.toString());
          if(s.toString().isEmpty()){
            hideClear(true);
          } else {
            hideClear(false);
          }
        }
      };
      mText.addTextChangedListener(textWatcher);
    }

    // Every Enter key event, both down and up, emits on onEnter and is consumed, so Enter never
    // reaches the field's default handling.
    mText.setOnKeyListener((v, keyCode, event) -> {

      if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
        onEnter.onNext(null);
        return true;
      }
      return false;
    });
  }

  private OnFocusChangeListener focusListener = (view, hasFocus) -> onFocusChanged(hasFocus);

  /**
   * Replaces the current focus listener. onInit receives true on each focus gain and is never
   * called on loss. A later setListeners call overwrites it.
   */
  public void setInitiatedListener(final Action1<Boolean> onInit) {
    mText.setOnFocusChangeListener((view, bool) -> {
      if (bool) onInit.call(bool);
      onFocusChanged(bool);
    });
  }

  @Override protected void onDetachedFromWindow() {
    // Stops only the debounced subscription; a text watcher stays attached to the field.
    if (mSubscribe != null && !mSubscribe.isUnsubscribed()) mSubscribe.unsubscribe();
    super.onDetachedFromWindow();
  }

  /**
   * Replaces any editor action listener on the inner field.
   */
  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    mText.setOnEditorActionListener(listener);
  }

  public void setHint(String hint) {
    mText.setHint(hint);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard for this field's window; does nothing if it is already hidden.
    if (imm != null && imm.isActive()) imm.hideSoftInputFromWindow(mText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }


  /**
   * true hides the delete button. Both listener paths pass true exactly when the text is empty.
   */
  private void hideClear(boolean empty) {
    if (empty) {
      mDelete.setVisibility(GONE);
    } else {
      mDelete.setVisibility(VISIBLE);
    }
  }

  private void onFocusChanged(Boolean hasFocus) {
    if (!hasFocus) {
      showFocusSquare(BOXFOCUS.NORMAL);
    } else {
      showFocusSquare(BOXFOCUS.FOCUSED);
    }
  }

  /**
   * Protected, so subclasses overriding showFocusSquare can switch on these states.
   */
  protected enum BOXFOCUS {
    NORMAL, FOCUSED
  }

  protected void showFocusSquare(BOXFOCUS whatBox) {
    switch (whatBox) {
      case NORMAL:
        mSearch.setImage(R.drawable.ic_search_small_gray);
        mSearchParent.setBackground(getResources().getDrawable(R.drawable.border_gray_bottom_nop));
        break;
      case FOCUSED:
        mSearch.setImage(R.drawable.search_icon_small_blue);
        mSearchParent.setBackground(getResources().getDrawable(R.drawable.border_blue_bottom_nop));
        break;
    }
  }

  /**
   * Called from the constructor, so an override cannot rely on subclass fields.
   */
  protected int getLayout() {
    return R.layout.search_view;
  }

  public void setText(String s) {
    mText.setText(s);
  }

  public String getText() {
    return mText.getText().toString();
  }

  /**
   * Only setListeners reads this value, so it has to be called before setListeners to take effect.
   */
  public void setRequestDelay(int delayMillis) {
    mDelay = delayMillis;
  }
}
