/*
 * Shows a horizontally scrolling trail of clickable breadcrumb titles with separators between
 * them. initializeBreadCrumbsView copies the first crumb list and drops its last entry. It then
 * rebuilds the row through setBreadCrumbs, which asks getSeparator for each divider, and scrolls
 * to the right end. Fields are bound in onFinishInflate, so the view must be inflated from XML
 * before initialization.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.models.product.BreadCrumb;

import java.util.ArrayList;
import java.util.List;

public class BreadCrumbsView extends FrameLayout {

  private OnBreadCrumbClickedListener mOnBreadCrumbClickedListener;
  private List<BreadCrumb> mBreadCrumbsList;
  private Context mContext;

  @BindView(R.id.ll_breadcrumbs_container) LinearLayout mBreadcrumbsLinearLayout;
  @BindView(R.id.sv_horizontal_container) HorizontalScrollView mHorizontalScrollView;

  public BreadCrumbsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    addView(LayoutInflater.from(context).inflate(R.layout.breadcrumbs_layout, null));
    mContext = context;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void initializeBreadCrumbsView(List<List<BreadCrumb>> brevCrumbs,
      OnBreadCrumbClickedListener onBreadCrumbClickedListener) {
    mBreadcrumbsLinearLayout.removeAllViews();
    // Only the first inner list is read, so the outer list must not be empty; copying keeps the
    // removal below away from the caller's list.
    mBreadCrumbsList = new ArrayList<>(brevCrumbs.get(0));
    if (mBreadCrumbsList.size() > 0) {
      // The final crumb is never shown; e.g. Home, Tools, Drills renders as Home > Tools.
      mBreadCrumbsList.remove(mBreadCrumbsList.size() - 1);
    }
    mOnBreadCrumbClickedListener = onBreadCrumbClickedListener;
    setBreadCrumbs();
    // The scroll runs 100 ms later rather than at once, so it acts on the freshly rebuilt row and
    // leaves the last crumb in view.
    mHorizontalScrollView.postDelayed(()-> mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT),100);
  }

  private void setBreadCrumbs() {
    // Each crumb adds a separator view and then its title, so the row alternates; the first
    // separator has no text and keeps the default size.
    for (int i = 0; i < mBreadCrumbsList.size(); i++) {
      BreadCrumb breadCrumb = mBreadCrumbsList.get(i);
      TextView breadcrumbSlash = new TextView(mContext);
      TextView breadcrumbText = new TextView(mContext);

      breadcrumbText.setTextColor(ContextCompat.getColor(mContext, R.color.hyper_link));
      // A click passes this crumb's URL to the listener stored by initializeBreadCrumbsView.
      breadcrumbText.setOnClickListener(v -> mOnBreadCrumbClickedListener.onBreadCrumbClickedListener(breadCrumb.getUrl()));
      breadcrumbText.setText(breadCrumb.getTitle());
      breadcrumbText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
      if (i != 0) {
        breadcrumbSlash.setText(" " + getSeparator(breadCrumb,i) + " ");
        breadcrumbSlash.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
      }

      breadcrumbSlash.setGravity(Gravity.CENTER_VERTICAL);
      breadcrumbText.setGravity(Gravity.CENTER_VERTICAL);
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.MATCH_PARENT);
      breadcrumbSlash.setLayoutParams(param);
      breadcrumbText.setLayoutParams(param);
      mBreadcrumbsLinearLayout.addView(breadcrumbSlash);
      mBreadcrumbsLinearLayout.addView(breadcrumbText);
    }
  }

  /**
   * Position 0 gives an empty string, "arrow" gives ">", and "plus" gives "+". Any other value
   * also stays empty, so the caller shows only two spaces. The crumb's separator must be non-null,
   * because a string switch dereferences it.
   */
  private String getSeparator(BreadCrumb breadCrumb,int position){
    String seperator="";
    if(position==0)
      return seperator;
    switch (breadCrumb.getSeparator()){
      case "arrow":
        seperator=">";
        break;
      case "plus":
        seperator="+";
        break;
    }
    return seperator;
  }

  public interface OnBreadCrumbClickedListener {

    void onBreadCrumbClickedListener(String breadCrumbUrl);
  }
}
