/*
 * Renders the view model's frame bitmaps as one horizontal Epoxy carousel, with one item per
 * frame. The item whose index equals the view model's position is marked selected. Nothing is
 * added when the data or its frames are null.
 */
package com.pribenia.app.ui.ugc.dialogs

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.CardFrameBinding as EpoxyItemMomentImageBinding
import app.epoxy.models.ItemMomentImageModel

class MomentImageController(
    private val onScrollListener: RecyclerView.OnScrollListener,
) :
    TypedEpoxyController<ShareMomentViewModel>() {

    override fun buildModels(data: ShareMomentViewModel?) {
        data?.let { renderMomentImages(it) }
    }

    private fun renderMomentImages(viewModel: ShareMomentViewModel) {
        // Item ids come from the frame index, so each frame keeps the same id across rebuilds as
        // long as its position does not change.
        val imageModels = viewModel.frames?.mapIndexed { index, bitmap ->
            ItemMomentImageModel().id("itemMomentImage_$index")
                    .setSelected(index == viewModel.position)
                    .setOnBind { _, holder, _ ->
                        (holder.dataBinding as EpoxyItemMomentImageBinding).apply {
                            // The bitmap is read from the view model at bind time, not from the
                            // mapped lambda value, so the item shows whatever the frames list
                            // holds when it is bound.
                            image.setImageBitmap(viewModel.frames!![index])
                        }
                    }
        }

        imageModels?.run {
            add(
                CarouselModel_().id("MomentsCarousel")
                        .numViewsToShowOnScreen(1.5f)
                        .models(this)
                        .onBind { model, view, position ->
                            view?.removeOnScrollListener(onScrollListener)
                            // The listener is removed before it is added, so binding the same
                            // RecyclerView again does not register it twice.
                            view?.addOnScrollListener(onScrollListener)
                        }
                        .onUnbind { _, view ->
                            view?.clear()
                        }
            )
        }
    }
}
