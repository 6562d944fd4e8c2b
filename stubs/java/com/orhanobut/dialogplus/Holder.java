// Stand-in for DialogPlus before 1.7 (the served 1.11 has another builder API): holds the content
// view a DialogPlus shows.
package com.orhanobut.dialogplus;

import android.view.View;

public interface Holder {

    View getView();
}
