/*
 * Tab bar style that also builds a GameFactory.StandardBundle from the same loader.
 */
package app.jalranix

import app.asset.AssetLoader
import app.game2.GameFactory

internal open class JalraNixStylePrimary(loader: AssetLoader) : JalraNixStyle(loader) {
    private val styleVariant = GameFactory.StandardBundle(loader)
}
