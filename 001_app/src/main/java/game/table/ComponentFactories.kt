/*
 * Holds one status image style, one status label style and one BelveNiaComponents, each built from
 * the same asset loader and returned by the getters.
 */
package game.table

import app.asset.AssetLoader
import app.ui.status.StatusImage
import app.ui.status.StatusLabel
import social.hud.BelveNiaComponents

class ComponentFactories(loader: AssetLoader) {
    private val factory = BelveNiaComponents(loader)
    private val overlayFactory = StatusImage.Style(loader)
    private val statusFactory = StatusLabel.Style(loader)

    fun getOverlayFactory(): StatusImage.Style = overlayFactory
    fun getStatusFactory(): StatusLabel.Style = statusFactory
    fun getFactory(): BelveNiaComponents = factory
}
