/*
 * Draws one toggle button per filter string. The button whose string equals the selected filter
 * gets all-caps text and a trailing close icon. A tap reports that button's filter string to
 * onFilterClick. The owner passes the new selection back as data, and the models are then built
 * again.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dpToPx
import app.epoxy.models.OutlinedToggleButtonModel

class FilterController(
    private val onFilterClick: (String) -> Unit,
    private val filters: List<String>?
) : TypedEpoxyController<String>() {

    override fun buildModels(selectedFilter: String?) {
        // A null filter list builds no buttons. Ids come from the index, so reordering the filters
        // changes which id a filter gets.
        filters?.forEachIndexed { index, filter ->
            OutlinedToggleButtonModel().apply {
                id("filter$index")
                text(filter)
                setClickListener {
                    onFilterClick(filter)
                }
                setAllCaps(isChecked(selectedFilter, filter))

                // Icons are set on every bind, and the else branch clears them, since a recycled
                // view may still carry an earlier row's icon. The icon is a 12dp square with 4dp
                // padding.
                onBind { _, holder, _ ->
                    holder.dataBinding.root.findViewById<ToggleButton>(R.id.tb)?.apply {
                        if (isChecked(selectedFilter, filter)) {
                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_close_white_24dp)
                            drawable?.setBounds(0, 0, 12.dpToPx(context), 12.dpToPx(context))
                            setCompoundDrawables(null, null, drawable, null)
                            compoundDrawablePadding = 4.dpToPx(context)
                        } else {
                            setCompoundDrawables(null, null, null, null)

                        }
                    }
                }
                this@FilterController.add(this)
            }
        }
    }


    /**
     * This is plain equality, so a null selection checks no filter.
     */
    fun isChecked(selectedFilter: String?, filter: String) = filter == selectedFilter
}
