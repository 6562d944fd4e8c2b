/*
 * Update prompt dialog with a title, a message and an update button whose action the caller
 * supplies; in forced mode it has no cancel button and cannot be dismissed by back press or
 * outside touch. The constructor inflates the layout, shows the dialog at once and looks up its
 * views; show with text then fills those views, attaches the click action and shows it again,
 * while isForceUpdate reports the mode chosen at construction.
 */
package com.telvovel.mobileapp.update.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.dialog.OpDialog;
import com.telvovel.opcart.android.update.dialog.UpdateDialog;

public class OpUpdateDialog extends OpDialog implements UpdateDialog {

    private final TextView add_info_title;
    private final TextView add_info_label;
    private final PrimaryButton btn_update;
    private final boolean isForceUpdate;

    public OpUpdateDialog(Context context, boolean isForceUpdate) {
        super(context);
        this.isForceUpdate = isForceUpdate;

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(context.getResources().getColor(R.color.white));
        // GradientDrawable takes the corner radius in pixels, not dp.
        shape.setCornerRadius(8);

        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.update_dialog_layout, null);
        view.setBackground(shape);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can be null, so the transparent window background is set only when a window
        // exists; the transparency is what lets the rounded white shape show its corners.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(view);
        show();

        add_info_title = view.findViewById(R.id.add_info_title);
        add_info_label = view.findViewById(R.id.add_info_label);
        btn_update = view.findViewById(R.id.btn_update);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        if (isForceUpdate) {
            btn_cancel.setVisibility(View.GONE);
        } else {
            btn_cancel.setVisibility(View.VISIBLE);
        }
        btn_cancel.setOnClickListener(view1 -> dismiss());

        setCancelable(!isForceUpdate);
        setContentView(view);
    }

    @Override
    public void show(String title, String message, View.OnClickListener clickListener) {
        add_info_title.setText(title);
        add_info_label.setText(message);
        btn_update.setOnClickListener(clickListener);
        show();
    }

    @Override
    public boolean isForceUpdate() {
        return isForceUpdate;
    }
}
