/*
 * Builds and renders the main menu in a RecyclerView. setupMenu turns a MenuData snapshot into an
 * ordered list of MenuElement rows, picking entries from the customer's state and config flags,
 * then refreshes the whole list. getItemViewType hands each row's type to RecyclerView,
 * onCreateViewHolder maps that type to an inner view holder, and onBindViewHolder fills the holder
 * from the same list. Clicks leave through the replaceable callbacks onItem, onLogin, onRegister
 * and onDeveloper, which the holders read at click time. The list and the stored customer start
 * empty and null, so nothing shows until setupMenu runs.
 */
package com.mellanix.mobile.shared.internal.menu.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.customer.Customer
import com.mellanix.mobile.shared.databinding.ItemMenuAccountBinding
import com.mellanix.mobile.shared.databinding.ItemMenuBinding
import com.mellanix.mobile.shared.databinding.ItemMenuHeaderBinding
import com.mellanix.mobile.shared.databinding.ItemMenuInfoBinding
import com.mellanix.mobile.shared.databinding.ItemMenuNavigationBinding
import com.mellanix.mobile.shared.databinding.ItemMenuSpacerBinding
import com.mellanix.mobile.shared.databinding.ItemMenuVersionBinding
import com.mellanix.mobile.shared.internal.app.SharedApp
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt.MenuData

class MainMenuAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setupMenu before notifyDataSetChanged, so the account row binds against the same
     * customer that chose the visible rows.
     */
    private var customer: Customer? = null

    /**
     * Default no-op handlers; the host replaces them, and holders call whatever is assigned at the
     * moment of the click.
     */
    var onItem = { _: MenuItem -> }
    var onLogin = {}
    var onRegister = {}
    var onDeveloper = {}

    /**
     * Backs every adapter query: item count, view type, binding and click lookup all index this
     * one list.
     */
    private val menuElements = ArrayList<MenuElement>()

    companion object {

        // These ids only need to be distinct; they are not in display order. TYPE_LOGOUT has no
        // branch in onCreateViewHolder, so it falls to the else case.
        private const val TYPE_MY_ACCOUNT = 1
        private const val TYPE_MENU_ITEM = 2
        private const val TYPE_MENU_NAVIGATION_ITEM = 8
        private const val TYPE_INFO_ITEM = 3
        private const val TYPE_HEADER = 4
        private const val TYPE_SPACER = 5
        private const val TYPE_LOGOUT = 6
        private const val TYPE_VERSION = 7
    }

    override fun getItemViewType(position: Int): Int {
        return menuElements[position].itemViewType
    }

    /**
     * Maps each view type to its layout binding and holder. Unknown types, including TYPE_LOGOUT,
     * get a plain MenuItemViewHolder, so the logout row binds its title and icon and sends LOGOUT
     * to onItem like any menu item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MY_ACCOUNT -> {
                val binding = ItemMenuAccountBinding.inflate(LayoutInflater.from(context), parent, false)
                return MyAccountViewHolder(binding)
            }

            TYPE_MENU_ITEM -> {
                val binding = ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
                return MenuItemViewHolder(binding)
            }

            TYPE_MENU_NAVIGATION_ITEM -> {
                val binding = ItemMenuNavigationBinding.inflate(LayoutInflater.from(context), parent, false)
                return MenuNavigationItemViewHolder(binding)
            }

            TYPE_INFO_ITEM -> {
                val binding = ItemMenuInfoBinding.inflate(LayoutInflater.from(context), parent, false)
                return InfoViewHolder(binding)
            }

            TYPE_HEADER -> {
                val binding = ItemMenuHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                return HeaderViewHolder(binding)
            }

            TYPE_SPACER -> {
                val binding = ItemMenuSpacerBinding.inflate(LayoutInflater.from(context), parent, false)
                return SpacerViewHolder(binding)
            }

            TYPE_VERSION -> {
                val binding = ItemMenuVersionBinding.inflate(LayoutInflater.from(context), parent, false)
                return VersionViewHolder(binding)
            }

            else -> {
                val binding = ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
                return MenuItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // SpacerViewHolder and VersionViewHolder match no branch, so they get no per-position
        // binding; the version holder fills itself once in init.
        val element = menuElements[position]
        when (holder) {
            is MyAccountViewHolder -> {
                holder.bind(customer)
            }

            is InfoViewHolder -> {
                holder.bind(element.title)
            }

            is HeaderViewHolder -> {
                holder.bind(element.title)
            }

            is MenuItemViewHolder -> holder.bind(element.title, element.drawable)
            is MenuNavigationItemViewHolder -> holder.bind(element.title, element.drawable, element.count)
        }
    }

    override fun getItemCount() =
        menuElements.size

    /**
     * Rebuilds the whole list on each call, so calling it again with new data does not leave stale
     * rows. Fixed rows come first. Optional rows depend on flags: a validated email adds account,
     * order history and possibly wishlist; no customer adds check order status; any customer adds
     * optional cancel order, a spacer and logout. The version row is always last.
     */
    fun setupMenu(menuData: MenuData) {
        customer = menuData.customer
        menuElements.clear()
        menuElements.add(toMenuElement(MenuItem.MY_ACCOUNT_HEADER, TYPE_MY_ACCOUNT))
        menuElements.add(toMenuElement(MenuItem.HOME, TYPE_MENU_ITEM))
        menuElements.add(toMenuElement(MenuItem.DEPARTMENTS, TYPE_MENU_NAVIGATION_ITEM))
        // Only categories and brands carry a count; departments keeps the default 0, so its title
        // gets no suffix.
        menuElements.add(toMenuElement(MenuItem.CATEGORIES, TYPE_MENU_NAVIGATION_ITEM, menuData.counts.categories))
        menuElements.add(toMenuElement(MenuItem.BRANDS, TYPE_MENU_NAVIGATION_ITEM, menuData.counts.brands))

        val dealsMenuItem = toMenuElement(MenuItem.DEALS, TYPE_MENU_ITEM)
        // A non-empty config label replaces the resource title, which is why MenuElement.title is
        // a var.
        if (menuData.config.dealsLabelText.isNotEmpty()) {
            dealsMenuItem.title = menuData.config.dealsLabelText
        }

        menuElements.add(dealsMenuItem)

        menuElements.add(toMenuElement(MenuItem.BLAZIN_DEALS, TYPE_MENU_ITEM))
        if (menuData.config.showOutletInMenu) {
            menuElements.add(toMenuElement(MenuItem.OUTLET, TYPE_MENU_ITEM))
        }
        if (menuData.config.showShedInMenu) {
            menuElements.add(toMenuElement(MenuItem.SHED, TYPE_MENU_ITEM))
        }

        // A non-null customer with an unvalidated email gets neither these rows nor
        // CHECK_ORDER_STATUS, but still gets logout further down.
        if (menuData.customer?.isEmailValidated() == true) {
            menuElements.add(toMenuElement(MenuItem.MY_ACCOUNT_MENU, TYPE_MENU_ITEM))
            menuElements.add(toMenuElement(MenuItem.ORDER_HISTORY, TYPE_MENU_ITEM))
            if (menuData.config.isWishlistEnabled) {
                menuElements.add(toMenuElement(MenuItem.WISHLIST, TYPE_MENU_ITEM))
            }
        }
        menuElements.add(toMenuElement(MenuItem.RECENTLY_VIEWED, TYPE_MENU_ITEM))
        if (menuData.customer == null) {
            menuElements.add(toMenuElement(MenuItem.CHECK_ORDER_STATUS, TYPE_MENU_ITEM))
        }
        menuElements.add(toMenuElement(MenuItem.HELP_CENTER, TYPE_MENU_ITEM))
        menuElements.add(toMenuElement(MenuItem.FEEDBACK, TYPE_MENU_ITEM))
        menuElements.add(toMenuElement(MenuItem.CONTACT_US, TYPE_MENU_ITEM))
        // Built directly rather than through toMenuElement, so its menuItem is null and it has no
        // drawable or click target.
        menuElements.add(MenuElement(TYPE_HEADER, context.getString(R.string.helpful_information)))
        menuElements.add(toMenuElement(MenuItem.ABOUT_US, TYPE_INFO_ITEM))
        menuElements.add(toMenuElement(MenuItem.POLICIES, TYPE_INFO_ITEM))
        menuElements.add(toMenuElement(MenuItem.WHY_BUY_FROM_US, TYPE_INFO_ITEM))
        menuElements.add(toMenuElement(MenuItem.FREE_SHIPPING, TYPE_INFO_ITEM))
        if (menuData.config.showOPBucksInMenu) {
            menuElements.add(toMenuElement(MenuItem.OP_BUCKS, TYPE_INFO_ITEM))
        }
        if (menuData.config.showCSRewardsInMenu) {
            menuElements.add(toMenuElement(MenuItem.CS_REWARDS, TYPE_INFO_ITEM))
        }

        if (menuData.customer != null) {
            if (menuData.config.isCancelOrderEnabled) {
                menuElements.add(toMenuElement(MenuItem.CANCEL_ORDER, TYPE_INFO_ITEM))
            }
            menuElements.add(MenuElement(TYPE_SPACER))
            menuElements.add(toMenuElement(MenuItem.LOGOUT, TYPE_LOGOUT))
        }

        menuElements.add(MenuElement(TYPE_VERSION))
        // Resets every row, because the number and order of rows can change between calls.
        notifyDataSetChanged()
    }

    /**
     * Linear search for the departments row. After setupMenu it returns 2, since that row always
     * follows the account header and home. Before any setup, it falls back to 0.
     */
    fun departmentsPosition(): Int {
        for (i in 0 until menuElements.size) {
            if (menuElements[i].menuItem == MenuItem.DEPARTMENTS) {
                return i
            }
        }
        return 0
    }

    /**
     * Resolves the string and drawable from this adapter's context once per rebuild. The drawable
     * is looked up only when the item reports having one, and the count defaults to 0.
     */
    private fun toMenuElement(
        item: MenuItem,
        itemViewType: Int,
        count: Int = 0
    ) = MenuElement(
        itemViewType,
        context.getString(item.title),
        if (item.hasDrawable()) ContextCompat.getDrawable(context, item.drawable) else null,
        item,
        count
    )

    /**
     * A row model. Rows made without a MenuItem (header, spacer, version) have a null menuItem, so
     * the click handlers ignore them.
     */
    data class MenuElement(
        val itemViewType: Int,
        var title: CharSequence = "",
        val drawable: Drawable? = null,
        val menuItem: MenuItem? = null,
        val count: Int = 0
    )

    inner class VersionViewHolder(binding: ItemMenuVersionBinding) : RecyclerView.ViewHolder(binding.root) {

        // Tap-counting state is per holder instance and is kept while RecyclerView reuses that
        // holder.
        private var firstTapTime: Long = 0
        var taps = 0
        private val tenSeconds = 10 * 1000   // 10 seconds in milliseconds
        private var lastTimeItOpens: Long = 0 // last time the developer menu has been opened

        init {
            binding.tvVersion.context.applicationContext.let {
                // The text comes from the application object only if it is a SharedApp; otherwise
                // the cast yields null and the label shows no text.
                binding.tvVersion.text = (it as? SharedApp)?.version

                binding.root.setOnClickListener {
                    // Will take any action only if last launch of developers menu was more than 5 seconds ago.
                    if (lastTimeItOpens + (tenSeconds / 2) < System.currentTimeMillis()) {
                        if (taps == 0) {
                            firstTapTime = System.currentTimeMillis()
                        }
                        // Example: the first tap at t=0 s sets firstTapTime, and the fifth tap at
                        // t=4 s fires onDeveloper and resets the counter. If the fifth tap comes
                        // at t=12 s instead, this test fails and the branch below resets the
                        // counter.
                        if (++taps == 5 && firstTapTime > System.currentTimeMillis() - tenSeconds) { // 5 taps within 10 seconds
                            firstTapTime = 0
                            taps = 0
                            onDeveloper()
                            lastTimeItOpens = System.currentTimeMillis()
                        } else if (firstTapTime < System.currentTimeMillis() - tenSeconds) { // 10 seconds has passed since the first tap
                            firstTapTime = 0
                            taps = 0
                        }
                    }
                }
            }
        }
    }

    inner class MenuItemViewHolder(private val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while the list is changing; getOrNull
                // then returns null and the click is ignored.
                val menuItem = menuElements.getOrNull(adapterPosition)?.menuItem
                if (menuItem != null) {
                    onItem(menuItem)
                }
            }
        }

        fun bind(title: CharSequence, image: Drawable?) {
            binding.tvMenuItemTitle.text = title
            binding.ivMenuItemImage.setImageDrawable(image)
        }
    }

    inner class MenuNavigationItemViewHolder(private val binding: ItemMenuNavigationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val menuItem = menuElements.getOrNull(adapterPosition)?.menuItem
                if (menuItem != null) {
                    onItem(menuItem)
                }
            }
        }

        fun bind(title: CharSequence, image: Drawable?, count: Int) {
            // A positive count is appended in parentheses, so a title T with count 12 shows as "T
            // (12)". Zero or negative counts leave the title as it is.
            val updatedTitle = if (count > 0) {
                "$title ($count)"
            } else {
                title
            }

            binding.tvMenuItemTitle.text = updatedTitle
            binding.ivMenuItemImage.setImageDrawable(image)
        }
    }

    inner class MyAccountViewHolder(private val binding: ItemMenuAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvMenuLogin.setOnClickListener { onLogin() }
            binding.tvMenuRegister.setOnClickListener { onRegister() }
            // Clicking outside the login and register buttons sends the row's MY_ACCOUNT_HEADER
            // item to onItem.
            binding.root.setOnClickListener {
                val menuItem = menuElements.getOrNull(adapterPosition)?.menuItem
                if (menuItem != null) {
                    onItem(menuItem)
                }
            }
        }

        fun bind(customer: Customer?) {
            // Guest and customer button groups are mutually exclusive, so exactly one of them is
            // visible for any customer value.
            binding.flGuestButtons.visibility = if (customer == null) View.VISIBLE else View.GONE
            binding.flCustomerButtons.visibility = if (customer == null) View.GONE else View.VISIBLE

            if (customer == null) {
                binding.tvWelcomeMessage.text = context.getString(R.string.menu_hi_guest)
                binding.tvCustomersEmail.visibility = View.GONE
            } else {
                // The full name fills the string resource's format argument. The email view is
                // shown again here because a reused holder may have hidden it for a guest.
                binding.tvWelcomeMessage.text = context.getString(R.string.menu_hi_customer, customer.fullName)
                binding.tvCustomersEmail.text = customer.email
                binding.tvCustomersEmail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Has no bind method; its layout alone supplies the gap before the logout row.
     */
    inner class SpacerViewHolder(binding: ItemMenuSpacerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class InfoViewHolder(private val binding: ItemMenuInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val menuItem = menuElements.getOrNull(adapterPosition)?.menuItem
                if (menuItem != null) {
                    onItem(menuItem)
                }
            }
        }

        fun bind(title: CharSequence) {
            binding.ivMenuItemTitle.text = title
        }
    }

    inner class HeaderViewHolder(private val binding: ItemMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Header rows have no click listener, unlike the other text rows.
         */
        fun bind(title: CharSequence) {
            binding.ivMenuItemTitle.text = title
        }
    }
}
