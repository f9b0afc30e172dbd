/*
 * Makes an Epoxy carousel lay its items out in a grid rather than a single scrolling row, by
 * overriding the layout manager it builds.
 */
package com.pribenia.app.ui.connect

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class ConnectCarousel(context: Context) : Carousel(context) {
    // Two-column vertical grid
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, 1, false)
    }
}
