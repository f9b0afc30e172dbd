/*
 * Builds the app's object graph on top of MegaServices and caches one container per table
 * identifier. Shared objects are created once as fields and registered into a base container,
 * which is then copied into an extra container. The first createContainer call for an identifier
 * creates that table's objects and merges them over the shared ones into one container, which is
 * cached. Each table's own entries are also kept apart, so dispose can release every table's
 * objects as well as the shared ones.
 */
package app.di

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Disposable
import com.google.gson.Gson
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.TournamentConfig
import analytics.AnalyticsTracker
import analytics.EventLogger
import app.alert.PhoneAlertListener
import app.asset.AssetRepository
import app.audio.AudioEventRouter
import app.audio.AudioFacade
import app.config2.BenchSettings
import app.config2.GameConfig
import app.flags.FlagStore
import gameconfig.GameConfigFactory
import gameconfig.GameConfigLoader
import app.gamelayout.GameContainer
import app.gamelayout.GameContainerManager
import app.hud.HelpCallbacks
import app.hud.HudController
import app.hud.HudVisibility
import app.images.ImageCache
import app.logging.GameLogger
import app.logging.LoggerRegistry
import app.logging.Loggers
import app.multiplay.GameSessionFactory
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import remoteconfig.RemoteConfigParser
import app.scene.support.disposeAll
import app.scene.support.hudBackwardCompatibilityHandler
import app.scene.support.igcM
import app.scene.support.ugcM
import app.scene.support.log
import app.scene.support.logIdentity
import app.scene.support.renderManager
import app.scene.support.gameContainer
import app.scene.support.requireTournamentConfig
import app.screen.GameScreen
import banner2.BannerManager
import benchmark.BenchController
import devtools.overlay.DeveloperConsole
import events2.EventBus
import videochat.VideoChatManager
import features.multiTableGame

class DependencyProvider(private val services: MegaServices) : Disposable {
	/**
	 * Full per-table containers keyed by identifier; createContainer fills an entry once and
	 * returns the cached one after that.
	 */
	private val containers = mutableMapOf<String, DiContainer>()
	/**
	 * Only each table's own entries, without the shared ones, kept so dispose can reach table
	 * objects that share class keys with other tables.
	 */
	private val tableContainers = mutableMapOf<String, DiContainer>()
	private val gson = Gson()

	private val assetRepository = AssetRepository(services.fileResolver())
	private val imageCache = ImageCache(services, TextureRegion(Texture(10, 10, Pixmap.Format.RGBA8888)))

	private val analyticsTracker = AnalyticsTracker(services)

	private val gameConfigFactory = GameConfigFactory(services, analyticsTracker::getTracker)

	private val remoteConfigParser = RemoteConfigParser(services::getRemoteConfig)

	private val benchConfig = BenchConfig(remoteConfigParser)

	private val opcodeTypeRegistry = OpcodeTypeRegistry()
	private val playerRegistry = PlayerRegistry(imageCache)
	private val gameSessionFactory = GameSessionFactory(opcodeTypeRegistry, playerRegistry, gson, services)
	private val gameScreen = GameScreen()
	private val audioFacade = AudioFacade(assetRepository)
	val audioEventRouter = AudioEventRouter(audioFacade)
	private val loaderBundle = LoaderBundle(assetRepository)
	private val developerConsole = DeveloperConsole(gameScreen.getStage(), loaderBundle.consoleStyles)

	val gameContainerManager = GameContainerManager(gameScreen.getStage())

	/**
	 * Property initializers run in declaration order, so this must stay below every field it
	 * registers. extraContainer must stay below it, because createExtraContainer reads
	 * baseContainer, which would still be null if the two were swapped.
	 */
	val baseContainer: DiContainer = createBaseContainer()
	val extraContainer: DiContainer = createExtraContainer()

	/**
	 * The GameLogger and app.analytics3.AnalyticsTracker entries here are engine-wide defaults
	 * that each table container later overrides with its own.
	 */
	private fun createBaseContainer(): DiContainer {
		val container = DiContainer()

		container.register(
			GameLogger::class.java,
			Loggers.engineLogger
		)

		container.register(
			app.analytics3.AnalyticsTracker::class.java,
			app.analytics3.AnalyticsTracker(
				Loggers.engineLogger,
				eventHandler = null
			)
		)

		container.register(Gson::class.java, gson)
		container.register(PlayerRegistry::class.java, playerRegistry)
		container.register(OpcodeTypeRegistry::class.java, opcodeTypeRegistry)
		container.register(AnalyticsTracker::class.java, analyticsTracker)
		container.register(ImageCache::class.java, imageCache)
		container.register(GameScreen::class.java, gameScreen)
		container.register(AssetRepository::class.java, assetRepository)
		container.register(LoaderBundle::class.java, loaderBundle)
		container.register(AudioFacade::class.java, audioFacade)
		container.register(DeveloperConsole::class.java, developerConsole)

		container.register(
			BenchController::class.java,
			BenchController(
				gson,
				analyticsTracker.defaultTracker,
				BenchSettings.benchConfig
			)
		)

		return container
	}

	private fun createExtraContainer(): DiContainer {
		val container = DiContainer()
		// merge copies only the entries present at this moment, so anything registered into
		// baseContainer later does not appear here.
		container.merge(baseContainer)
		return container
	}

