/*
 * A dialog offering sign in, register, continue as guest or close, where each of the first three
 * taps runs an optional callback and then dismisses. The nested Builder collects a title and the
 * three callbacks. Its show() creates the fragment through AuthorizationDialogBuilder, so the
 * title travels in the arguments Bundle under "title", while the callbacks are written straight
 * onto the new instance's fields. Once the view is created, the layout is set and a present title
 * is copied into tv_title; dialogPreferredSize caps the width relative to the screen.
 */
package com.telvovel.mobileapp.review.write.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

public class AuthorizationDialog extends OpDialogFragment {

  /**
   * Used as the fragment tag in Builder.show.
   */
  public static final String TAG = AuthorizationDialog.class.getSimpleName();

  /**
   * Filled by AuthorizationDialog_ViewBinding from tv_title and set back to null on unbind.
   */
  @BindView(R.id.tv_title) TextView mTitleTextView;

  /**
   * Package-private so AuthorizationDialogBuilder.injectArguments can copy the "title" argument
   * into it; stays null when no title was passed, and then the layout's own text is kept.
   */
  CharSequence mTitle;

  /**
   * Callbacks live only in these fields, assigned by Builder.show, and are not stored in the
   * arguments Bundle.
   */
  private SignInListener mSignInListener;
  private RegisterListener mRegisterListener;
  private ContinueAsGuestListener mContinueAsGuestListener;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupViews comes after setContentView because it writes to mTitleTextView from this layout.
    setContentView(R.layout.dialog_review_authorization_layout);
    setupViews();
  }

  @OnClick({R.id.tv_sign_in})
  void signIn() {
    // With no sign-in callback the tap does nothing and the dialog stays open; otherwise the
    // callback runs before dismiss().
    if (mSignInListener == null) {
      return;
    }
    mSignInListener.onSignIn();
    dismiss();
  }

  @OnClick({R.id.tv_register})
  void register() {
    // Same rule as signIn: without a callback the dialog is not dismissed.
    if (mRegisterListener == null) {
      return;
    }
    mRegisterListener.onRegister();
    dismiss();
  }

  @OnClick(R.id.continue_as_guest)
  void continueAsGuest() {
    if (mContinueAsGuestListener == null) {
      return;
    }
    mContinueAsGuestListener.onContinueAsGuest();
    dismiss();
  }

  @OnClick(R.id.close)
  void cancel() {
    // Closing needs no callback, so this tap always dismisses.
    dismiss();
  }

  private void setupViews() {
    if (mTitle != null) {
      mTitleTextView.setText(mTitle);
    }
  }

  @Override
  public Rect dialogPreferredSize() {
    // Fallback of 280 dp wide with WRAP_CONTENT as the bottom, so height follows the content; it
    // is kept only when the dialog has no window.
    Rect rect = new Rect(0, 0, PixelUtil.dpToPx(this.getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
    if (getDialog().getWindow() != null) {
      int width = PixelUtil.dpToPx(this.getContext(), 400);
      // Width is the smaller of the screen width minus 100 px and 400 dp. Example: if dpToPx(400)
      // returns 800 and widthPixels is 720, the width is min(620, 800) = 620; on a 1440 px screen
      // it is 800.
      int minScreen = Math.min(this.getResources().getDisplayMetrics().widthPixels - 100, width);
      rect = new Rect(0, 0, minScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    return rect;
  }

  @Override
  public boolean hasPreferredSize() {
    return true;
  }

  public interface SignInListener {
    void onSignIn();
  }

  public interface RegisterListener {
    void onRegister();
  }

  public interface ContinueAsGuestListener {
    void onContinueAsGuest();
  }

  /**
   * Collects the values for one dialog; each setter returns this for chaining, and any value left
   * unset stays null.
   */
  public static final class Builder {
    private CharSequence mTitle;

    private SignInListener mSignInListener;
    private RegisterListener mRegisterListener;
    private ContinueAsGuestListener mContinueAsGuestListener;

    public void show(FragmentManager manager) {
      // A null manager makes show() a silent no-op: no dialog is created.
      if (manager == null) {
        return;
      }

      // Only the title goes through the arguments Bundle.
      AuthorizationDialog dialog = new AuthorizationDialogBuilder()
              .title(mTitle)
              .build();

      dialog.mSignInListener = mSignInListener;
      dialog.mRegisterListener = mRegisterListener;
      dialog.mContinueAsGuestListener = mContinueAsGuestListener;
      // The callbacks are assigned before show(), so they are in place by the time a button can be
      // tapped.
      dialog.show(manager, AuthorizationDialog.TAG);
    }

    public Builder onContinueAsGuest(ContinueAsGuestListener listener) {
      this.mContinueAsGuestListener = listener;
      return this;
    }

    public Builder onRegister(RegisterListener listener) {
      this.mRegisterListener = listener;
      return this;
    }

    public Builder onSignIn(SignInListener listener) {
      this.mSignInListener = listener;
      return this;
    }

    public Builder title(CharSequence title) {
      this.mTitle = title;
      return this;
    }
  }
}
