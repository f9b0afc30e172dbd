/*
 * Builds a JalraNixBarWidget from a logger, a player registry, a table session, a TurnIndicator
 * and a GameIndicators set whose widgets take their styles from one of two bundles. StandardBundle
 * feeds createGame; ComponentBundle feeds createComponentGame, which takes its table-state
 * indicator from the caller instead of building a PlayerScoreWidget. Each bundle loads its styles
 * from the AssetLoader once, when it is constructed, so every game built from one bundle instance
 * shares those style objects.
 */
package app.game2

import app.asset.AssetLoader
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.PlayerRegistry
import app.scoreboard.PlayerScoreWidget
import os.PlayerTable
import app.timer.TurnTimerActor
import app.ui.label.BbRsConversionFactorLabel
import app.ui.label.PrConversionFactorLabel
import app.win.PartyWinWidget
import tablelabel.CountdownBetLabel
import tablelabel.CurrentTableLabel
import tablelabel.TurnLabel
import tablelabel.TurnStatusLabel
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener

object GameFactory {
    /**
     * createGame reads these as follows: timerBundle, a seat style, goes to PlayerTable,
     * tableBundle to PlayerScoreWidget, ratingBundle to TurnTimerActor and statusBundle to
     * TurnLabel.
     */
    class StandardBundle(loader: AssetLoader) {
        val conversionBundle = PrConversionFactorLabel.PrLabelStyle(loader)
        val currentTableBundle = CurrentTableLabel.CurrentTableStyle(loader)
        val tableBundle = PlayerScoreWidget.Styles(loader)
        val statusBundle = TurnStatusLabel.TurnStatusStyle(loader)
        val gameStateBundle = JalraNixBarWidget.TabDrawables(loader)
        /**
         * The timer style is the only one built without the loader.
         */
        val ratingBundle = TurnTimerActor.TimerStyle()
        val timerBundle = PlayerTable.DefaultSeatStyle(loader)
        val winningBundle = PartyWinWidget.Style(loader)
    }

    /**
     * Like StandardBundle but with the BbRs conversion style and no score widget styles; here
     * tableBundle is the seat style and timerBundle the PartyWinWidget style.
     */
    class ComponentBundle(loader: AssetLoader) {
        val conversionBundle = BbRsConversionFactorLabel.BbRsLabelStyle(loader)
        val currentTableBundle = CurrentTableLabel.CurrentTableStyle(loader)
        val statusBundle = TurnStatusLabel.TurnStatusStyle(loader)
        val gameStateBundle = JalraNixBarWidget.TabDrawables(loader)
        val ratingBundle = TurnTimerActor.TimerStyle()
        val tableBundle = PlayerTable.DefaultSeatStyle(loader)
        val timerBundle = PartyWinWidget.Style(loader)
    }

    fun createGame(
        log: GameLogger,
        style: StandardBundle,
        playerDb: PlayerRegistry,
        networkHandler: GameTableSession,
        liveData: TurnIndicator
    ): JalraNixBarWidget {
        // GameIndicators takes its seven views by position, so swapping PlayerScoreWidget and
        // TurnTimerActor, which both fill TurnIndicatorListener slots, would still compile but
        // wire the wrong widget.
        return JalraNixBarWidget(
            log,
            style.gameStateBundle,
            GameIndicators(
                PrConversionFactorLabel(style.conversionBundle),
                PlayerTable(style.timerBundle),
                PlayerScoreWidget(style.tableBundle),
                TurnLabel(style.statusBundle),
                CurrentTableLabel(style.currentTableBundle),
                PartyWinWidget(style.winningBundle),
                TurnTimerActor(style.ratingBundle)
            ),
            playerDb,
            networkHandler,
            liveData
        )
    }

    fun createComponentGame(
        log: GameLogger,
        style: ComponentBundle,
        playerDb: PlayerRegistry,
        networkHandler: GameTableSession,
        liveData: TurnIndicator,
        gameComponent: TurnIndicatorListener
    ): JalraNixBarWidget {
        return JalraNixBarWidget(
            log,
            style.gameStateBundle,
            GameIndicators(
                BbRsConversionFactorLabel(style.conversionBundle),
                PlayerTable(style.tableBundle),
                gameComponent,
                CountdownBetLabel(style.statusBundle),
                CurrentTableLabel(style.currentTableBundle),
                PartyWinWidget(style.timerBundle),
                TurnTimerActor(style.ratingBundle)
            ),
            playerDb,
            networkHandler,
            liveData
        )
    }
}
