package app.contentbox.carousel

import android.view.ViewGroup
import com.airbnb.epoxy.Carousel

/**
 * The content box's carousel: Epoxy's carousel model, building a [ContentBoxCarousel], whose rows
 * stack in one column.
 */
class CarouselModel_ : com.airbnb.epoxy.CarouselModel_() {

    override fun buildView(parent: ViewGroup): Carousel = ContentBoxCarousel(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/** The spans that the carousel takes in its list's grid; 0 takes the whole row. */
fun com.airbnb.epoxy.CarouselModel_.spanCount(count: Int): com.airbnb.epoxy.CarouselModel_ =
    spanSizeOverride { totalSpanCount, _, _ -> if (count > 0) count else totalSpanCount }
