/*
 * Builds bullet and number margins for list items while HTML is parsed. handleTag keeps a stack of
 * open lists. Opening an item drops a zero-width mark at the current end of the text, and closing
 * it swaps the latest matching mark for a TextLeadingMarginSpan over the item's text. Nesting
 * depth sets the indentation. Each numbered list counts its own items from 1.
 */
package com.telvovel.opcart.android.base.util.listspan

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import androidx.core.text.getSpans
import java.util.Stack
import org.xml.sax.XMLReader

class ListTagHandler(private val gapWidth: Int) : Html.TagHandler {
    /**
     * Item tags always act on the innermost open list, which is the top of this stack.
     */
    private val lists = Stack<ListTag>()

    private interface ListTag {
        fun openItem(text: Editable)
        fun closeItem(text: Editable, indentation: Int)
    }

    private class Ul(private val gapWidth: Int) : ListTag {
        override fun openItem(text: Editable) {
            text.appendNewLine()
            (text as Spannable).start(BulletListItem())
        }

        override fun closeItem(text: Editable, indentation: Int) {
            text.appendNewLine()
            // Takes the last BulletListItem mark that getSpans returns; if none is found, the item
            // gets no span.
            text.getLast<BulletListItem>()?.let {
                (text as Spannable).setSpanFromMark(
                    it, TextLeadingMarginSpan(
                        gapWidth,
                        indentation,
                        "\u2022"
                    )
                )
            }
        }
    }

    private class Ol(private val gapWidth: Int) : ListTag {
        private var index = 1 // use 1-based indexing for easier display

        override fun openItem(text: Editable) {
            text.appendNewLine()
            (text as Spannable).start(NumberListItem(index))
            // Incremented after the mark is made, so the first item shows 1) and the second shows
            // 2).
            index++
        }

        override fun closeItem(text: Editable, indentation: Int) {
            text.appendNewLine()
            text.getLast<NumberListItem>()?.let {
                (text as Spannable).setSpanFromMark(
                    it,
                    TextLeadingMarginSpan(gapWidth, indentation, "${it.number})")
                )
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            // Each opening list tag pushes a new Ol or Ul, so numbering restarts in every ordered
            // list. A closing tag pops whatever is on top, so tags must nest properly.
            OL_TAG -> if (opening) lists.push(Ol(gapWidth)) else lists.pop()
            UL_TAG -> if (opening) lists.push(Ul(gapWidth)) else lists.pop()
            // Indentation is the depth minus one: a top-level list gets 0 and a list inside it
            // gets 1.
            LI_TAG -> if (opening) lists.peek().openItem(output) else lists.peek().closeItem(
                output, lists.size - 1
            )
        }
    }

    companion object {
        private fun Editable.appendNewLine() {
            // Adds a break only when the text is non-empty and doesn't already end in one, so
            // items never add blank lines or a leading newline.
            if (this.isNotEmpty() && this.last() != '\n') {
                this.append("\n")
            }
        }

        /**
         * Filters by the reified type, so a bullet item never picks up a number mark and vice
         * versa.
         */
        private inline fun <reified T : Mark> Spanned.getLast() = getSpans<T>().lastOrNull()

        // remove the mark and set the span from the mark's position to the end of the text
        private fun Spannable.setSpanFromMark(mark: Mark, span: Any) {
            val start = getSpanStart(mark)
            // The mark is removed so a later getLast call can't find it again.
            removeSpan(mark)
            val end = length
            // Skips empty items, because Android rejects zero-length spans that use
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            if (start != end) setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // create a mark where a list item starts
        private fun Spannable.start(mark: Mark) =
            setSpan(mark, length, length, Spanned.SPAN_MARK_MARK)
    }
}
