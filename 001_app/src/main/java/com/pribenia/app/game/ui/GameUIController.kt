/*
 * Turns one GameUiModel into a single full-screen Epoxy model: a loading screen for LoadingState
 * or an error screen for ErrorState. TypedEpoxyController rebuilds its models on each setData
 * call, so switching states replaces the screen shown before.
 */
package com.pribenia.app.game.ui

import app.epoxy.models.ErrorScreenModel
import app.epoxy.models.GameuiLoadingScreenModel
import com.airbnb.epoxy.TypedEpoxyController

class GameUIController(private val onJoinClick: (() -> Unit)? = null) :
    TypedEpoxyController<GameUiModel>() {


    init {
        // Duplicate filtering drops models that share an id; each branch adds one model with its
        // own fixed id.
        setFilterDuplicates(true)
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(data: GameUiModel) {

        // Each GameUiModel subclass needs its own branch here, or that state renders no model.
        when (data) {
            is LoadingState -> {
                GameuiLoadingScreenModel()
                    .id("loading")
                    .setLabel(data.bgImageUrl)
                    .setSubtitle(data.loadingImageUrl)
                    .setHint(data.loadingText)
                    .setIconResId(data.progress)
                    .setChecked(data.determinate)
                    .addTo(this)
            }
            is ErrorState -> {
                ErrorScreenModel()
                    .id("errorScreen")
                    .setButtonText(data.msg)
                    .setOnClick { data.retry?.invoke() }
                    .addTo(this)
            }
        }

    }

}
