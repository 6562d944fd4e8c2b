/*
 * Fills the tips text of the no-results view with three hint lines, each passed to setBulletSpan
 * with the same color.
 */
package com.mellanix.mobile.shared.ui.product.list.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewNoProductsBinding
import com.mellanix.mobile.shared.internal.ext.setBulletSpan

class NoSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNoProductsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setSearchHint()
    }

    private fun setSearchHint() {
        // The first two hints end in a newline so the joined text splits into three lines; the
        // last needs none.
        val bullet1 = context.getString(R.string.try_search_by) + "\n"
        val bullet2 = context.getString(R.string.check_your_spelling) + "\n"
        val bullet3 = context.getString(R.string.broaden_your_search)

        val bulletList = SpannableString(bullet1 + bullet2 + bullet3)

        // trim drops the trailing newline, so only each line's own words are passed; all three
        // calls share the color and the value 8.
        bulletList.setBulletSpan(bullet1.trim(), ContextCompat.getColor(context, R.color.deals_tablet_text), 8)
        bulletList.setBulletSpan(bullet2.trim(), ContextCompat.getColor(context, R.color.deals_tablet_text), 8)
        bulletList.setBulletSpan(bullet3.trim(), ContextCompat.getColor(context, R.color.deals_tablet_text), 8)
        binding.tryThisTipsDescription.text = bulletList
    }


}
