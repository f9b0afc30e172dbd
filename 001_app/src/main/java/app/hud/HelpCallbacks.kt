package app.hud

/**
* Defines the functions that will be used when should show/hide the help
* @property hideAppHelpCb - function to be called by present appHelp screen when it should be hide
* @property showAppHelpCb - show appHelp screen
* @property showGameHelpCb - show game help screen
* @property hideGameHelpCb - function to be called by present gameHelp screen when it should be hide
*/
class HelpCallbacks(val showAppHelpCb: (() -> Unit)? = null,
                    val showGameHelpCb: (() -> Unit)? = null,
                    val hideAppHelpCb: (() -> Unit)? = null,
                    val hideGameHelpCb: (() -> Unit)? = null)
