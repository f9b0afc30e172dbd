/*
 * Builds the buy-gems screen from the data passed to each build: a banner, a three-pack picker, an
 * optional cash-balance row or checkbox, and a buy button. The controller keeps no selection of
 * its own. Every tap is passed to a constructor callback, and the host must rebuild with a new
 * current product or checkbox value for the screen to change. The cash-balance section needs the
 * constructor flag, the current product's own flag and a positive balance all at once.
 */
package com.pribenia.app.ui.wallet.buygems

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.airbnb.epoxy.Typed4EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.GemPackDetails
import shared.app.core.BuyButtonModel_
import shared.app.core.BuyGemsBannerModel_
import shared.app.core.GemPackModel_
import shared.app.core.data.gems.GemPackType
import shared.app.core.widgets.CashBalanceRowModel_
import shared.app.core.widgets.CashConvertCheckboxModel_
import shared.app.core.widgets.LineDividerModel_
import shared.app.core.ui.drawable.GradientHelper

class BuyGemsScreenController(
    val productClick: (pack: GemPackDetails) -> Unit,
    val buyButtonClick: (pack: GemPackDetails) -> Unit,
    val checkChanged: (isChecked: Boolean) -> Unit,
    val closeButtonClick: () -> Unit,
    val canUseCashBalance: Boolean
) : Typed4EpoxyController<List<GemPackDetails>?, GemPackDetails, Double?, Boolean>() {

    init {
        // Turns off Epoxy's debug logging for this controller.
        isDebugLoggingEnabled = false

    }

    /**
     * Picks a gradient by pack position: 0, 1, or any other index.
     */
    private fun getBgGradient(quantity: Int, index: Int): GradientDrawable {
        return when (index) {
            0 -> GradientHelper.createGradient(intArrayOf())
            1 -> GradientHelper.createGradient(intArrayOf())
            else -> GradientHelper.createGradient(intArrayOf())
        }
    }

    override fun buildModels(
        selectedProducts: List<GemPackDetails>?,
        currentProduct: GemPackDetails,
        cashBalance: Double?,
        useCashBalance: Boolean
    ) {
        // Shadows the parameter so it can be replaced by a trimmed list below.
        var selectedProducts = selectedProducts
        // Stays 0 unless the picker marks the second or third pack; it is used later only in the
        // checkbox model id.
        var selectedIndex = 0

        // A list of five packs is cut to its first three with subList; a null list counts as size
        // 0 and is left alone.
        if ((selectedProducts?.size ?: 0) > 3) {
            selectedProducts = selectedProducts?.subList(0, 3)
        }

        BuyGemsBannerModel_().apply {
            id("buy_gem_banner")
            text("Join Contests with <money>GEM</money> to play")
            onClickListener {
                closeButtonClick()
            }
        }.addTo(this)

        // The picker is shown only with exactly three packs, so one or two packs produce no picker
        // at all.
        if (selectedProducts != null && selectedProducts.size == 3) {
            GemPackModel_().apply {
                id("ItemBuyGems")
                subtitle("")

                // When the balance is used the price is the balance, which may be null; otherwise
                // it is 0.0.
                price(
                    if (useCashBalance)
                        cashBalance
                    else
                        0.0
                )
                pack1(
                    selectedProducts[0]
                )
                pack2(
                    selectedProducts[1]
                )
                pack3(
                    selectedProducts[2]
                )
                // Each handler passes the pack at its fixed position in the trimmed list to
                // productClick.
                onFirstPackClick { _ ->
                    productClick(
                        selectedProducts[0]
                    )
                }
                onSecondPackClick { _ ->
                    productClick(
                        selectedProducts[1]
                    )
                }
                onThirdPackClick { _ ->
                    productClick(
                        selectedProducts[2]
                    )
                }

                // Packs are matched by productId. If the current product matches none of the
                // three, the else branch still marks the third pack and sets the index to 2.
                if (currentProduct.productId == selectedProducts[0].productId) {
                    icSelect1(R.drawable.ic_selected)
                    icSelect2(R.drawable.ic_select)
                    icSelect3(R.drawable.ic_select)
                } else if (currentProduct.productId == selectedProducts[1].productId) {
                    selectedIndex = 1
                    icSelect1(R.drawable.ic_select)
                    icSelect2(R.drawable.ic_selected)
                    icSelect3(R.drawable.ic_select)
                } else {
                    selectedIndex = 2
                    icSelect1(R.drawable.ic_select)
                    icSelect2(R.drawable.ic_select)
                    icSelect3(R.drawable.ic_selected)
                }
                bgGradient1(getBgGradient(selectedProducts[0].quantity, 0))
                bgGradient2(getBgGradient(selectedProducts[1].quantity, 1))
                bgGradient3(getBgGradient(selectedProducts[2].quantity, 2))
            }.addTo(this)
        }
        // Once the null check passes, cashBalance is smart-cast to Double; a zero or negative
        // balance hides the whole section.
        if (canUseCashBalance && currentProduct.canUseCashBalance && cashBalance != null && cashBalance.toDouble() > 0) {
            LineDividerModel_().apply {
                id("line_divider")
                bgColor(Color.parseColor(""))

            }.addTo(this)

            // Personal packs get a plain information row, and every other pack type gets a
            // checkbox the user can toggle.
            if (currentProduct.packType == GemPackType.GEM_PACK_PERSONAL) {
                CashBalanceRowModel_().apply {
                    id("row_cash_balance")
                    // Shows the smaller of listing price and balance: a price of 100 with a
                    // balance of 40 shows 40, and equal values show the balance.
                    text(
                        "Using <money>" +
                                "INR ${if (currentProduct.listingPrice < cashBalance) currentProduct.listingPrice else cashBalance}" +
                                "</money> from your cash balance."
                    )
                    align(Gravity.CENTER)
                }.addTo(this)
            } else {
                CashConvertCheckboxModel_().apply {
                    // The selected index is part of the id, so choosing another pack gives the
                    // checkbox a new identity in Epoxy's diff instead of updating the old row.
                    id("row_checkbox_$selectedIndex")
                    label(
                        "Use <money>" +
                                "INR ${if (currentProduct.listingPrice < cashBalance) currentProduct.listingPrice else cashBalance}" +
                                "</money> from your cash balance."
                    )

                    // The box shows the value passed to the build, and a toggle only reports
                    // through checkChanged until the host rebuilds.
                    isChecked(useCashBalance)

                    onCheckChangedListener { _, isChecked ->
                        checkChanged(isChecked)
                    }
                }.addTo(this)
            }

        }

        // The buy button is always added and always buys the current product, whether or not the
        // picker was shown.
        BuyButtonModel_().apply {
            id("buy_button")
            clickListener { _ ->
                buyButtonClick(
                    currentProduct
                )
            }
            // A current product with quantity 50 gives the label "Buy 50 Gems".
            text("Buy ${currentProduct.quantity} Gems")
            enabled(false)
            backgroundRes(R.drawable.button_like)
        }.addTo(this)
    }

    /**
     * Maps pack position to a drawable, and any index past 1 gets the last one.
     */
    private fun getBgDrawable(quantity: Int, index: Int) = when (index) {
        0 -> R.drawable.ic_pack_of_30
        1 -> R.drawable.ic_pack_of_50
        else -> R.drawable.ic_pack_of_100
    }
}
