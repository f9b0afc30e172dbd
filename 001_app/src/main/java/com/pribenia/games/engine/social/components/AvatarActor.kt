/*
 * Shows a player's fetched image, drawn through a mask shader, as a player status component whose
 * status, data and reset calls do nothing. The fetcher and painter are assigned before
 * setPath(pid) is called.
 */
package com.pribenia.games.engine.social.components

import app.common.PlayerUpdate
import app.images.ImageCache
import com.pribenia.games.engine.app_constants.PlayerStatus
import fx.mask.MaskedTextureShader
import widgets.FetchedImage

class AvatarActor(
    pid: String,
    imageFetcher: ImageCache,
    maskShader: MaskedTextureShader
) : FetchedImage(), PlayerStatusComponent {

    init {
        this.imageFetcher = imageFetcher
        painter = maskShader
        setPath(pid)
    }
    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) { }

    override fun reset() { }
    override fun applyData(data: PlayerUpdate) { }

}
