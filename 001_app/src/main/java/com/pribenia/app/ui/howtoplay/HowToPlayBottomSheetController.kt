/*
 * Turns a list of videos into one Epoxy row per video and sends each row's play tap to the
 * supplied callback with the video id and its list position.
 */
package com.pribenia.app.ui.howtoplay

import android.view.View
import app.epoxy.models.HowToPlayRowModel
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.Video

class HowToPlayBottomSheetController(
    private val playVideo: (String, Int) -> Unit
) :
    TypedEpoxyController<List<Video>>() {
    override fun buildModels(data: List<Video>?) {
        // A null list builds no rows; index is captured for each row so the callback receives that
        // row's position.
        data?.forEachIndexed { index: Int, howToPlay: Video ->
            HowToPlayRowModel().apply {
                // The model id is built from the video id, so Epoxy matches rows across rebuilds
                // by video rather than by position.
                id("howToPlay ${howToPlay.id}")
                setDescription(howToPlay.title)
                // The row's description field receives the video title, and its title field
                // receives the subtitle.
                setTitle(howToPlay.subtitle)
                setPlayClickListener(View.OnClickListener {
                    playVideo(
                        howToPlay.id,
                        index
                    )
                })
                this@HowToPlayBottomSheetController.add(this)
            }

        }
    }
}
