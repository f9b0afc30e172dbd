/*
 * Gives the TurnIndicatorListener contract a name for PlayerTable, adding no members.
 */
package os

import zennolor.TurnIndicatorListener

interface PlayerTableListener : TurnIndicatorListener
