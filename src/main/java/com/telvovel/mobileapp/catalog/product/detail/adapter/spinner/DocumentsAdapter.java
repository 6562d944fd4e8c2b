/*
 * Builds one row per PDF item, each showing a grey bullet followed by the item's title as a link
 * to its full URL. Every row's text view shares the movement method passed in, which handles taps
 * on the link.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.spinner;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.opticsplanet.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.opcart.android.base.util.URLSpanNoUnderline;
import com.telvovel.opcart.commons.legacy.models.PdfItem;

import java.util.List;

public class DocumentsAdapter extends BaseAdapter {

    private List<PdfItem> mItems;
    private Context mContext;
    private ProductDescLinkMovementMethod mMovementMethod;

    public DocumentsAdapter(Context context, List<PdfItem> items, ProductDescLinkMovementMethod movementMethod) {

        mContext = context;
        mItems = items;
        mMovementMethod = movementMethod;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PdfItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        view = LayoutInflater.from(mContext).inflate(R.layout.documents_row, parent, false);
        TextView document = view.findViewById(R.id.document);

        PdfItem item = getItem(position);

        // The prefix is the bullet plus two spaces, so the title starts at index 3. For a title
        // "Manual" the length is 9: the bullet and spaces take indexes 0 to 2, and the link covers
        // 3 up to 9.
        SpannableString spannableString = new SpannableString("\u25aa  " + item.getTitle());
        int len = spannableString.length();
        // INCLUSIVE_EXCLUSIVE spans grow with text inserted at their start but not at their end.
        spannableString.setSpan(new URLSpanNoUnderline(item.getFullUrl()), 3, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The grey color covers only the three prefix characters, so the bullet is not styled as
        // part of the link.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.default_grey)), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hyper_link)), 3, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A TextView needs a movement method for its URL span to respond to taps.
        document.setMovementMethod(mMovementMethod);
        document.setText(spannableString);

        return view;
    }

}
