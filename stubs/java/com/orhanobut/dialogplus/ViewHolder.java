// Stand-in for DialogPlus before 1.7 (the served 1.11 has another builder API): a Holder for a view
// the caller has already built.
package com.orhanobut.dialogplus;

import android.view.View;

public class ViewHolder implements Holder {

    private final View mView;

    public ViewHolder(View view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }
}
