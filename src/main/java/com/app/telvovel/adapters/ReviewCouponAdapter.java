/*
 * Expandable list adapter for a single coupon: one group row shows the code and the saving
 * percent, and one child row shows the title and description. Both rows read the same Coupon, and
 * every position maps to it. Tapping the code in either row copies it to the clipboard and shows a
 * snackbar through the context, so the context must implement SnackBarDelegate. The movement
 * method passed in is set on the description so that the clickable code span responds to taps.
 */
package com.app.telvovel.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class ReviewCouponAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private Coupon mCoupon;
    private ProductDescLinkMovementMethod mMovementMethod;

    public ReviewCouponAdapter(Context context, Coupon coupon, ProductDescLinkMovementMethod movementMethod) {
        mContext = context;
        mCoupon = coupon;
        mMovementMethod = movementMethod;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mCoupon;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions. With exactly one group and one child they cannot change, which
        // matches hasStableIds.
        return groupPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.flag_child_layout, parent, false);
        }
        TextView header = (TextView) convertView.findViewById(R.id.header);
        TextView description = (TextView) convertView.findViewById(R.id.description);

        // The title is wrapped in big bold HTML tags; an empty title hides the header.
        if (!TextUtils.isEmpty(mCoupon.getTitle())) {
            header.setVisibility(View.VISIBLE);
            header.setText(Html.fromHtml("<big><b>" + mCoupon.getTitle() + "</b></big>"));
        } else {
            header.setVisibility(View.GONE);
        }

        String desc = mCoupon.getDescription();

        // Stays -1 when the code or the description is null, or when the code is not found in the
        // description; the description is then shown whole.
        int startIndCode = -1;

        String cpcode;
        if (mCoupon.getCouponCode() != null && desc != null) {
            cpcode = mCoupon.getCouponCode();
            startIndCode = desc.indexOf(cpcode);
        } else {
            cpcode = null;
        }

        String first_str, last_str = "";
        SpannableString colored_str = null;

        if (startIndCode == -1) {
            first_str = desc;

        } else {
            // Example: the description "Use SAVE10 today" with code "SAVE10" gives startIndCode 4,
            // first_str "Use ", the highlighted " SAVE10 " and last_str " today". Only the first
            // occurrence of the code is highlighted.
            first_str = desc.substring(0, startIndCode);

            // The code gets a space on each side. The SpannableString adds one more trailing
            // space, which is not part of coloredStr.
            String coloredStr = " " + cpcode + " ";

            colored_str = new SpannableString(coloredStr + " ");

            // The span is clickable but not styled as a hyperlink. Tapping it copies the code
            // and shows the snackbar, so mContext has to be a SnackBarDelegate.
            SpanUtil.setClickableSpanNotHyperlink(colored_str, coloredStr,
                    () -> {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(mContext.getString(R.string.optics_planet_coupon), cpcode);
                        clipboard.setPrimaryClip(clip);
                        ((SnackBarDelegate)mContext).makeSnack(R.string.coupon_code_copied_message);
                    });

            SpanUtil.setTextStyle(colored_str, coloredStr, Typeface.BOLD);
            SpanUtil.background(colored_str, coloredStr,
                    ContextCompat.getColor(mContext, R.color.red));
            SpanUtil.colorize(colored_str, coloredStr,
                    ContextCompat.getColor(mContext, R.color.white));

            // The text before the code and the text after it are each parsed as HTML on their own.
            last_str = desc.substring(startIndCode + cpcode.length());
        }

        // With no description the view is hidden. When desc is null, first_str is also null, but
        // only this branch reads it.
        if (!TextUtils.isEmpty(desc)) {
            description.setVisibility(View.VISIBLE);
            description.setText(Html.fromHtml(first_str));

            if (colored_str != null) {
                description.append(colored_str);

                description.append(Html.fromHtml(last_str));
            }
            // Without this movement method the clickable code span would not receive taps.
            description.setMovementMethod(mMovementMethod);
        } else {
            description.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mCoupon;
    }

    @Override
    public int getGroupCount() {
        // The list has exactly one group.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.flag_parent_layout, parent, false);
        }

        TextView name = (TextView) convertView.findViewById(R.id.name);
        View subTitleContainer = (View) convertView.findViewById(R.id.sub_container);
        TextView subTitleLeft = (TextView) convertView.findViewById(R.id.sub_title_left);
        TextView subTitleRight = (TextView) convertView.findViewById(R.id.sub_title_right);
        SvgImageView logo = (SvgImageView) convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.flag_parent_arrow);

        name.setText(mContext.getString(R.string.use_coupon_code));
        subTitleLeft.setText(mCoupon.getCouponCode());
        // Same copy-and-snackbar action as the code span in the child row.
        subTitleLeft.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(mContext.getString(R.string.optics_planet_coupon), mCoupon.getCouponCode());
            clipboard.setPrimaryClip(clip);

            ((SnackBarDelegate)mContext).makeSnack(R.string.coupon_code_copied_message);
        });

        float percent = mCoupon.getSavingPercent();
        // The percent is truncated rather than rounded: 15.7 becomes 15, and the text is the
        // _to_get_ string followed by "15% Off".
        subTitleRight.setText(mContext.getString(R.string._to_get_) + (int)percent + "% Off");

        subTitleContainer.setVisibility(View.VISIBLE);
        logo.setVisibility(View.VISIBLE);
        logo.setImage(R.drawable.coupons_badge_deals_icon);

        // The arrow points up while the group is expanded and down while it is collapsed.
        if (isExpanded) {
            arrow.setImageResource(R.drawable.up_icon);
        } else {
            arrow.setImageResource(R.drawable.down_icon);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; taps on the code are handled by its span.
        return false;
    }
}
