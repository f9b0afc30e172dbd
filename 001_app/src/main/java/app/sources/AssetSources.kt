/*
 * Creates the single-line, generic and multi-line banner styles from one shared asset loader when
 * constructed.
 */
package app.sources

import app.asset.AssetLoader
import app.banner.BannerWidget
import app.banner.MultiLineBanner
import app.banner.SingleLineBanner

class AssetSources(loader: AssetLoader) {
    val textureSource= SingleLineBanner.Style(loader)
    val fontSource= BannerWidget.BannerStyle(loader)
    val skinSource = MultiLineBanner.Style(loader)
}
