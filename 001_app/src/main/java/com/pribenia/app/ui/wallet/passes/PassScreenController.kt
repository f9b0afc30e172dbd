/*
 * Builds the Epoxy list for the wallet passes screen from a list of category passes. It shows a
 * header with the summed balance, then, only when that sum is positive, one item per category and
 * a closing button. The constructor callbacks are forwarded from the header's two actions, the
 * button and each item. Item clicks go through CategoryClickListener, which calls back with that
 * item's category and balance.
 */
package com.pribenia.app.ui.wallet.passes

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.buttonView
import com.pribenia.app.data.model.CategoryPass
import com.pribenia.app.passHeaderView
import com.pribenia.app.passItemView

class PassScreenController(
    private var knowMoreClick: () -> Unit,
    private var morePassesBtnClick: () -> Unit,
    private var categoryClick: (String, Int) -> Unit
) :
    TypedEpoxyController<List<CategoryPass>>() {
    /**
     * Folds from 0, so an empty list yields 0; balances 3 and 5 yield 8.
     */
    private fun getBalance(categoryPassList: List<CategoryPass>): Int {
        return categoryPassList.fold(0) { acc, cat -> acc + cat.balance }
    }

    public override fun buildModels(categoryPasses: List<CategoryPass>) {
        val totalBalance = getBalance(categoryPasses)

        passHeaderView {
            id("pass header")
            balance(totalBalance)
            onKnowMoreClick { knowMoreClick() }
            onMorePassesClick { morePassesBtnClick() }
        }

        // A total of zero or below leaves only the header, with no category rows and no button.
        if (totalBalance > 0) {
            categoryPasses.forEach { categoryPass ->
                passItemView {
                    // Ids are derived from the category name, so each category is expected once in
                    // the list.
                    id(categoryPass.category + " pass")

                    // Bold HTML span whose colour comes from PassStyles.color for the category.
                    balanceHtml(
                        "<b><span style=color:${PassStyles.color(categoryPass.category)}>${categoryPass.balance}</span></b>"
                    )
                    // "Mega" gives "Mega Passes"; any other category, such as "Gold", gives "Gold
                    // Game Passes".
                    title("${categoryPass.category} ${if (categoryPass.category == "Mega") "" else "Game "}Passes")
                    subtext(categoryPass.subtext)
                    clickListener(
                        CategoryClickListener(categoryPass, this@PassScreenController)
                    )
                    iconRes(PassStyles.iconRes(categoryPass.category))
                }
            }

            buttonView {
                id("btn")
                enabled(false)
                text("Get More Passes")
                clickListener { morePassesBtnClick() }
                iconRes(R.drawable.button_primary)
            }
        }
    }

    class CategoryClickListener(
        private val pass: CategoryPass,
        private val controller: PassScreenController
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Forwards the captured category and balance to the controller's callback; the clicked
            // view is not used.
            controller.categoryClick(pass.category, pass.balance)
        }
    }
}
