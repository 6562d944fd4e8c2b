/*
 * Shows a dialog for choosing a security question, entering an answer and confirming with the
 * password, then submits them through AccountViewModel.updateSecurityQuestion. In onStart the
 * ViewModel is fetched from the hosting activity and observed. Each customer it emits refills the
 * question list, preselects the customer's question, sets the title and is cached for the
 * forgot-password link. The show-password preference shares its key with the change-password
 * dialog.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.DropDownView;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ChangeSecurityQuestionDialogFragment extends OpDialogFragment {
    public static final String TAG = "ChangeSecurityQuestionDialogFragment";

    @BindView(R.id.sec_answer)
    AwesomeEditView answer;

    @BindView(R.id.password)
    AwesomeEditView password;

    @BindView(R.id.tv_dialog_title)
    TextView title;

    @BindView(R.id.sec_question)
    DropDownView question;

    @BindView(R.id.show_password)
    OpCheckBox showPasswordCb;

    @Inject
    SharedPrefsDataStore sharedPrefsDataStore;

    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    AccountViewModelFactory viewModelFactory;

    private AccountViewModel mViewModel;
    /**
     * Set on each customer emission and read by the password field's link listener.
     */
    private Customer mCustomer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.add_sec_question_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before setupViews, once the view exists, so getViewLifecycleOwner is available to
        // the observers.
        setupViewModel();
        setupViews();
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Same sizing as the change-password dialog: width is min(screen width minus 100px, 400dp)
        // and height is -2, or -1 by -1 without a window.
        Rect size = new Rect(0, 0, -1, -1);
        if (getDialog().getWindow() != null) {
            int maxWidth = PixelUtil.dpToPx(getContext(), 400);
            int width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, maxWidth);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            getView().measure(widthMeasureSpec, 0);
            size = new Rect(0, 0, width, -2);
        }
        return size;
    }

    @OnCheckedChanged(R.id.show_password)
    void showPasswordChanged(boolean checked) {
        // The caret position is saved before setInputType and restored after, so toggling keeps it
        // in place.
        int selectionPosition = password.getEditText().getSelectionStart();
        if (checked) {
            password.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            password.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        password.getEditText().setSelection(selectionPosition);
        sharedPrefsDataStore.setBoolean("show_password", checked);
    }

    @OnClick(R.id.send)
    void submit() {
        if (validate()) {
            // The dropdown's displayed text is sent as the question; setupQuestionsDropDown later
            // finds a returned question only by exact match against the same resource list.
            mViewModel.updateSecurityQuestion(question.getTextValue(), answer.getText(), password.getText(), () -> {
                dismiss();
                showToast(R.string.saved);
            });
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.close)
    void close() {
        dismiss();
    }

    private void setupViewModel() {
        // Scoped to the hosting activity rather than this fragment, so it is the instance other
        // fragments of that activity get with the same call.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory).get(AccountViewModel.class);
        mViewModel.getCustomer().observe(getViewLifecycleOwner(), this::setupQuestionsDropDown);
        mViewModel.getLoading().observe(getViewLifecycleOwner(), this::setLoadingVisible);
    }

    private void setupQuestionsDropDown(Customer customer) {
        mCustomer = customer;
        // Rebuilt from the resource array on every emission, replacing whatever the dropdown held.
        ArrayList<String> questions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.security_questions)));
        question.setList(questions);
        String customerQuestion = customer.getSecurityQuestion();
        // A null question, or one not in the list, returns before the title is set, leaving the
        // title unchanged. For example, a question at position 2 of the array selects entry 2,
        // while unknown text gives -1 and stops.
        if (customerQuestion == null) {
            return;
        }
        int index = questions.indexOf(customerQuestion);
        if (index == -1) {
            return;
        }
        question.setSelected(index);

        // The title says edit when an answer already exists and add otherwise.
        if (customer.isHasSecurityAnswer()) {
            title.setText(R.string.edit_sec_question);
        } else {
            title.setText(R.string.add_sec_q);
        }
    }

    private void setupViews() {
        // Defaults to visible. The direct call applies the input type even when setChecked changes
        // nothing and so fires no listener.
        boolean checked = sharedPrefsDataStore.getBoolean("show_password", true);
        showPasswordCb.setChecked(checked);
        showPasswordChanged(checked);

        // mCustomer is null until the first customer is observed; tapping the link before that
        // does nothing.
        password.setLinkListener((view) -> {
            if (mCustomer == null) {
                return;
            }
            mAuthorizationManager.forgotPassword(getProgressActivity().getSupportFragmentManager(), mCustomer.getEmail());
        });
    }

    private boolean validate() {
        // All three checks run before any error is shown; the question counts as chosen whenever
        // the dropdown text is non-empty.
        boolean isAnswerValid = answer.isValid();
        boolean isQuestionValid = !TextUtils.isEmpty(question.getTextValue());
        boolean isPassValid = password.isValid();
        if (!isQuestionValid) {
            question.setErrorVisibility(true);
        }
        if (!isPassValid) {
            password.showError();
        }
        if (!isAnswerValid) {
            answer.showError();
        }
        return isAnswerValid && isPassValid && isQuestionValid;
    }
}
