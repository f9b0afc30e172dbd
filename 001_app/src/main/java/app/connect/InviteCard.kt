/*
 * Describes what tapping a suggestion does: an optional type and button style, plus property sets
 * for hosting, joining or discovery, any of which may be null.
 */
package app.connect

class InviteCard(
    val type: String?,
    val buttonUi: ButtonUi?,
    val hostProps: HostProps?,
    val joinProps: JoinProps?,
    val discoveryProps: DiscoveryProps?
) {

    class HostProps(
        val templateId: String,
        val entryOptionId: String
    )

    class JoinProps(
        val tableInfo: TourLocation
    )

    /**
     * startMatchmaking is nullable but defaults to false when the constructor omits it.
     */
    class DiscoveryProps(
        val tourInfo: HouseTourRef,
        val startMatchmaking: Boolean? = false
    )

    class ButtonUi(
        val text: String,
        val bgColor: String,
        val textColor: String
    )

    /**
     * The empty companion object lets extension functions be called on InviteCard itself.
     */
    companion object
}
