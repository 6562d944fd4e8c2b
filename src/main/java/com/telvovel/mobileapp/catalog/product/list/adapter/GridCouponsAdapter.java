/*
 * Shows coupons as an expandable list in which each coupon is one group with exactly one child.
 * The group row shows the upper-cased code on a red badge followed by the offer text. The child
 * row repeats the offer together with its expiration time formatted in US Central time. Tapping
 * the code in either row copies it to the clipboard and shows a snackbar through the hosting
 * activity.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.view.ClickThroughLinkMovementMethod;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.commons.domain.model.catalog.GridCoupon;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GridCouponsAdapter extends BaseExpandableListAdapter {

    /**
     * The code is padded with two spaces on each side, so the highlighted span, which takes in one
     * space on each side, still leaves a gap before the surrounding words.
     */
    private static final String COUPON_TEXT_PATTERN = "Use coupon code  %s  to get %s\n";

    private List<GridCoupon> mItems;
    private Context mContext;
    private ClipboardManager mClipboardManager;

    public GridCouponsAdapter(List<GridCoupon> items, Context context) {
        this.mItems = items;
        this.mContext = context;
        this.mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Shared by every child bind, which sets its time zone again each time; KK gives an hour from
     * 0 to 11, so noon prints as 00 with PM.
     */
    private SimpleDateFormat mDf = new SimpleDateFormat("MM/dd/yy 'at' KK:mm a z", Locale.US);

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.products_list_coupons_child_view, parent, false);
        } else {
            view = convertView;
        }
        TextView header = view.findViewById(R.id.header);
        TextView description = view.findViewById(R.id.description);

        GridCoupon coupon = getChild(groupPosition, childPosition);
        final String couponCode = coupon.getCouponCode();
        String couponText = coupon.getCouponText();

        // A trailing asterisk in the coupon text is dropped; the group row adds its own red marker
        // instead.
        if (couponText.endsWith("*")) {
            couponText = couponText.substring(0, couponText.length() - 1);
        }
        header.setText(R.string.coupon_details);

        // Expects three dash-separated numbers, a space, then three colon-separated numbers, read
        // in that order as year, month, day, hour, minute and second; any other shape throws while
        // binding.
        String expiration = coupon.getExpirationDatetime();
        String[] splitedExp = expiration.split(" ");
        String[] date = splitedExp[0].split("-");
        String[] time = splitedExp[1].split(":");

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("CST6CDT"));
        // The month is reduced by one because Calendar months are zero-based.
        cal.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1,
                Integer.parseInt(date[2]), Integer.parseInt(time[0]),
                Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        // Calendar.HOUR is the 12-hour field, so both 00:00:00 and 12:00:00 pass this test and are
        // shown one minute earlier; 00:00:00 appears as 11:59 PM of the previous day.
        if (cal.get(Calendar.HOUR) == 0 && cal.get(Calendar.MINUTE) == 0 && cal.get(Calendar.SECOND) == 0) {
            cal.add(Calendar.MINUTE, -1);
        }

        mDf.setTimeZone(TimeZone.getTimeZone("CST6CDT"));
        String text = String.format(COUPON_TEXT_PATTERN, couponCode.toUpperCase(), couponText);
        String descr = text + String.format(mContext.getString(R.string.offer_ends_at), mDf.format(cal.getTime()));
        SpannableString spannableString = new SpannableString(descr);

        // For code abc the text starts "Use coupon code  ABC  ", so ABC begins at index 17,
        // couponStart is 16 and couponEnd is 16 + 3 + 2 = 21, covering " ABC " with one padding
        // space on each side.
        int couponStart = descr.indexOf(couponCode.toUpperCase()) - 1;
        int couponEnd = couponStart + couponCode.length() + 2;

        // The clickable, white, red-background and bold spans all share this range, so the whole
        // badge can be tapped.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                copyCouponCode(couponCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, couponStart, couponEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), couponStart, couponEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.red)), couponStart, couponEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), couponStart, couponEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        description.setText(spannableString);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        description.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each coupon has exactly one child, the detail row, so getChild returns the group's
        // coupon whatever childPosition is.
        return 1;
    }

    @Override
    public GridCoupon getGroup(int groupPosition) {
        return mItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.products_list_coupons_group_view, parent, false);
        } else {
            view = convertView;
        }

        TextView header = view.findViewById(R.id.coupon_code);
        ImageView imageLeft = view.findViewById(R.id.bonus_logo);
        ImageView imageRight = view.findViewById(R.id.flag_parent_arrow);

        GridCoupon group = getGroup(groupPosition);
        final String couponCode = group.getCouponCode();
        String couponText = group.getCouponText();
        if (couponText.endsWith("*")) {
            couponText = couponText.substring(0, couponText.length() - 1);
        }
        // Laid out as a space, the upper-cased code, a space, the localized connector, the offer
        // text, then a non-breaking space and an asterisk, which keeps the asterisk on the same
        // line as the last word.
        String headerText = " " + couponCode.toUpperCase() + " " + mContext.getString(R.string._to_get_) + couponText + "\u00A0*";
        final SpannableString spannableString = new SpannableString(headerText);

        // indexOf finds the first occurrence of the offer text; everything from there to the end
        // is made bold.
        int couponTextBeginning = headerText.indexOf(couponText);
        int coupnLen = headerText.length();

        // The range from 0 to code length + 2 covers the leading space, the code and the space
        // after it; for code abc that is " ABC " at indices 0 to 4. This span does not call
        // super.updateDrawState, so the only paint change it makes is turning off the underline.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                copyCouponCode(couponCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, couponCode.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 0, couponCode.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.red)), 0, couponCode.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, couponCode.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The last two characters are the non-breaking space and the asterisk, which are coloured
        // red.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), coupnLen - 2, coupnLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), couponTextBeginning, coupnLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        imageLeft.setImageResource(R.drawable.coupons_badge_deals_icon);

        header.setText(spannableString);
        ClickThroughLinkMovementMethod linkMovementMethod = new ClickThroughLinkMovementMethod();
        // Touches on the header go to ClickThroughLinkMovementMethod with the spannable built
        // here, and its return value decides whether the touch is consumed.
        header.setOnTouchListener((v, event) -> linkMovementMethod.onTouchEvent((TextView) v, spannableString, event));

        if (isExpanded) {
            imageRight.setImageResource(R.drawable.up_icon);
        } else {
            imageRight.setImageResource(R.drawable.down_icon);
        }
        return view;

    }

    @Override
    public boolean hasStableIds() {
        // Group and child IDs are both taken from the group position.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    @Override
    public GridCoupon getChild(int groupPosition, int childPosition) {
        return mItems.get(groupPosition);
    }

    private void copyCouponCode(String couponCode) {
        // The clip is plain text labelled with a string resource; the snackbar needs the context
        // given to the constructor to be an OpProgressActivity, or the cast throws.
        ClipData clip = ClipData.newPlainText(mContext.getString(R.string.optics_planet_coupon), couponCode);

        mClipboardManager.setPrimaryClip(clip);
        ((OpProgressActivity) mContext).makeSnack(R.string.coupon_code_copied_message);
    }
}