	/**
	 * It is given the fully merged container, so anything it reads from the container includes the
	 * table's entries as well as the shared ones.
	 */
	private fun wireLayers(container: DiContainer) {
		val layerGroup = container.gameContainer.getLayer("app")

		container.ugcM.attachRemoteView(layerGroup)
		container.ugcM.attachLocalView(layerGroup)

		container.hudBackwardCompatibilityHandler.attachTo(layerGroup)

		container.igcM.attachTo(layerGroup)
	}

	/**
	 * The build runs only when identifier is not cached, so repeated calls return the same object
	 * and do not subscribe the event bus again.
	 */
	fun createContainer(identifier: String): DiContainer {
		val container = containers[identifier] ?: run {
			val eventBus = EventBus()

			// This reads the analyticsTracker field, because the local of the same name declared
			// below shadows it only from its own declaration on.
			val eventLogger = analyticsTracker.getTracker(identifier)

			val gameConfigLoader = gameConfigFactory.create(identifier)

			val logger = LoggerRegistry.getOrCreate(identifier)
				.logIdentity(message = "${DependencyProvider::class.java} logger created for $identifier")

			// A per-table tracker bound to this table's logger and event bus. From here to the end
			// of the block, the name means this local.
			val analyticsTracker = app.analytics3.AnalyticsTracker(logger, eventBus)

			val gameTableSession = gameSessionFactory.createSession(identifier)
				.logIdentity(logger, "${DependencyProvider::class.java} net handler for $identifier")

			val gameContainer = gameContainerManager.getOrCreateContainer(identifier)
				.logIdentity(logger, "${DependencyProvider::class.java} game ctr for $identifier")

			logger.logIdentity(logger, "${DependencyProvider::class.java} logger already created for $identifier")

			val helpCallbacks = HelpCallbacks()

			// Constructed but not used further
			TournamentConfig(
				"", 0.0, 0.0, services.getTournamentConfigValue("pointRate")?.toDouble(),
				null, null, null, null, null
			)

			val hudController = HudController(
				services,
				gameTableSession,
				remoteConfigParser,
				imageCache,
				loaderBundle.overlayStyles,
				helpCallbacks,
				GameConfig.isRatioWide
			)

			val visibility = HudVisibility(hudController)

			val bannerManager = BannerManager(loaderBundle.bannerStyle, visibility, logger)

			val phoneAlertListener =
				PhoneAlertListener(loaderBundle.alertIconStyle, services, eventLogger, bannerManager)

			val videoChatManager = VideoChatManager(
				loaderBundle.styleBundle,
				playerRegistry,
				eventLogger,
				imageCache,
				remoteConfigParser,
				services.playbackController,
				logger
			)

			// Connects this table's event bus to the shared audio router under identifier. This
			// happens only on the first build.
			audioEventRouter.subscribe(identifier, eventBus)

			val tableEntries = DiContainer().apply {
				register(GameConfigLoader::class.java, gameConfigLoader)

				register(GameLogger::class.java, logger)
				register(app.analytics3.AnalyticsTracker::class.java, analyticsTracker)
				register(HudVisibility::class.java, visibility)
				register(EventBus::class.java, eventBus)
				register(GameContainer::class.java, gameContainer)
				register(GameTableSession::class.java, gameTableSession)

				register(EventLogger::class.java, eventLogger)

				register(HudController::class.java, hudController)
				// With the flag off, TournamentConfig is not registered, and
				// get(TournamentConfig::class.java) on this container throws
				// IllegalStateException.
				if (FlagStore.multiTableGame) {
					register(TournamentConfig::class.java, services.requireTournamentConfig(identifier))
				}

				register(BannerManager::class.java, bannerManager)
				register(PhoneAlertListener::class.java, phoneAlertListener)
				register(VideoChatManager::class.java, videoChatManager)
			}

			// Later merges overwrite equal keys. For example, app.logging.GameLogger*default holds
			// Loggers.engineLogger after the first two merges and this table's logger after
			// tableEntries.
			DiContainer().apply {
				merge(baseContainer)
				merge(extraContainer)
				merge(tableEntries)

				wireLayers(this)
			}.also {
				containers[identifier] = it
				tableContainers[identifier] = tableEntries
			}
		}

		return container
	}

	/**
	 * If any cached container lacks the type, get throws and no map is returned.
	 */
	fun <T : Any> allOf(type: Class<T>): Map<String, T> {
		return containers.mapValues {
			it.value.get(type)
		}
	}

	override fun dispose() {
		// Each table's own objects are disposed from its own entries, as they share class keys.
		// Merging the shared ones collapses equal keys, so disposeAll gets one object per key.
		val resources = DiContainer().apply {
			merge(baseContainer)
			merge(extraContainer)
		}

		// Tables already removed by releaseContainer are no longer in this map, so they are not
		// disposed here.
		tableContainers.values.forEach { it.disposeAll() }
		resources.disposeAll()
	}

	/**
	 * Returns the removed full container, or null if none was cached. It disposes nothing, and a
	 * later createContainer call for the same identifier builds a new container.
	 */
	fun releaseContainer(identifier: String) = containers.remove(identifier).also { tableContainers.remove(identifier) }

	/** Shared by every table: the base objects. */
	fun rootContainer() = baseContainer

	fun diContainer() = baseContainer

	/** The game's own shared objects, which each table's container takes in when it is built. */
	fun commonDiContainer() = extraContainer

	fun containerManager() = gameContainerManager

	/** Plays the sound and music of the table whose id is set as its filter. */
	fun layoutRegistry() = audioEventRouter
}
