/*
 * Notification tab model: section headers, optional action cards, and a heading taken from the
 * first section.
 */
package app.notification

class NotificationTab(
    val sections: List<EntryLimitHeader>,
    val notificationTabActionCards: List<ActionCard>?
) {
    val notificationFragmentHeading: String
        get() = if (sections.isNotEmpty()) {
            sections[0].heading
        } else {
            ""
        }

    class ActionCard(
        val title: String,
        val description: String?,
        val leftImageUrl: String?,
        val rightImageUrl: String?,
        val deeplink: String,
        val gradientColors: List<String>,
        val progressInfo: ProgressInfo?
    ) {
        /**
         * Progress bar state for a card; colours are kept as strings.
         */
        class ProgressInfo(
            val progressPercentage: Float,
            val progressFillColor: String,
            val progressBarColor: String
        )
    }
}
