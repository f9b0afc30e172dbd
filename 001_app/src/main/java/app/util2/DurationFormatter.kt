/*
 * Formats a count of seconds as a compact string: 125 gives "2m 5s", 3725 gives "1h 2m", and 90000
 * (25 hours) gives "1d 1h", while exactly 24 hours gives "24h 0m".
 */
package app.util2

val Long.formatDuration: String
    get () {
        return when {
            (this <= 0) -> {
                "0s"
            }
            (this < 60) -> {
                "${toString()}s"
            }
            (this < 3600) -> {
                val minutes = this / 60
                (minutes.toString() + "m") + " " + (this % 60).toString() + "s"
            }
            else -> {
                val hours = this / 3600
                val minutes = this / 60

                if (hours > 24) {
                    val inDays = hours / 24
                    inDays.toString() + "d " + (hours % 24).toString() + "h"
                } else {
                    hours.toString() + "h " + ((this % 3600) / 60).toString() + "m"
                }
            }
        }
    }
