/*
 * Shows a list of Proposition65 messages in a RecyclerView, each row pairing the same icon with
 * one message string. The base adapter holds the message list, and the view holders bind their
 * views by annotation. setMessage loads the icon and turns the message into clickable text, either
 * by linking a bare website address or by parsing the message as HTML.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.product.Proposition65;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;
import java.util.regex.Matcher;

public class Proposition65MessagesAdapter extends BaseAdapter<String, Proposition65MessagesAdapter.ItemViewHolder> {

    private final PicturesManager mPicturesManager;
    private final String mIconUrl;
    private final OpProgressActivity mActivity;

    public Proposition65MessagesAdapter(OpProgressActivity activity, List<String> messages, String iconUrl,
                                        PicturesManager picturesManager) {
        super(messages);
        mActivity = activity;
        mIconUrl = iconUrl;
        mPicturesManager = picturesManager;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_proposition_65, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setMessage(get(position));
    }

    class ItemViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.iv_icon)
        LoadingImageView mIcon;
        @BindView(R.id.tv_message)
        TextView mMessage;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        void setMessage(final String message) {
            // Every row loads the same icon URL, with the warning logo resource passed along with
            // it.
            mPicturesManager.loadImage(mIcon, mIconUrl, R.drawable.warning_logo, false, false, false, false, null);
            Matcher matcher = Proposition65.WEBSITE_PATTERN.matcher(message);
            // Messages containing "href" in any case are left to the HTML parser, as are messages
            // with no WEBSITE_PATTERN match. Otherwise the first match becomes a link span.
            if (!message.toLowerCase().contains("href") && matcher.find()) {
                String url = matcher.group();
                SpannableString spannableMessage = new SpannableString(message);
                String finalUrl = url.startsWith("http") ? url : "https://" + url;
                SpanUtil.urlSpan(spannableMessage, url, finalUrl, mActivity);
                mMessage.setText(spannableMessage);
            } else {
                mMessage.setText(DeprecationManager.fromHtml(message));
            }

            // LinkMovementMethod is set in both branches, so either the URL span or the HTML links
            // respond to taps.
            mMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
