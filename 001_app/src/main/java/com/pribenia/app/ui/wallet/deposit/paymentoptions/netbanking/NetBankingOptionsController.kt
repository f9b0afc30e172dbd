/*
 * Builds the Epoxy models for the net banking bank picker from two bank lists. It always adds a
 * top spacer. When the first list is non-null it adds a header and one row per popular bank. When
 * the second list is non-null it adds a header, a search field, a spacer and one row per remaining
 * bank. Each bank row, when clicked, wraps the bank's id and name in net banking params with the
 * "nbTxn" code and passes them, with the net banking method, to the callback the owner supplied.
 * The search field gets the owner's text watcher, so filtering and calling setData again both
 * happen outside this controller.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.netbanking

import android.text.TextWatcher
import app.epoxy.models.EtSearchBankBindingModel
import app.epoxy.models.Header14Model
import app.epoxy.models.UpiAppRowModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.request.NetBankingParams
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.NetBanking
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.getStringRes

class NetBankingOptionsController(
    private val onPaymentModeChanged: (PaymentMethodParams, PaymentMethod) -> Unit,
    private val bankNameTextWatcher: TextWatcher
) : Typed2EpoxyController<List<NetBanking.Bank>?, List<NetBanking.Bank>?>() {

    /**
     * When moreBanks is null this whole section is skipped, so neither the header nor the search
     * field is shown. An empty list still shows the search field, so the user can change the
     * query.
     */
    private fun renderMoreBanks(moreBanks: List<NetBanking.Bank>?) {
        moreBanks?.let {
            Header14Model().apply {
                id("headerMoreBanksSection")
                text(getStringRes(R.string.most_popular_banks))
                setCount(R.color.black)
                setMaxCount(R.dimen.margin_normal)
            }.addTo(this)

            EtSearchBankBindingModel().apply {
                id("searchBankedEditText")
                setPlaceholder(getStringRes(R.string.search_bank))
                // Uses the divider outline drawable while matches exist and the error-red outline
                // when the list is empty, for example after a query that matches no bank.
                setInputType(
                    if(moreBanks.isNotEmpty()) R.drawable.bg_edit_text_rounded_outline_color_divider
                    else R.drawable.bg_edit_text_rounded_outline_error_red
                )
                // A null hint clears the "No Banks found" text once the list has matches again.
                setHint((if(moreBanks.isEmpty()) "No Banks found" else null))
                setTextWatcher(bankNameTextWatcher)
            }.addTo(this)

            addBlankSpace("spaceBelowEtMoreBanks", R.dimen.margin_small)

            moreBanks.mapIndexed { idx, bank ->
                UpiAppRowModel().apply {
                    // Ids join the bank id and the position, so a bank id "B1" listed at index 0
                    // and at index 2 gives "B1 0" and "B1 2", and the Epoxy ids stay distinct.
                    id(bank.bankId + " " + idx)
                    setSubtitle(bank.name)
                    setDescription(bank.imageUrl)

                    // The lambda captures this row's bank, so the callback receives the id and
                    // name of the clicked bank.
                    setOnClickListener { _ ->
                        onPaymentModeChanged(
                            PaymentMethodParams(
                                netBankingParams = NetBankingParams(
                                    "nbTxn",
                                    bank.bankId,
                                    bank.name
                                )
                            ),
                            PaymentMethod.DORTARIX_NETBANKING
                        )
                    }
                }.addTo(this)
            }
        }
    }

    /**
     * Called only with a non-null list. An empty list still renders the header and spacer, with no
     * rows.
     */
    private fun renderPopularBanks(popularBanks: List<NetBanking.Bank>) {
        Header14Model().apply {
            id("headerPopularBanksSection")
            text(getStringRes(R.string.most_popular_banks))
            setCount(R.color.black)
            setMaxCount(R.dimen.margin_normal)
        }.addTo(this)

        addBlankSpace("spaceAbovePopularBanks", R.dimen.margin_normal)

        popularBanks.mapIndexed { idx, bank ->
            UpiAppRowModel().apply {
                id(bank.bankId + " " + idx)
                setSubtitle(bank.name)
                setDescription(bank.imageUrl)
                setOnClickListener { _ ->
                    onPaymentModeChanged(
                        PaymentMethodParams(
                            netBankingParams = NetBankingParams(
                                "nbTxn",
                                bank.bankId,
                                bank.name
                            )
                        ),
                        PaymentMethod.DORTARIX_NETBANKING
                    )
                }
            }.addTo(this)
        }
    }

    /**
     * Runs on every setData call. The popular section is always placed before the searchable
     * section, and the list always starts with the top spacer.
     */
    override fun buildModels(popularBanks: List<NetBanking.Bank>?, moreBanks: List<NetBanking.Bank>?) {
        addBlankSpace("spaceTopOfList", R.dimen.margin_medium)
        popularBanks?.let {
            renderPopularBanks(it)
        }
        renderMoreBanks(moreBanks)
    }
}
