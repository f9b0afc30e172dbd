/*
 * Base libGDX application that links platform services, dependency containers, table management
 * and the game screen. Most parts are lazy and depend on one another: gameScreen needs
 * tableManager, and tableManager calls back into gameInstance and gameScreen. create sets up
 * config and DI, builds the game UI, sets the screen and input, links table requests to a queue,
 * then reports that it has loaded. render drains SafeRunner on every frame, but only processes
 * table requests and draws once resize has set initialized. The table overrides pass each call on
 * to the request controller.
 */
package gamebase

import app.asset.AssetLoader
import app.config2.GameConfig
import app.di.DependencyProvider
import app.di.DiContainer
import app.scene.support.SafeRunner
import app.scene.support.renderManager
import app.scene.support.disposeResources
import app.scene.support.gameAssetManager
import app.scene.support.resizeAll
import app.jalranix.JalraNixStyle
import app.tables.RequestQueue
import app.tables.TableManager
import app.tables.TableRequestController
import app.tables.TableView
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.scenes.scene2d.Stage
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import game.input.GameInputBlocker
import features.setup

abstract class BaseMegaGame : MegaGame {

    /**
     * The public constructor makes a new TableRequestController from the services and passes it to
     * the private constructor.
     */
    constructor(
        services: MegaServices,
        game: (DependencyProvider, (() -> TableView?)) -> BaseGameScreen,
    ) : this(
        services = services,
        requestHandler = TableRequestController(services),
        game,
    )

    private constructor(
        services: MegaServices,
        requestHandler: TableRequestController,
        game: (DependencyProvider, (() -> TableView?)) -> BaseGameScreen,
    ) : super(services) {
        this.requestHandler = requestHandler
        // SafeRunner is global. Its queue is cleared and its exceptions are sent to
        // services.recordException before this game runs anything through it.
        SafeRunner.clearQueue()
        SafeRunner.exceptionRaiser = { throwable ->
            services.recordException(throwable)
        }
        this.game = game
    }

    private var initialized: Boolean = false
    private var game: (DependencyProvider, (() -> TableView?)) -> BaseGameScreen

    internal abstract fun createGame(
        loader: AssetLoader,
    ): JalraNixStyle

    private val gameCommonDi: DependencyProvider by lazy { DependencyProvider(services) }
    private val requestHandler: TableRequestController
    /**
     * The bound reference reads tableManager when gameScreen is built, which forces tableManager
     * into being; getActiveTable is then called on every frame rather than captured once.
     */
    private val gameScreen: BaseGameScreen by lazy { game(gameCommonDi, tableManager::getActiveTable) }
    private val gameInstance: JalraNixStyle by lazy { createGame(gameCommonDi.commonDiContainer().gameAssetManager) }
    private val gameRequestHandler: RequestQueue by lazy { RequestQueue(tableManager) }

    private val tableManager: TableManager by lazy {
        TableManager(
            services,
            gameCommonDi,
            object : TableManager.TableDependencies {
                override fun getTableUi() = gameInstance
                // New tables get their view from the subclass's screen, so each game type decides
                // what table it builds.
                override fun createTable(di: DiContainer): TableView = gameScreen.createTable(di)
            },
            services.callbacks(),
        )
    }

    abstract fun setupDi(gameCommonDi: DiContainer)

    abstract fun setupScreen(gameCommonDi: DiContainer)

    override fun create() {
        super.create()

        /*Dependency initialization*/
        GameConfig.initVersions(services)
        setup(services)

        val commonDi = gameCommonDi.commonDiContainer()
        setupDi(commonDi)

        /*UI initialisation*/
        gameInstance
        commonDi.disposeResources()
        setupScreen(commonDi)
        installInputs(commonDi.renderManager.getStage())

        // Requests posted to the controller reach gameRequestHandler's queue only after this line;
        // render then processes that queue once per frame.
        requestHandler.postRequest = gameRequestHandler::enqueue
        // The thread that calls create is recorded as the main thread.
        GameConfig.mainThread = Thread.currentThread()
        services.callbacks().loaded()
    }

    override fun dispose() {
        super.dispose()
        SafeRunner.reset()
        gameCommonDi.dispose()
    }

    override fun render() {
        super.render()
        SafeRunner.drainQueue()
        // Only resize sets initialized, so before the first resize queued table requests wait and
        // nothing is drawn, but the SafeRunner work above still runs.
        if (!initialized) return
        gameRequestHandler.processQueue()
        gameScreen.renderFrame(Gdx.graphics.deltaTime)
    }

    override fun resize(
        width: Int,
        height: Int,
    ) {
        super.resize(width, height)
        gameCommonDi.diContainer().resizeAll(width, height)
        gameCommonDi.commonDiContainer().resizeAll(width, height)
        // This bare reference builds gameScreen, and tableManager with it, after both containers
        // have their size; only then is initialized set.
        gameScreen
        initialized = true
    }

    private fun installInputs(stage: Stage) {
        // InputMultiplexer stops at the first processor that handles an event, so GameInputBlocker
        // gets each event before the stage and can keep it from the stage.
        Gdx.input.inputProcessor =
            InputMultiplexer(
                GameInputBlocker(),
                stage,
            )
    }

    override fun restartGame() {
        requestHandler.addEmptyTable()
    }

    override fun setActiveTable(matchId: String) {
        requestHandler.postJoinTable(matchId)
    }

    override fun replaceTable(
        curMatchId: String,
        newMatchId: String,
    ) {
        requestHandler.replaceTable(curMatchId, newMatchId)
    }

    override fun leaveTable(
        matchId: String,
        preferredMatchId: String,
    ) {
        requestHandler.leaveTableAndSwitch(matchId, preferredMatchId)
    }

    override fun addTable(matchId: String) {
        requestHandler.addTable(matchId)
    }

    override fun forceGameOver() {}
}
