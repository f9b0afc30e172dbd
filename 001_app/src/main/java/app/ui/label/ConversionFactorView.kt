/*
 * Turns turn-indicator updates into a formatted conversion-factor string and ignores status
 * changes.
 */
package app.ui.label

import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.TableStatus
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener
import java.text.DecimalFormat

interface ConversionFactorView : TurnIndicatorListener {
    var conversionFactor: String

    override fun onDataChanged(data: TurnIndicator) {
        conversionFactor = data.conversionFactor.roundAndTrimDecimals()
    }

    /**
     * Keeps at most two decimals and drops trailing zeros: 1.50 gives "1.5", 2.0 gives "2".
     */
    private fun Float.roundAndTrimDecimals() = DecimalFormat("0.##").format(this)

    override fun onStatusChanged(
        playerStatus: PlayerStatus,
        tableStatus: TableStatus,
    ) {
    }
}
