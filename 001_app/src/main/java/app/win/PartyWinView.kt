/*
 * Declares a view that receives turn-indicator updates through TurnIndicatorListener.
 */
package app.win

import zennolor.TurnIndicatorListener

interface PartyWinView : TurnIndicatorListener
