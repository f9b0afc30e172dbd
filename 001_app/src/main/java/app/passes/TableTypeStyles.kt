package app.passes

import com.pribenia.app.R

/**
 * Accent colour, icons and display name for a pass category type. Types other than
 * "Casual", "Cards" and "Trivia" fall back to the Mega defaults.
 */
object TableTypeStyles {

    /** Hex accent colour for the category type. */
    fun colorFor(type: String): String = when (type) {
        "Casual" -> "#3cc5a2"
        "Cards" -> "#df3f57"
        "Trivia" -> "#fbd058"
        else -> "#728ee3"
    }

    /** Large header illustration for the category type. */
    fun logoFor(type: String): Int = when (type) {
        "Casual" -> R.drawable.ic_casual_header
        "Cards" -> R.drawable.ic_cards_header
        "Trivia" -> R.drawable.ic_trivia_header
        else -> R.drawable.ic_mega_header
    }

    /** Small icon for the category type. */
    fun iconFor(type: String): Int = when (type) {
        "Casual" -> R.drawable.ic_casual
        "Cards" -> R.drawable.ic_cards
        "Trivia" -> R.drawable.ic_trivia
        else -> R.drawable.ic_mega_pass
    }

    /** Human-readable name of the category type. */
    fun nameFor(type: String): String = when (type) {
        "Casual" -> "Casual"
        "Cards" -> "Cards"
        "Trivia" -> "Trivia"
        else -> "Mega"
    }
}
