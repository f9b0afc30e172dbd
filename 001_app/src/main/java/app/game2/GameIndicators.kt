/*
 * Groups the seven views a game widget drives, each typed by the interface it must implement.
 */
package app.game2

import os.PlayerTableListener
import app.ui.label.ConversionFactorView
import app.win.PartyWinView
import tablelabel.ActiveTabAware
import tablelabel.CurrentTableLabel
import zennolor.TurnIndicatorListener

/**
 * tableStateIndicator and timer share one type, so argument order alone decides which is which.
 */
class GameIndicators(
    val conversionFactorIndicator: ConversionFactorView,
    val turnIndicator: PlayerTableListener,
    val tableStateIndicator: TurnIndicatorListener,
    val statusIndicator: ActiveTabAware,
    val currentTableIndicator: CurrentTableLabel,
    val winningIndicator: PartyWinView,
    val timer: TurnIndicatorListener
)
