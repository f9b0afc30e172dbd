/*
 * Fills the 'A' slots of a fixed pattern from text characters at matching positions, skipping
 * splitter characters.
 */
package app.util2

class PatternFormatter(private val pattern: String, private val splitter: Char?) {
    /**
     * Each non-splitter slot consumes one text index: the default pattern with "9876543210" yields
     * "XXXX XXX 210", and text too short leaves an 'A' unchanged.
     */
    fun applyPattern(text: String): String {
        var index = 0
        val workingPattern = pattern.toCharArray()
        val workingText = text.toCharArray()
        for (i in workingPattern.indices) {
            if (splitter == null || workingPattern[i] != splitter) {
                if (workingPattern[i] == 'A') {
                    if (index < workingText.size) {
                        workingPattern[i] = workingText[index]
                    }
                }
                index++
            }
        }
        return String(workingPattern)
    }

    companion object {
        /**
         * Built on first use and shared afterwards.
         */
        private val defaultInstance: Lazy<PatternFormatter> = lazy {
            PatternFormatter(pattern = "XXXX XXX AAA", splitter = ' ')
        }

        fun getInstance(): PatternFormatter {
            return defaultInstance.value
        }
    }
}
