/*
 * Shows shipping methods in a drop-down list. The selected value uses a bordered row layout, and
 * open drop-down entries use a plain one. Both paths go through getCustomView. It inflates a row
 * and holder when no view is recycled, and otherwise takes the holder from the recycled view's
 * tag. setShippingMethods replaces the whole list.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.decorator.ShippingMethodDecorator;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

import java.util.List;

public class ShippingMethodsArrayAdapter extends ArrayAdapter<ShippingMethod> {

    private Context mContext;

    public ShippingMethodsArrayAdapter(Context context, List<ShippingMethod> methods) {
        // The layout resource is 0 because both view methods are overridden and inflate their own
        // layouts.
        super(context, 0, methods);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, false);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent, boolean withBorder) {
        ShippingMethodItemHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The holder is stored as the view's tag so a recycled view can skip the ButterKnife
            // lookup.
            convertView = inflater.inflate(withBorder?R.layout.shipping_method_row_w_border:R.layout.shipping_method_row, parent, false);
            holder = new ShippingMethodItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShippingMethodItemHolder) convertView.getTag();
        }

        holder.setupViews(getItem(position));

        return convertView;
    }

    public void setShippingMethods(List<ShippingMethod> methods) {
        // The methods are cleared and then re-added, so the adapter's contents become exactly the
        // new list.
        clear();
        addAll(methods);
        notifyDataSetChanged();
    }

    class ShippingMethodItemHolder{

        @BindView(R.id.shipping_method_tv_title)
        TextView mTitle;
        @BindView(R.id.tv_details)
        TextView mDetails;

        public ShippingMethodItemHolder(View v){
            ButterKnife.bind(this,v);
        }

        public void setupViews(ShippingMethod shippingMethod) {
            // A null item clears both texts, so a recycled row does not keep showing the previous
            // method.
            if (shippingMethod != null){
                ShippingMethodDecorator shippingMethodDecorator = new ShippingMethodDecorator(getContext(), shippingMethod);
                mTitle.setText(shippingMethodDecorator.getTitle());
                mDetails.setText(shippingMethodDecorator.getEstimates());
                // The details line is hidden when the decorator has no estimate text, so the row
                // does not keep a blank line.
                mDetails.setVisibility(TextUtils.isEmpty(shippingMethodDecorator.getEstimates())? View.GONE : View.VISIBLE);
            }else
            {
                mTitle.setText(null);
                mDetails.setText(null);
            }
        }
    }

}
