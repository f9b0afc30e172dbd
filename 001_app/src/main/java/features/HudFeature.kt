/*
 * Requires the mutable enabled switch, GameSupport 0.8.23 and app 1.0.0.
 */
package features

object HudFeature : VersionedFeature("0.8.23", "1.0.0") {

    var enabled = true

    override fun isSupported(): Boolean {
        return enabled && isVersionSupported()
    }
}
