/*
 * Builds the navigation drawer list: a small blank space on top, followed by one row for each item
 * marked shown. Each row's id comes from the item's itemId. Both click handlers send that id back
 * through storedId, so callers only ever see item ids.
 */
package com.pribenia.app.ui.home.navigationdrawer

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.addBlankSpace
import app.epoxy.models.RowItemNavDrawerModel

class NavigationDrawerController(
    private val onNavigationDrawerItemSelected: (Int) -> Unit,
    private val onSecondaryTextClick: (Int) -> Unit
) : TypedEpoxyController<List<NavigationDrawerItem>?>() {

    /**
     * A null list adds no rows, and items with isShown false are skipped.
     */
    private fun renderRowItems(data: List<NavigationDrawerItem>?) {
        data?.forEach {
            if (it.isShown) {
                RowItemNavDrawerModel().apply {
                    id(it.itemId)
                    // Storing the id on the model lets each click handler read it from the clicked
                    // model rather than from the loop variable.
                    storedId(it.itemId)
                    iconRes(it.iconRes)
                    title(it.title)
                    subtitle(it.subtitle)
                    secondaryText(it.secondaryText)
                    secondaryColor(it.secondaryTextColor)
                    onItemClick { model, _, _, _ ->
                        onNavigationDrawerItemSelected(model.storedId)
                    }
                    onSecondaryTextClick {  model, _, _, _ ->
                        onSecondaryTextClick(model.storedId)
                    }
                    // add registers the model with this controller, so rows appear in list order
                    // after the blank space.
                    add(this)
                }
            }
        }
    }

    override fun buildModels(data: List<NavigationDrawerItem>?) {
        addBlankSpace("verticalBlankSpace__ifififi", R.dimen.margin_small)
        renderRowItems(data)
    }
}
