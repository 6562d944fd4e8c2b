/*
 * Callback that FilterPanel fires with the newly picked sort option.
 */
package com.app.telvovel.views.filter;

import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

public interface OnSortChange {
   void onSort(ShowProductsWithId.ProductSort sort);
}
