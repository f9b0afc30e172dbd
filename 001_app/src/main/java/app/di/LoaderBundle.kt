/*
 * Builds each style holder once from one AssetLoader, so DependencyProvider can pass the same
 * style objects to the banner, alert, video chat, HUD and console objects it creates.
 */
package app.di

import app.alert.PhoneAlertListener
import app.asset.AssetLoader
import app.call.overlay.StyleBundle
import app.hud.HudOverlay
import banner2.BannerStyle
import devtools.overlay.DeveloperConsole

internal class LoaderBundle(loader: AssetLoader) {

	val bannerStyle = BannerStyle(loader)
	val styleBundle = StyleBundle(loader)
	val alertIconStyle = PhoneAlertListener.AlertIconStyle(loader)
	val consoleStyles = DeveloperConsole.ConsoleStyles(loader)
	val overlayStyles = HudOverlay.OverlayStyleHolder(loader)

}
