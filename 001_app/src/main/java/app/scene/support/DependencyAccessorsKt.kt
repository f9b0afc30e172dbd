/*
 * Exposes services held in a DiContainer as typed extension properties, so callers write
 * container.gson instead of looking the class up by hand. Each property is backed by a top-level
 * DependencyDelegate bound to one class. Every read asks the container for that class again, and
 * the delegate itself caches nothing.
 */
package app.scene.support

import analytics.EventLogger
import app.asset.AssetLoader
import app.asset.AssetRepository
import app.audio.AudioFacade
import app.di.DiContainer
import app.gamelayout.GameContainer
import app.images.ImageCache
import app.logging.GameLogger
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.screen.GameScreen
import com.google.gson.Gson
import devtools.overlay.DeveloperConsole
import events2.EventBus
import gameconfig.GameConfigLoader

/**
 * One delegate object serves every DiContainer instance. It holds only the Class, so it carries no
 * state tied to any one container.
 */
private val eventHandlerDelegate = DependencyDelegate(EventBus::class.java)
/**
 * There is no backing field: each read of eventHandler calls getValue with the container as
 * thisRef and EventBus as the lookup key.
 */
val DiContainer.eventHandler: EventBus by eventHandlerDelegate

private val gsonDelegate = DependencyDelegate(Gson::class.java)
val DiContainer.gson: Gson by gsonDelegate

private val playerDbDelegate = DependencyDelegate(PlayerRegistry::class.java)
val DiContainer.playerDb: PlayerRegistry by playerDbDelegate

private val typeDataDelegate = DependencyDelegate(OpcodeTypeRegistry::class.java)
val DiContainer.typeData: OpcodeTypeRegistry by typeDataDelegate

private val imageFetcherDelegate = DependencyDelegate(ImageCache::class.java)
val DiContainer.imageFetcher: ImageCache by imageFetcherDelegate

/**
 * The lookup key is the GameScreen class, so this returns whatever the container holds under that
 * class, whatever the property is called.
 */
private val renderManagerDelegate = DependencyDelegate(GameScreen::class.java)
val DiContainer.renderManager: GameScreen by renderManagerDelegate

private val gameAssetManagerDelegate = DependencyDelegate(AssetRepository::class.java)
val DiContainer.gameAssetManager: AssetRepository by gameAssetManagerDelegate

private val audioPlayerDelegate = DependencyDelegate(AudioFacade::class.java)
val DiContainer.audioPlayer: AudioFacade by audioPlayerDelegate

private val devConsoleDelegate = DependencyDelegate(DeveloperConsole::class.java)
val DiContainer.devConsole: DeveloperConsole by devConsoleDelegate

private val logDelegate = DependencyDelegate(GameLogger::class.java)
val DiContainer.log: GameLogger by logDelegate

private val configDelegate = DependencyDelegate(GameConfigLoader::class.java)
val DiContainer.config: GameConfigLoader by configDelegate

private val gameContainerDelegate = DependencyDelegate(GameContainer::class.java)
val DiContainer.gameContainer: GameContainer by gameContainerDelegate

private val analyticsLoggerDelegate = DependencyDelegate(EventLogger::class.java)
val DiContainer.analyticsLogger: EventLogger by analyticsLoggerDelegate

fun DiContainer.disposeResources() {
    instances().values.forEach {
        if (it is AssetLoader) {
            it.load()
        }
    }
}
