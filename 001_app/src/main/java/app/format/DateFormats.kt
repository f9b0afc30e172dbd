/*
 * Shared formatters fixed to the English-India locale.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {

    private val localeLazy = lazy { Locale("en", "IN") }

    val locale = localeLazy.value

    /**
     * Prints the hour without a leading zero, the minutes and AM/PM, then a bar, the day, the
     * short month and the year.
     */
    val dateTimeFormat = SimpleDateFormat("h:mm a | d MMM, yyyy", locale)

    private val timeFormat = SimpleDateFormat("h:mm a", locale)

    private val dayMonthFormat = SimpleDateFormat("dd MMM", locale)

}
