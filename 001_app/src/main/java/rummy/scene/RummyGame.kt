/*
 * A game screen that sets up the table when the base class asks for one. It registers services,
 * turns the HUD feature off, and adds a per-frame ticking actor to the app layer. It then creates
 * the TableScreen and registers both objects in the container.
 */
package rummy.scene

import app.assets.GameDependencies
import app.assets.TableScreen
import app.di.DependencyProvider
import app.di.DiContainer
import gamebase.BaseGameScreen
import app.scene.support.gameContainer

import app.tables.TableView
import com.pribenia.games.support.MegaServices
import features.HudFeature

class RummyGame(devEnv: Boolean, private val services: MegaServices, dependencyProvider: DependencyProvider, getActiveTable: () -> TableView?) : BaseGameScreen(
    "Rummy",
    devEnv,
    dependencyProvider,
    getActiveTable
) {

    /**
     * Assigned only inside createTable; reading it earlier throws, as lateinit requires.
     */
    lateinit var gm: TableScreen

    override fun createTable(di: DiContainer): TableView {
        GameDependencies.registerServices(di, services)

        HudFeature.enabled = false

        val ticker = TickingActor()
        di.gameContainer.getLayer("app").addActor(ticker)
        di.register(TickingActor::class.java, ticker)

        gm = TableScreen(di, services)
        di.register(TableScreen::class.java, gm)

        // The game manager is looked up only after TableScreen has been registered.
        return GameDependencies.getGameManager(di).tableView
    }
}
