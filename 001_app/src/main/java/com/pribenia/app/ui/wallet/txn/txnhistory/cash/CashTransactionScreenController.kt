/*
 * Turns a paged list of history items into Epoxy rows. Positions whose page has not loaded become
 * placeholders, and loaded items become tappable transaction rows that pass their itemId to
 * onItemClick. A footer follows the rows and is chosen by hasReachedEnd. After each bind, a row's
 * subtitle strings are laid into its FlowLayout with a divider between neighbours.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import com.nex3z.flowlayout.FlowLayout
import app.databinding.ItemVerticalSeparatorBinding
import app.epoxy.models.CashTransactionModel
import app.epoxy.models.EmptyViewItemModel
import app.epoxy.models.ItemLoaderEpoxyModel
import app.epoxy.models.RowTextCenterModel
import app.epoxy.models.WalletTxnModel
import app.ui.binding.setHtmlText
import app.game.HistoryItem

class CashTransactionScreenController(
    private val onItemClick: (String) -> Unit
) : PagedListEpoxyController<HistoryItem>() {

    /**
     * The owner sets this flag, and it is read only while models are built. A change shows up in
     * the footer only on the next build.
     */
    var hasReachedEnd: Boolean = false

    /**
     * The footers come after the paged rows. A loader is added when rows exist and the end is not
     * reached, and the end text when rows exist and the end is reached. The empty view is added
     * whenever hasReachedEnd is true.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)
        ItemLoaderEpoxyModel().id("loader")
            .addIf(!hasReachedEnd && models.isNotEmpty(), this)

        RowTextCenterModel().id("End Text").text("You have reached the end")
            .addIf(hasReachedEnd && models.isNotEmpty(), this)

        EmptyViewItemModel().id("Empty View").addIf(hasReachedEnd, this)
    }


    /**
     * A null item is a placeholder position, and its id is the negated position. A loaded item's
     * id concatenates the String itemId with the position, so "T9" at position 4 gives "T94".
     */
    override fun buildItemModel(currentPosition: Int, item: HistoryItem?): EpoxyModel<*> {
        return if (item == null) {
            WalletTxnModel().id(-currentPosition).setColorResource(R.color.credit_color)
        } else {
            CashTransactionModel().id(item.itemId + currentPosition).setTransaction(item)
                .setClickListener { onItemClick(item.itemId) }
                .setPostBindListener { _, holder, _ ->
                    // Fill the subtitle row with the texts, separated by dividers
                    holder.dataBinding.root.findViewById<FlowLayout>(R.id.fl_subtitle)?.apply {
                        // This runs on every bind, so clearing first keeps a recycled row from
                        // piling up old subtitles.
                        removeAllViews()
                        val layoutInflater = LayoutInflater.from(holder.dataBinding.root.context)
                        // A null or empty list leaves the row blank. For texts [a, b, c] the
                        // layout gets a, divider, b, divider, c, because no divider follows the
                        // last index.
                        item.subTitleTexts?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, text ->
                            addView(getSubtitleItem(this, text))
                            if (index < item.subTitleTexts!!.lastIndex) {
                                addView(getSubtitleDivider(layoutInflater))
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sizes the separator's height to margin_normal and colours it bg_separator. The root view
     * returned is what goes into the FlowLayout.
     */
    private fun getSubtitleDivider(layoutInflater: LayoutInflater): View {
        return ItemVerticalSeparatorBinding.inflateSeparator(layoutInflater).apply {
            separatorView.apply {
                layoutParams = layoutParams.apply {
                    height =
                        root.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                }
                setBackgroundColor(ContextCompat.getColor(root.context, R.color.bg_separator))
            }
        }.root
    }

    /**
     * Each subtitle is a 12sp TextView in the DefaultText style with the rounded font, and its
     * string goes through setHtmlText. Wrap-content params let the FlowLayout place items by their
     * own width.
     */
    private fun getSubtitleItem(subtitleList: FlowLayout, subtitle: String): TextView {
        return TextView(subtitleList.context, null, 0, R.style.DefaultText).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
            typeface =
                ResourcesCompat.getFont(subtitleList.context, R.font.gothamrounded_normal)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bg_separator_tooltip
                )
            )
            setHtmlText(this, subtitle)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
