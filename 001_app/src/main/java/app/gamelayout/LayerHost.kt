package app.gamelayout

interface LayerHost {
  /**
   * Callers that omit the name get the "default" layer.
   */
  fun getLayer(name: String = "default"): LayerGroup
  fun setEnabled(enabled: Boolean)

  companion object LayerHostDefaults {
    /** The host's default layer, where a table's actors are laid out. */
    fun create(host: LayerHost): LayerGroup = host.getLayer()
  }

}
