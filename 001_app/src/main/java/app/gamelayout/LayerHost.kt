package app.gamelayout

interface LayerHost {
  /**
   * Callers that omit the name get the "default" layer.
   */
  fun getLayer(name: String = "default"): LayerGroup
  fun setEnabled(enabled: Boolean)

}
