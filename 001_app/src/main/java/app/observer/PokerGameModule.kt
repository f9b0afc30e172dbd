/*
 * Sets up the poker screen. createTable fills the container with the game bindings, puts an
 * ObserverActor on the "app" layer so DeltaObservers get frame ticks, binds a TableScreen and
 * returns the game manager's table view.
 */
package app.observer

import app.core.GameDiModule
import app.di.DependencyProvider
import app.di.DiContainer
import app.scene.support.renderManager
import app.scene.support.gameContainer
import app.tables.TableView
import com.pribenia.games.support.MegaServices
import game.state.TableScreen
import gamebase.BaseGameScreen

class PokerGameModule(
	devEnv: Boolean,
	private val services: MegaServices,
	dependencyProvider: DependencyProvider,
	getActiveTable: () -> TableView?
) : BaseGameScreen("poker", devEnv, dependencyProvider, getActiveTable) {

	override fun createTable(di: DiContainer): TableView {
		// The three GameDiModule calls run first, so their bindings are already in the container
		// when TableScreen receives it.
		GameDiModule.bindBenchConfig(di, services)
		GameDiModule.initLocal(di)
		GameDiModule.bindLocal(di, services)

		val observerActor = app.observer.ObserverActor()
		// Once in the layer, the actor acts whenever the layer's stage acts. The bind shares this
		// same instance so that others can register observers on it.
		di.gameContainer.getLayer("app").addActor(observerActor)
		di.bind(app.observer.ObserverActor::class.java, observerActor)

		// Register TableScreen
		di.bind(TableScreen::class.java, TableScreen(di))

		// Return the table from GameManager
		return GameDiModule.getGameManager2(di).getTableView()
	}
}
