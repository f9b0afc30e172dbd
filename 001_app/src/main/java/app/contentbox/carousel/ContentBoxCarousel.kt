/*
 * Replaces the Epoxy carousel's default horizontal layout with a single-column vertical grid.
 */
package app.contentbox.carousel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class ContentBoxCarousel(context: Context): Carousel(context) {

    /**
     * Span count 1 and orientation 1 (vertical), not reversed, so rows stack top to bottom.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 1, 1, false)

}
