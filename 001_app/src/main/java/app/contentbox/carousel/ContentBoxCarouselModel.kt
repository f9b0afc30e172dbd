package app.contentbox.carousel

import app.epoxy.models.Empty16Model as Empty16BindingModel_
import app.epoxy.models.RowContentboxHeaderBindingModel as RowContentboxHeaderBindingModel_
import app.epoxy.models.RowDividerV2Model as RowDividerV2BindingModel_
import app.epoxy.models.RowLinkWidgetModel as RowLinkWidgetBindingModel_
import app.epoxy.models.RowStatusProgressModel as RowStatusProgressBindingModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.pribenia.app.R

/**
 * buildModels runs while the superclass constructor arguments are evaluated, before init assigns
 * the listeners. The rows read the listeners only when clicked, so they see whatever init stored.
 * Because the listeners live in the companion, every instance calls those of the most recently
 * constructed model.
 */
class ContentBoxCarouselModel(
    contentBoxData: ContentBoxData,
    showProgressStatus: Boolean,
    OnChevronClick: () -> Unit,
    OnLinkClick: (String, String) -> Unit
) : EpoxyModelGroup(
    R.layout.model_carousel_group,
    buildModels(contentBoxData, showProgressStatus)
) {

    companion object {
        private var onLinkClick: ((String, String) -> Unit)? = null
        private var onChevronClick: (() -> Unit)? = null

        private fun buildModels(data: ContentBoxData, showProgressStatus: Boolean): List<EpoxyModel<*>> {
            val carouselModels = mutableListOf<EpoxyModel<*>>()
            val epoxyModels = mutableListOf<EpoxyModel<*>>()
            val model = RowContentboxHeaderBindingModel_()

            data.data.header?.let {
                epoxyModels.add(
                    model.id("header")
                        .setTitle(it.title)
                        .setDescription(it.description)
                        .setHasProgressStatus(it.hasProgressStatus)
                        .setTextColor(it.textColor)
                        .setExpanded(showProgressStatus)
                        .setClickListener { onChevronClick?.invoke() }

                )

                // Progress rows appear only when the section is expanded and has a progressStatus.
                data.data.progressStatus?.takeIf { showProgressStatus }?.let { status ->
                    // render progress status
                    val index = status.itemInProgressIndex
                    Empty16BindingModel_()
                        .id("header_margin progressStatus")
                        .also { epoxyModels.add(it) }

                    // Example with itemInProgressIndex 2: items 0 and 1 get check circles and item
                    // 2 a green ring. Items 3 and later get gray rings. The top line is absent on
                    // item 0, green on items 1–2 and dashed from 3. The bottom line is green on
                    // items 0–1 and dashed after that. The last item never gets a bottom line.
                    status.statusList?.forEachIndexed { i, item ->
                        val m = RowStatusProgressBindingModel_()
                            .id("progress status $i")
                            .also { m ->
                                // top bg
                                if (i == 0) m.setBgTop(null)
                                else if (i > index) m.setBgTop(R.drawable.dashed_line)
                                else m.setBgTop(R.drawable.green_line)
                                // bottom bg
                                if (i != status.statusList.lastIndex) {
                                    if (i < index) m.setBgBottom(R.drawable.green_line)
                                    else m.setBgBottom(R.drawable.dashed_line)
                                }

                                // progress circle
                                if (i > index) m.setBgProgress(R.drawable.gray_ring_20)
                                else if (i < index) m.setBgProgress(R.drawable.ic_check_circle)
                                else m.setBgProgress(R.drawable.green_ring)
                            }.setText(item.text)
                            .setSubtext(item.subtext)

                        epoxyModels.add(m)
                    }
                }

                val divModel = RowDividerV2BindingModel_()
                divModel.apply {
                    id("div_header")
                    bgColor(R.color.color_divider_light)
                }

                epoxyModels.add(divModel)
            } ?: Empty16BindingModel_().id("header_margin").also { epoxyModels.add(it) }

            data.data.detail.forEachIndexed { index, detail ->
                detail.keyValues.forEachIndexed { i, keyValue ->
                    keyValue.id("item$index$i")
                    epoxyModels.add(keyValue)
                }
                // no divider after items if no link widget available

                if (detail == data.data.detail.lastOrNull() && data.data.linkWidget == null) {
                    Empty16BindingModel_()
                        .id("footer_margin")
                        .also { epoxyModels.add(it) }
                } else {
                    RowDividerV2BindingModel_()
                        .id("div$index")
                        .bgColor(R.color.color_divider_light)
                        .also { epoxyModels.add(it) }
                }
            }

            data.data.linkWidget?.let {
                val widgetModel = RowLinkWidgetBindingModel_()
                widgetModel.id("link_widget").apply {
                    title(it.title)
                    // The click passes the widget's url and cta, in that order.
                    onClickListener { _ -> onLinkClick?.invoke(it.url, it.cta) }
                }
                epoxyModels.add(widgetModel)
            }

            // All rows go into one carousel, so the group always holds exactly one model.
            carouselModels.add(
                CarouselModel_()
                    .id("carousel")
                    .models(epoxyModels)
                    .spanCount(0)
            )

            return carouselModels
        }
    }

    init {
        // The group's Epoxy id comes from ContentBoxData.id.
        id(contentBoxData.id)
        onLinkClick = OnLinkClick
        onChevronClick = OnChevronClick
    }

}
