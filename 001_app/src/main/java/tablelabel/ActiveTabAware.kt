/*
 * Turn listener that is also told whether its tab is active.
 */
package tablelabel

import zennolor.TurnIndicatorListener

interface ActiveTabAware : TurnIndicatorListener {
    fun setTabActive(value: Boolean)
}
