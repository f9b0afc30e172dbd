/*
 * Builds the Epoxy model list for one game category's passes from a passes response and the index
 * of the expanded group. A header always comes first. When the response counts at least one pass,
 * each group gets a collapsible card, and an expanded card is followed by its description rows and
 * a fee summary. A single primary button closes the list. Clicks and the chevron animation are
 * handed back through the constructor lambdas, so the controller keeps no state beyond those
 * lambdas and the category string.
 */
package com.pribenia.app.ui.wallet.passes.category

import android.view.View
import android.widget.ImageView
import app.epoxy.models.AboutMegaFeeModel as AboutMegaFeeModel_
import app.epoxy.models.CategoryPassDetailBindingModel as CategoryPassDetailBindingModel_
import app.epoxy.models.PassCategoryHeaderModel as PassCategoryHeaderModel_
import app.epoxy.models.RowButtonPrimaryBindingModel as RowButtonPrimaryBindingModel_
import app.epoxy.models.TextRowWithBgModel as TextRowWithBgModel_
import app.passes.TableTypeStyles
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PassGroup
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse

class PassCategoryScreenController(
    private val gameCategory: String,
    private val findContestsClick: () -> Unit,
    private val cardClick: (index: Int, passGroup: PassGroup) -> Unit,
    private var noPassClick: (deeplink: String?) -> Unit,
    private val animate: (view: View, up: Boolean, angle: Float) -> Unit,

    ) : Typed2EpoxyController<CategoryPassesResponse, Int>() {

    /**
     * Epoxy runs this again each time setData receives a new response or expanded index; an index
     * that matches no group leaves every card collapsed.
     */
    override fun buildModels(passes: CategoryPassesResponse, expandedItem: Int) {

        // The click lambda reads the no-pass container's deeplink only when tapped, and passes
        // null on when the container is absent.
        PassCategoryHeaderModel_().id("pass category header")
                .setBalance(passes.total_pass_count)
                .setSubtext(passes.subtext)
                .setImgRes(TableTypeStyles.logoFor(gameCategory))
                .setNoPassBtnClickListener { noPassClick(passes.noPassContainer?.deeplink) }
                .setNoPassContainer(passes.noPassContainer)
                .addTo(this)

        // With a count of zero or less only the header is built, even if the list holds groups,
        // and the find-contests button is left out too.
        if (passes.total_pass_count > 0) {
            passes.passes.let { passes ->
                passes.forEachIndexed { index, passGroup ->
                    val isExpanded = expandedItem == index
                    CategoryPassDetailBindingModel_()
                            .id("$index pass category")
                            .setTitle(passGroup.title)
                            .setBadge(passGroup.subtitle)
                            .setSubtitle(passGroup.header)
                            .setHint(passGroup.passesDesc?.size.toString())
                            .setClickListener {
                                cardClick(index, passGroup)
                            }
                            .onBind { _, view, _ ->
                                // An unrotated chevron starts from 90° before animating toward its target angle
                                val iv: ImageView = view.dataBinding.root.findViewById(R.id.iv_chevron)!!
                                if (iv.rotation == 0f) {
                                    iv.rotation = 90f
                                }
                                // Expanded cards aim for 270° and collapsed ones for 90°; the
                                // second argument is false when the chevron already sits at its
                                // target, so a rebound expanded card already at 270° passes false.
                                if (isExpanded) {
                                    animate(iv, iv.rotation != 270f, 270f)
                                } else {
                                    animate(iv, iv.rotation != 90f, 90f)
                                }
                            }
                            .setLabel("<pass>${TableTypeStyles.nameFor(gameCategory)} ${passGroup.max_value}</pass>")
                            .setEnabled(isExpanded)
                            .addTo(this@PassCategoryScreenController)

                    // Only the expanded group adds its description rows and fee summary, placed
                    // directly beneath its own card.
                    if (isExpanded) {
                        passGroup.passesDesc?.forEachIndexed { desIndex, data ->
                            TextRowWithBgModel_()
                                    .id("$passGroup $desIndex")
                                    .text(data.text)
                                    .setPass("<pass>${TableTypeStyles.nameFor(gameCategory)} ${passGroup.max_value}</pass>")

                                    .addTo(this)
                        }

                        AboutMegaFeeModel_()
                                .id("aboutFee $passGroup")
                                .setSummary(passGroup.aboutMegaFee)
                                .addTo(this)
                    }
                }
                // Added once after the loop, so the button ends the list whichever group is
                // expanded.
                RowButtonPrimaryBindingModel_()
                        .id("btn")
                        .setAllCaps(false)
                        .text("Find $gameCategory Game Contests")
                        .setClickListener {
                            findContestsClick()
                        } .setBackground(R.drawable.button_primary)
                .addTo(this)
            }
        }
    }
}
