/*
 * A FrameLayout holding two children, added in property declaration order: a vertical RecyclerView
 * backed by MainMenuAdapter, then an empty FrameLayout container. The container is added later, so
 * it draws above the list. The callback setters and setMenuData pass straight through to the
 * adapter, which holds every handler and all menu content. MenuData bundles an optional customer,
 * the remote config and the catalog counts. departmentsItemLocation asks the layout manager for
 * the departments row and reads its screen position.
 */
package com.mellanix.mobile.shared.internal.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.customer.Customer
import com.mellanix.mobile.shared.internal.menu.adapter.MainMenuAdapter
import com.mellanix.mobile.shared.internal.menu.models.MenuItem

class MainMenuKt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be declared before recyclerView, whose initializer reads it.
     */
    private val adapter = MainMenuAdapter(context)
    private var recyclerView = RecyclerView(context)
        .apply {
            id = RECYCLER_VIEW_ID
            layoutManager = LinearLayoutManager(context)
            // The qualifier is required: inside apply, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@MainMenuKt.adapter
            addItemDecoration(MenuItemDecoration(context))
            isVerticalScrollBarEnabled = true
            setBackgroundResource(R.color.menu_background)
        }.also {
            // Added first, so it sits at child index 0, beneath the container.
            addView(it)
        }

    private var fragmentContainer = FrameLayout(context).also {
        it.id = MENU_CONTAINER_ID
        addView(it)
    }

    /**
     * Assigning replaces any earlier handler, so only the latest one is kept.
     */
    fun onItem(onItem: (item: MenuItem) -> Unit) {
        adapter.onItem = (onItem)
    }

    fun onLogin(onLogin: () -> Unit) {
        adapter.onLogin = (onLogin)
    }

    fun onRegister(onRegister: () -> Unit) {
        adapter.onRegister = (onRegister)
    }

    fun onDeveloper(onDeveloper: () -> Unit) {
        adapter.onDeveloper = (onDeveloper)
    }

    fun setMenuData(data: MenuData) {
        adapter.setupMenu(data)
    }

    /**
     * Returns 0 when there is no layout manager, or when the departments row has no laid-out view
     * because it is scrolled off screen.
     */
    fun departmentsItemLocation(): Int {
        val departmentsPosition = adapter.departmentsPosition()
        if (recyclerView.layoutManager == null) return 0
        var centerY = 0
        recyclerView.layoutManager?.let {
            val view = it.findViewByPosition(departmentsPosition)
            if (view != null) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Top edge minus half the height; for example, a top of 400 and a height of 100
                // give 350.
                centerY = location[1] - view.height / 2
            }
        }
        return centerY
    }

    companion object {
        @JvmField
        val MENU_CONTAINER_ID: Int = View.generateViewId()
        @JvmField
        val RECYCLER_VIEW_ID: Int = View.generateViewId()
    }

    data class MenuData(
        val customer: Customer? = null,
        val config: RemoteConfig,
        val counts: CatalogCounts = CatalogCounts()
    )

    /**
     * Fields are var so the counts can be changed after construction; both default to 0.
     */
    data class CatalogCounts(
        var brands: Int = 0,
        var categories: Int = 0
    )
}
