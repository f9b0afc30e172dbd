package app.scene.support

import app.di.DiContainer
import app.hud.HudController
import app.hud.HudVisibility
import app.multiplay.GameTableSession
import banner2.BannerManager
import videochat.VideoChatManager

/*
 * The container accessors of DependencyAccessorsKt.kt whose types (the HUD, the table session, the
 * video chat and the banner manager) come with the table's own parts; moved here from that file so
 * that the others build before them.
 */

private val ugcmDelegate = DependencyDelegate(VideoChatManager::class.java)
val DiContainer.ugcM: VideoChatManager by ugcmDelegate

private val igcmDelegate = DependencyDelegate(BannerManager::class.java)
val DiContainer.igcM: BannerManager by igcmDelegate

private val networkHandlerDelegate = DependencyDelegate(GameTableSession::class.java)
val DiContainer.networkHandler: GameTableSession by networkHandlerDelegate

/**
 * The property name and the resolved type are paired as written. Callers get whatever is
 * registered under HudController.
 */
private val hudBackwardCompatibilityHandlerDelegate = DependencyDelegate(HudController::class.java)
val DiContainer.hudBackwardCompatibilityHandler: HudController by hudBackwardCompatibilityHandlerDelegate

/**
 * This resolves by HudVisibility, so it stays in step with how that class is registered, not with
 * the property name.
 */
private val hudControllerDelegate = DependencyDelegate(HudVisibility::class.java)
val DiContainer.hudController: HudVisibility by hudControllerDelegate
