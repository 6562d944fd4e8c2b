/*
 * Lets an object register a listener that receives a list of menu items.
 */
package com.telvovel.mobileapp.account.main.model;

import java.util.List;

public interface HasAccountSubMenu<T> {
    void setMenuListener(Listener<T> listener);

    interface Listener<T> {
        void onMenuReady(List<T> list);
    }
}
