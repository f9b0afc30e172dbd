/*
 * History row data: an image, a title, optional subtitle lines and two optional status badges.
 */
package app.game

class HistoryItem(
    val img: String,
    val title: String,
    val subTitleTexts: List<String>?,
    val amountInfo: StatusBadge?,
    val statusInfo: StatusBadge?,
    val itemId: String
) {
    class StatusBadge(val shouldShow: Boolean, val value: String, val colorCode: String)
}
