/*
 * Turns one ContentBoxData into an Epoxy group whose only child is a carousel holding a vertical
 * list of rows. The rows, in order, are an optional header with an optional progress timeline and
 * a divider, then each detail's key-value rows with a divider or footer margin after them, then an
 * optional link widget. The header chevron and the link widget call back through the lambdas given
 * to the constructor. After the superclass has received the models, init sets the group's id from
 * the data id.
 */
package app.contentbox.carousel

import app.epoxy.models.Empty16Model
import app.epoxy.models.RowContentboxHeaderBindingModel
import app.epoxy.models.RowDividerV2Model
import app.epoxy.models.RowLinkWidgetModel
import app.epoxy.models.RowStatusProgressModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.pribenia.app.R

/**
 * buildModels runs while the superclass constructor arguments are evaluated, so the listeners are
 * handed to it: the rows of each instance call the listeners passed to that instance.
 */
class ContentBoxCarouselModel(
    contentBoxData: ContentBoxData,
    showProgressStatus: Boolean,
    OnChevronClick: () -> Unit,
    OnLinkClick: (String, String) -> Unit
) : EpoxyModelGroup(
    R.layout.model_carousel_group,
    buildModels(contentBoxData, showProgressStatus, OnChevronClick, OnLinkClick)
) {

    companion object {
        private fun buildModels(
            data: ContentBoxData,
            showProgressStatus: Boolean,
            onChevronClick: () -> Unit,
            onLinkClick: (String, String) -> Unit
        ): List<EpoxyModel<*>> {
            // carouselModels ends up with exactly one entry, the carousel, while epoxyModels
            // collects the rows shown inside it.
            val carouselModels = mutableListOf<EpoxyModel<*>>()
            val epoxyModels = mutableListOf<EpoxyModel<*>>()
            val model = RowContentboxHeaderBindingModel()

            // The let block ends with add, which returns a non-null Boolean, so the elvis branch
            // runs only when the header is null; a single 16-unit margin then stands in for the
            // header, the progress rows and the header divider.
            data.data.header?.let {
                epoxyModels.add(
                    model.id("header")
                        .title(it.title)
                        .description(it.description)
                        .hasProgressStatus(it.hasProgressStatus)
                        .textColor(it.textColor)
                        .expanded(showProgressStatus)
                        .clickListener { onChevronClick.invoke() }

                )

                // The same flag that marks the header as expanded decides whether the timeline is
                // drawn, so collapsing the header hides the progress rows.
                data.data.progressStatus?.takeIf { showProgressStatus }?.let { status ->
                    // render progress status
                    val index = status.itemInProgressIndex
                    Empty16Model()
                        .id("header_margin progressStatus")
                        .also { epoxyModels.add(it) }

                    // Rows before itemInProgressIndex are done, the row at it is current, and rows
                    // after it are pending. For index 1 with three items: row 0 has no top line, a
                    // green bottom and a check circle; row 1 has a green top, a dashed bottom and
                    // a green ring; row 2 has a dashed top, no bottom and a gray ring.
                    status.statusList?.forEachIndexed { i, item ->
                        val m = RowStatusProgressModel()
                            .id("progress status $i")
                            .also { m ->
                                // top bg
                                if (i == 0) m.setBgTop(null)
                                else if (i > index) m.setBgTop(R.drawable.dashed_line)
                                else m.setBgTop(R.drawable.green_line)
                                // bottom bg
                                if (i != status.statusList.lastIndex) {
                                    // The bottom line of row i is green exactly when i < index.
                                    // That is the same test as the top line of row i+1 (i+1 <=
                                    // index), so adjacent segments always match.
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

                val divModel = RowDividerV2Model()
                divModel.apply {
                    id("div_header")
                    setBgColor(R.color.color_divider_light)
                }

                epoxyModels.add(divModel)
            } ?: Empty16Model().id("header_margin").also { epoxyModels.add(it) }

            // The key-value models come ready-made from the data; here they only receive ids built
            // from the detail index and the row index, and are added unchanged.
            data.data.detail.forEachIndexed { index, detail ->
                detail.keyValues.forEachIndexed { i, keyValue ->
                    keyValue.id("item$index$i")
                    epoxyModels.add(keyValue)
                }
                // no divider after items if no link widget available

                if (detail == data.data.detail.lastOrNull() && data.data.linkWidget == null) {
                    Empty16Model()
                        .id("footer_margin")
                        .also { epoxyModels.add(it) }
                } else {
                    RowDividerV2Model()
                        .id("div$index")
                        .setBgColor(R.color.color_divider_light)
                        .also { epoxyModels.add(it) }
                }
            }

            data.data.linkWidget?.let {
                val widgetModel = RowLinkWidgetModel()
                widgetModel.id("link_widget").apply {
                    setTitle(it.title)
                    // The click passes the widget's url and cta to the callback, in that order.
                    setOnClickListener { _ -> onLinkClick.invoke(it.url, it.cta) }
                }
                epoxyModels.add(widgetModel)
            }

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
        // The group id comes from the data rather than a constant, so several content boxes in one
        // controller get distinct ids.
        id(contentBoxData.id)
    }

}
