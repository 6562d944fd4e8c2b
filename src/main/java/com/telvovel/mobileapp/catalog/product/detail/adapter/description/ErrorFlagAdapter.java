/*
 * Adapts a fixed title and an optional HTML description to an ExpandableListView as one group with
 * at most one child. The group row shows the title in bold with a warning icon and an arrow that
 * follows the expanded state. The child row shows the description, with links handled by the given
 * ProductDescLinkMovementMethod. Nothing changes after construction, so positions serve as stable
 * ids.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.app.telvovel.views.SvgImageView;

/**
 * Expandable list with a single group for the reason a product cannot be ordered: the title is the
 * group row and the description, with clickable links, is its one child.
 */
public class ErrorFlagAdapter extends BaseExpandableListAdapter {

    /**
     * This is installed on the description view so its links respond to taps.
     */
    private final ProductDescLinkMovementMethod mMovementMethod;
    private final String mTitle;
    private final String mDescription;

    public ErrorFlagAdapter(ProductDescLinkMovementMethod movementMethod, String title, String description) {
        mMovementMethod = movementMethod;
        mTitle = title;
        mDescription = description;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, whatever the title holds.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Without a description there is nothing to expand.
        return mDescription == null || mDescription.isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group position is ignored because the only group is group 0.
        return mTitle;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDescription;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has none to reuse. Every field below is set on each
        // call, so a reused row shows the current state.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flag_parent_layout, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        SvgImageView bonusLogo = convertView.findViewById(R.id.bonus_logo);
        ImageView arrow = convertView.findViewById(R.id.flag_parent_arrow);
        // The title is wrapped in bold tags and parsed as HTML, so any markup in the title is
        // rendered too.
        name.setText(Html.fromHtml("<b>" + mTitle + "</b>"));
        bonusLogo.setVisibility(View.VISIBLE);
        bonusLogo.setImage(R.drawable.warning_logo);
        arrow.setImageResource(isExpanded ? R.drawable.up_icon : R.drawable.down_icon);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flag_child_layout, parent, false);
        }
        // The child layout also has a free-gift list and a header, and both are hidden because
        // this flag shows only text.
        convertView.findViewById(R.id.free_gift_recycler_view).setVisibility(View.GONE);
        convertView.findViewById(R.id.header).setVisibility(View.GONE);
        TextView description = convertView.findViewById(R.id.description);
        // This is only reached when the description is non-empty, because getChildrenCount returns
        // 0 otherwise.
        description.setText(Html.fromHtml(mDescription));
        description.setMovementMethod(mMovementMethod);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so taps on the description are left to its link movement
        // method.
        return false;
    }
}
