/*
 * Tab bar style that also builds a GameFactory.ComponentBundle from the same loader.
 */
package app.jalranix

import app.asset.AssetLoader
import app.game2.GameFactory

internal open class JalraNixStyleSecondary(loader: AssetLoader) : JalraNixStyle(loader) {
    private val styleVariant = GameFactory.ComponentBundle(loader)
}
