/*
 * Shows the stored recently viewed products through ProductAdapter. getList reads all stored
 * products and removes any entry that has been kept for more than a day.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

public class RecentlyViewedProductsAdapter extends ProductAdapter {

    /**
     * 86,400,000 ms. This value fits in an int, so the multiplication does not overflow before it
     * is widened to long.
     */
    private static final long ONE_DAY = 1000*60*60*24; // milliseconds * second * minute * hour

    public RecentlyViewedProductsAdapter(Context context, ProductsController controller, boolean isRequestQuoteEnabled) {
        // The adapter starts with an empty list and is then filled from Product.getLast().
        super(context, new ArrayList<>(), controller, isRequestQuoteEnabled);
        refresh(Product.getLast());
    }

    /**
     * Returns the stored products newest first. Every entry older than one day is deleted and
     * left out of the list.
     */
    public static List<Product> getList() {
        Iterator<Product> iterator = Product.findAll(Product.class);
        Date now = new GregorianCalendar().getTime();

        List<Product> list = new ArrayList<>();
        while (iterator.hasNext()) {
            Product product = iterator.next();
            // Example: an entry saved at 09:00 and checked at 09:01 the next day has saveDate plus
            // one day a minute before now, so it is deleted. Checked at 08:59, it is kept.
            if ((product.getSaveDate().getTime() + ONE_DAY) < (now.getTime())) {
                product.delete();
                continue;
            }
            list.add(product);
        }

        Collections.reverse(list);

        return list;
    }
}
