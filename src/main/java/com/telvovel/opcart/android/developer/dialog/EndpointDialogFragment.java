/*
 * Dialog that takes an endpoint address, checks it, saves it through the injected repository, then
 * notifies listeners and closes. onCreateView inflates the layout. onViewCreated lets the base
 * class bind views first, then wires the buttons. onResume waits for the first global layout
 * before setting the window width. Saving goes through the host activity's subscribe helper, and
 * on success onEndpointAdded subscribers get one empty event before dismiss.
 */
package com.telvovel.opcart.android.developer.dialog;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import com.telvovel.opcart.android.R;
import com.telvovel.opcart.commons.domain.repository.OpEndpointRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class EndpointDialogFragment extends ProtectedDialogFragment
{
    public static final String TAG = EndpointDialogFragment.class.getSimpleName();

    /**
     * Emits one null item per successful save; as a PublishSubject it replays nothing, so only
     * subscribers attached before the save see it.
     */
    private final PublishSubject<Void> onEndpointAddedSubject = PublishSubject.create();
    @Inject OpEndpointRepository endpointRepository;
    private      EditText             endpointEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.op_dialog_endpoint, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        endpointEditText = view.findViewById(R.id.et_endpoint);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(getContext().getResources().getColor(R.color.op_color_white));
        // The radius is in pixels, so the rounding looks smaller on denser screens.
        shape.setCornerRadius(8);
        view.setBackground(shape);

        setOnClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        ensurePreferredSize();
    }

    private void setOnClickListener() {
        requireView().findViewById(R.id.btn_add).setOnClickListener(v -> {
            if (!validate()) {
                return;
            }

            subscribe(
                    endpointRepository.save(endpointEditText.getText().toString().trim()),
                    list -> {
                        // Listeners are told before dismiss, while the fragment is still attached.
                        onEndpointAddedSubject.onNext(null);
                        this.dismiss();
                    }
            );
        });

        requireView().findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            this.dismiss();
        });
    }

    private boolean validate() {
        String text = endpointEditText.getText().toString();

        if (text.isEmpty()) {
            Toast toast = Toast.makeText(getContext(), "Unable to save empty text", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        if (!text.startsWith("https://")) {
            Toast toast = Toast.makeText(getContext(), "Endpoint must start with https://", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        if (!text.endsWith("/")) {
            Toast toast = Toast.makeText(getContext(), "Endpoint must end with /", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;
    }

    public Observable<Void> onEndpointAdded() {
        return onEndpointAddedSubject.asObservable();
    }

    /**
     * Width is the smaller of the screen width minus 100 pixels and 400 dp; height stays
     * WRAP_CONTENT. Because the Rect spans 0 to WRAP_CONTENT, width() and height() return that
     * constant itself. Example: a 1080 px wide screen at density 2.625 gives maxWidth 1050 and
     * targetWidth min(980, 1050) = 980. Needs getDialog() to be non-null.
     */
    public Rect dialogPreferredSize() {
        Rect dialogSize = new Rect(0,0, WRAP_CONTENT, WRAP_CONTENT);
        if (getDialog().getWindow() == null) {
            return dialogSize;
        }

        int maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int targetWidth = Math.min(getResources().getDisplayMetrics().widthPixels - 100, maxWidth);
        dialogSize = new Rect(0,0, targetWidth, WRAP_CONTENT);

        return dialogSize;
    }

    private void ensurePreferredSize() {
        if (getView() == null) {
            return;
        }

        // Sizing waits for a layout pass so the dialog window is ready. The listener removes
        // itself after one successful run, and each onResume adds a fresh one.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout() {
                if (getDialog() == null || getDialog().getWindow() == null) {
                    return;
                }

                Rect size = dialogPreferredSize();

                getDialog().getWindow().setLayout(size.width(), size.height());

                View view = getView();
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
