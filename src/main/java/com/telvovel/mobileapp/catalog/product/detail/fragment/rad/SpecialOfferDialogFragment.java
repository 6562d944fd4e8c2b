/*
 * A dialog offering two contact routes, a phone number and a live chat link, both read from remote
 * configuration each time the dialog starts. updateData fetches the chat link and phone number
 * together, stores them in fields and shows the number on the call button; only after that does it
 * fetch a flag that shows or hides the chat button and the "or" label. Tapping call opens the
 * dialer with the stored number, a long press copies the number to the clipboard, tapping chat
 * opens the stored link, and either close button dismisses the dialog.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.rad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DividedButtonWithImage;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import javax.inject.Inject;

public class SpecialOfferDialogFragment extends OpDialogFragment {

    /**
     * Request code checked in onRequestPermissionsResult; results for any other code are ignored.
     */
    private static final int CALL_REQUEST = 10;

    @BindView(R.id.button_call)
    DividedButtonWithImage callButton;

    @BindView(R.id.button_live_chat)
    DividedButtonWithImage chatButton;

    @BindView(R.id.textview_or)
    TextView orTextView;

    @Inject
    OpConfigurationRepository configurationRepository;

    /**
     * Both start as empty strings and are replaced only when the remote values arrive in
     * updateData, so the click handlers use whatever has arrived by the time they run.
     */
    private String mChatLink = "";
    private String mPhoneNumber = "";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.rad_special_offer_dialog_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the dialog fetches the configuration again and
        // overwrites both fields and the button states.
        updateData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the call only when this request code returns with its first result granted; an
        // empty grantResults array, as on a cancelled request, does nothing.
        if (requestCode == CALL_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) callClicked();
    }

    @OnClick({R.id.button_close, R.id.button_close_cross})
    void closeClicked() {
        dismiss();
    }

    @OnClick(R.id.button_call)
    void callClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; for
        // a stored number "5550100" the URI is "tel:5550100".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mPhoneNumber));
        startActivity(intent);
    }

    @OnLongClick(R.id.button_call)
    boolean callLongClick() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("ExampleShop", mPhoneNumber);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), R.string.number_copied, Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as consumed, so the call button's click handler does
        // not also fire.
        return true;
    }

    @OnClick(R.id.button_live_chat)
    void chatClicked() {
        // The remote link string is used unchanged as the URI, and the system picks the app that
        // handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mChatLink));
        startActivity(intent);
    }

    private void updateData() {
        // Both remote lookups are passed to execute with a two-argument callback that receives the
        // chat link first and the phone number second.
        execute(
                configurationRepository.getRemoteConfig("rad_chat_link"),
                configurationRepository.getRemoteConfig("rad_phone_number"),
                (chatLink, phoneNumber) -> {
                    mChatLink = chatLink;
                    mPhoneNumber = phoneNumber;
                    callButton.setText(mPhoneNumber);

                    // The chat flag is requested only after both strings have arrived. True makes
                    // the chat button and the "or" label visible; false uses GONE, so neither
                    // takes space in the layout.
                    execute(configurationRepository.getBoolConfig("rad_chat_enabled"), aBoolean -> {
                        chatButton.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                        orTextView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    });
                }
        );
    }

}
