/*
 * Adds nothing to QuestionsListDecoration: every offset and divider comes from the parent, so
 * changing the questions list's spacing changes the product page's spacing too.
 */
package com.telvovel.mobileapp.catalog.product.detail.decoration;

import android.content.Context;

import com.telvovel.mobileapp.qna.questions.decoration.QuestionsListDecoration;

/**
 * The questions list dividers, applied to the product page's Q&A list; its footer is view type 2,
 * which the questions decoration already leaves without a card.
 */
public class ProductQnAListDecoration extends QuestionsListDecoration {

    public ProductQnAListDecoration(Context context) {
        super(context);
    }
}
