// Stand-in for DialogPlus before 1.7 (the served 1.11 has another builder API): shows the holder's
// view across the screen width in a plain Android Dialog, at the given gravity and margins.
package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class DialogPlus {

    public enum Gravity {
        /**
         * Only TOP here, while DialogPlus also offers BOTTOM and CENTER.
         */
        TOP(android.view.Gravity.TOP);

        final int value;

        Gravity(int value) {
            this.value = value;
        }
    }

    private final Dialog mDialog;

    private DialogPlus(Builder builder) {
        mDialog = new Dialog(builder.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(builder.mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(builder.mMargins[0], builder.mMargins[1], builder.mMargins[2], builder.mMargins[3]);
        View content = builder.mHolder.getView();
        frame.addView(content, params);
        mDialog.setContentView(frame);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(builder.mGravity.value);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {

        private final Context mContext;
        private Holder mHolder;
        private final int[] mMargins = new int[4];
        /**
         * TOP by default here, whereas DialogPlus defaults to BOTTOM.
         */
        private Gravity mGravity = Gravity.TOP;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentHolder(Holder holder) {
            mHolder = holder;
            return this;
        }

        public Builder setMargins(int left, int top, int right, int bottom) {
            mMargins[0] = left;
            mMargins[1] = top;
            mMargins[2] = right;
            mMargins[3] = bottom;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            mGravity = gravity;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
