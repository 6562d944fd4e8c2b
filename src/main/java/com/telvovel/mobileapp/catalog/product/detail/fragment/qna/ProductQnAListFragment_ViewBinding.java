/*
 * Looks up the Q&A list fragment's header text and RecyclerView in its layout and assigns them to
 * the fragment's fields. Header clicks go to onViewAllQuestionsClicked, and unbind reverses all of
 * it.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.qna;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductQnAListFragment_ViewBinding extends OpProgressFragment_ViewBinding {
    private ProductQnAListFragment target;

    private View viewAll;

    public ProductQnAListFragment_ViewBinding(final ProductQnAListFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The lookup fails with a message naming the field and method if tv_qna_view_all is
        // missing. The same view is kept in viewAll so its listener can be removed on unbind.
        target.mViewAll = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_qna_view_all, "field 'mViewAll' and method 'onViewAllQuestionsClicked'"), R.id.tv_qna_view_all, "field 'mViewAll'", TextView.class);
        viewAll = view;
        this.viewAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewAllQuestionsClicked();
            }
        });
        target.mQnAList = Utils.findRequiredViewAsType(source, R.id.rv_qna_list, "field 'mQnAList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductQnAListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, so setupViews must not run until the
        // fragment is bound again.
        target.mViewAll = null;
        target.mQnAList = null;

        this.viewAll.setOnClickListener(null);
        this.viewAll = null;

        super.unbind();
    }
}
