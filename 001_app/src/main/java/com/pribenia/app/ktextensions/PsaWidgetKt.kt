package com.pribenia.app.ktextensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.R
import app.databinding.CarouselBinding2
import kotlin.jvm.internal.Ref
import app.epoxy.models.PsaWidgetContentModel
import app.epoxy.models.PsaWidgetModel

fun addPsaCarousel(
    controller: EpoxyController,
    backgroundColor: Int,
    moreDetailsClickListener: (pageIndex: Int, category: String) -> Unit,
    onCardViewed: (pageIndex: Int, category: String) -> Unit,
) {
    //Essential state
    val selectedIndex = Ref.IntRef()
    val models = listOf(
        PsaWidgetContentModel()
            .id("ItemPsaWidgetContentBindingModel_wifi")
            .setTitle(resolveString(R.string.psa_wi_fi_title))
            .setSubtitle(resolveString(R.string.psa_wi_fi_subtitle)),
        PsaWidgetContentModel()
            .id("ItemPsaWidgetContentBindingModel_gaming")
            .setTitle(resolveString(R.string.psa_gaming_title))
            .setSubtitle(resolveString(R.string.psa_gaming_subtitle)),
        PsaWidgetContentModel()
            .id("ItemPsaWidgetContentBindingModel_certificate")
            .setTitle(resolveString(R.string.psa_certification_title))
            .setSubtitle(resolveString(R.string.psa_certification_subtitle))
    )

    val scrollListener = Ref.ObjectRef<RecyclerView.OnScrollListener>()
    PsaWidgetModel()
        .id("itemPsaW/idget")
        .setOnModelBoundListener { _, dataBindingHolder, position ->
            with(dataBindingHolder.dataBinding as CarouselBinding2) {
                // Set initial values on cards to display.
                with(this.carousel.layoutManager as LinearLayoutManager) {
                    findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { index -> selectedIndex.element = index }
                }
                indicator.createIndicators(models.size, selectedIndex.element)
                onCardViewed(selectedIndex.element, categoryName(selectedIndex))
                setTitle("${selectedIndex.element + 1} of ${models.size}")
                // Set up scroll listener to update card indicator after scrolling.
                scrollListener.element = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            (this@with.carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                .takeIf { it != RecyclerView.NO_POSITION && it != selectedIndex.element }
                                ?.let {
                                    selectedIndex.element = it
                                    onCardViewed(selectedIndex.element, categoryName(selectedIndex))
                                    setTitle("${selectedIndex.element + 1} of ${models.size}")
                                    indicator.animatePageSelected(selectedIndex.element)
                                }
                        }
                    }
                }
                carousel.addOnScrollListener(scrollListener.element)
            }
        }
        .setOnModelUnboundListener { _, dataBindingHolder ->
            with(dataBindingHolder.dataBinding as CarouselBinding2) {
                scrollListener.element?.let(carousel::removeOnScrollListener)
            }
        }
        .setModels(models)
        .setHeightRes(backgroundColor)
        .setClickListener { _ ->
            moreDetailsClickListener(
                selectedIndex.element,
                categoryName(selectedIndex)
            )
        }
        .also { controller.add(it) }
}

private fun categoryName(pageIndex: Ref.IntRef) =
    when (pageIndex.element) {
        0 -> "wifi"
        1 -> "gaming"
        2 -> "certificate"
        else -> "unknown"
    }
