/*
 * Shows an invitation screen in a RecyclerView: an editable form with one row per invitation, an
 * add row, a send button, and then a history section, with a loading row while the history is
 * still null. The mutable invitations list and historyItems are the source of truth. updateRows
 * rebuilds the flat items list from them and refreshes the whole adapter. Bound text fields write
 * edits straight back into their Invitation objects, so sendInvites validates the current values.
 * It then either hands the list to onSendInvites or scrolls and shows field errors.
 */
package com.telvovel.mobileapp.account.referral.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.joanzapata.iconify.Iconify
import com.telvovel.mobileapp.internal.utils.onTextChanged
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.opcart.android.base.adapter.inflateRow
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.referral.Invitation
import com.telvovel.opcart.commons.domain.model.referral.InvitationHistoryItem
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil

class InvitationsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After updateRows, rows always come in this order: a form Title, one Item per invitation,
     * AddItem, Action, then, if there is any history, a second Title and one HistoryItem per
     * entry.
     */
    sealed class Row {
        class Title(val title: Int) : Row()
        class Item(val invitation: Invitation) : Row()
        object AddItem : Row()
        class Action(val title: Int, val action: (() -> Unit)? = null) : Row()
        class HistoryItem(val historyItem: InvitationHistoryItem) : Row()
    }

    /**
     * The ordinals are the view-type ints passed between getItemViewType and onCreateViewHolder.
     * Loading has no Row and is chosen only by position.
     */
    enum class ViewType {
        Title,
        Item,
        AddItem,
        Action,
        HistoryItem,
        Loading
    }

    var onSendInvites: ((List<Invitation>) -> Unit)? = null
    var onResend: ((InvitationHistoryItem) -> Unit)? = null
    /**
     * Null means the history is not loaded yet and adds the loading row. An empty list removes the
     * loading row but adds no history section.
     */
    var historyItems: List<InvitationHistoryItem>? = null
        set(value) {
            field = value
            updateRows()
        }
    /**
     * Stored on attach; sendInvites uses it to scroll and to reach the visible email fields.
     */
    var recyclerView: RecyclerView? = null

    private val items: MutableList<Row> = mutableListOf()
    /**
     * Starts with one blank invitation so the form is never empty; reset restores this state.
     */
    private val invitations: MutableList<Invitation> = mutableListOf(Invitation())

    init {
        updateRows()
    }

    /**
     * The remove button is hidden when only one invitation remains, so the last form row cannot be
     * removed from the UI.
     */
    private val showRemove
        get() = invitations.count() > 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // One extra loading row while the history has not been loaded yet
    override fun getItemCount() = items.count() + if (historyItems == null) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // This check must come before indexing items, because the loading position lies past its
        // end. With one invitation and null history, items holds 4 rows, itemCount is 5, and
        // position 4 is Loading.
        if (position == itemCount - 1 && historyItems == null) return ViewType.Loading.ordinal
        // The else branch covers Row.HistoryItem.
        return when (items[position]) {
            is Row.Title -> ViewType.Title
            is Row.Item -> ViewType.Item
            is Row.AddItem -> ViewType.AddItem
            is Row.Action -> ViewType.Action
            else -> ViewType.HistoryItem
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Title.ordinal -> TitleViewHolder(parent)
            ViewType.Item.ordinal -> ItemViewHolder(parent)
            ViewType.AddItem.ordinal -> AddItemViewHolder(parent)
            ViewType.Action.ordinal -> ActionViewHolder(parent)
            ViewType.Loading.ordinal -> LoadingViewHolder(parent)
            else -> HistoryItemHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddItemViewHolder -> holder.addItem?.setOnClickListener {
                invitations.add(Invitation())
                updateRows()
            }
            is ActionViewHolder -> items[position].let { it as? Row.Action }.apply {
                this?.title?.let {
                    holder.action.text = context.getString(it)
                }
                holder.action.setOnClickListener {
                    this?.action?.invoke()
                }
            }
            is ItemViewHolder -> {
                // Holders are recycled, so errors from the invitation bound earlier must be
                // cleared.
                holder.form.clearErrors()
                holder.remove.visibility = showRemove.toVisibility()
                // The click reads items at the position captured here and removes only if that row
                // is still an Item.
                holder.remove.setOnClickListener {
                    items[position].let { it as? Row.Item }?.let {
                        invitations.remove(it.invitation)
                        updateRows()
                    }
                }
                items[position].let { it as? Row.Item }?.run {
                    holder.email.value = invitation.email
                    // Trims surrounding spaces and validates only when the field loses focus, not
                    // on every keystroke.
                    holder.email.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            with (holder) {
                                email.value = email.value.toString().trim()
                                email.validate()
                            }
                        }
                    }
                    // The text-change handlers below copy each edit into this row's Invitation,
                    // which is the object sendInvites later reads.
                    holder.comment.value = invitation.comment
                    (holder.email).onTextChanged { invitation.email = it.toString() }
                    (holder.comment).onTextChanged { invitation.comment = it.toString() }
                }
            }
            is HistoryItemHolder -> items[position].let { it as? Row.HistoryItem }?.historyItem?.let {
                // Builds the label followed by a space and the status title, and colors only the
                // status part with the default text color.
                val status = SpannableUtil(context.getString(R.string.invitation_status))
                        .append(" ")
                        .append(SpannableUtil(context.getString(it.status.title)).foregroundColor(context, R.color.default_text_color))

                val email = SpannableUtil(context.getString(R.string.invitation_email))
                        .append(" ")
                        .append(SpannableUtil(it.email).foregroundColor(context, R.color.default_text_color))

                holder.date.text = it.date
                holder.status.text = status
                holder.email.text = email
                holder.resend.visibility = it.canResend.toVisibility()
                // Passes the bound history entry to onResend. The button is hidden when canResend
                // is false.
                holder.resend.setOnClickListener { _ ->
                    onResend?.invoke(it)
                }
            }
            is TitleViewHolder -> items[position].let { it as? Row.Title }?.run {
                holder.title.text = context.getString(title)
            }
        }
    }

    /**
     * Drops all entered invitations and returns to a single blank one.
     */
    fun reset() {
        invitations.clear()
        invitations.add(Invitation())
        updateRows()
    }

    /**
     * Rebuilds the full list on every change, so notifyDataSetChanged is used rather than
     * item-level notifications.
     */
    private fun updateRows() {
        items.clear()
        items.add(Row.Title(R.string.invitation_form))
        invitations.forEach {
            items.add(Row.Item(it))
        }
        items.add(Row.AddItem)
        items.add(Row.Action(R.string.send_invite, ::sendInvites))
        // True only for a non-null, non-empty list.
        if (historyItems?.isNotEmpty() == true) {
            items.add(Row.Title(R.string.invitation_history))
            historyItems?.forEach {
                items.add(Row.HistoryItem(it))
            }
        }
        notifyDataSetChanged()
    }

    private fun sendInvites() {
        // The pattern comes from a string resource and matches case-insensitively. matches
        // requires the whole email to fit the pattern.
        val regex = Regex(context.getString(R.string.regex_email), setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        // Stops at the first invitation whose email fails the pattern.
        for (i in 0 until invitations.size) {
            if (!regex.matches(invitations[i].email)) {
                recyclerView?.scrollToPosition(i)
                // Validate the visible email fields once scrolling has laid out the rows
                Handler().postDelayed({
                    for (j in 0 until (recyclerView?.childCount ?: 0)) {
                        val view = recyclerView?.getChildAt(j)?.findViewById<TextFieldForm>(R.id.invitationForm)
                        view?.findViewById<TextField>(R.id.invitationEmail)?.validate()
                    }
                }, 100)
                // Returning here means onSendInvites is not called while any email is invalid.
                return
            }
        }

        // Hands over the live list, so later edits or reset change what the receiver sees.
        onSendInvites?.invoke(invitations)
    }

    class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_title)) {
        val title: TextView = itemView.findViewById(butterknife.R.id.title)
    }

    class ItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_item)) {
        val remove: View = itemView.findViewById(R.id.remove)
        val form: TextFieldForm = itemView.findViewById(R.id.invitationForm)
        val email: TextField = itemView.findViewById<TextField>(R.id.invitationEmail).apply { setPartOfRecyclerView(true) }
        val comment: TextField = itemView.findViewById<TextField>(R.id.invitationComment).apply { setPartOfRecyclerView(true) }
    }

    class AddItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_add_item)) {
        /**
         * Nullable because the view may not be a TextView. Iconify.compute replaces icon tokens in
         * the text with glyphs.
         */
        val addItem: TextView? = (itemView.findViewById<View>(R.id.addItem) as? TextView)
                ?.apply { text = Iconify.compute(context, text.toString(), this) }
    }

    class ActionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_action)) {
        val action: TextView = itemView.findViewById(R.id.action)
    }

    class HistoryItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_history_item)) {
        val date: TextView = itemView.findViewById(R.id.date)
        val status: TextView = itemView.findViewById(R.id.status)
        val email: TextView = itemView.findViewById(R.id.email)
        val resend: TextView = itemView.findViewById(R.id.resend)
    }

    /**
     * Has no bound data, so onBindViewHolder has no branch for it.
     */
    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateRow(R.layout.row_referral_loading))
}
