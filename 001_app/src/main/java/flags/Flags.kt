package flags

class Flags {

  companion object {
    /**
     * The getter always returns false, so every isEnabled check is off.
     */
    val isEnabled: Boolean
      get() = false
  }
}

/** FlagStore identifier of the flag that sends a game's events through MegaServices.gameAnalytics(). */
const val GameAnalyticsFeature = "gameAnalytics"
