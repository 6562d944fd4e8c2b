/*
 * Connects the empty-state fragment's ask-your-question view to its click handler and undoes that
 * link on unbind, after the super constructor has made the base bindings.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.qna;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductQnAEmptyListFragment_ViewBinding extends OpProgressFragment_ViewBinding {
    private ProductQnAEmptyListFragment target;

    private View askYourQuestionView;

    public ProductQnAEmptyListFragment_ViewBinding(final ProductQnAEmptyListFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ask_your_question, "method 'onAskYourQuestionClicked'");
        askYourQuestionView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap gives one event on the fragment's stream.
        this.askYourQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAskYourQuestionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        askYourQuestionView.setOnClickListener(null);
        askYourQuestionView = null;

        super.unbind();
    }
}
