/*
 * Formats a long as a short string with a scale suffix picked by the largest threshold not above
 * it, showing decimals only when the scaled value is below ten.
 */
package app.format2

object CompactNumberFormat {
    fun format(n: Long): String{
        val suffixes = java.util.TreeMap<Long, String>()
        suffixes[1_000L] = "k"
        suffixes[100_000L] = "L"
        suffixes[10_000_000L] = "Cr"
        suffixes[1_000_000_000L] = "Ar"
        suffixes[100_000_000_000L] = "Kh"
        suffixes[10_000_000_000_000L] = "Nl"


        // Negating MIN_VALUE overflows, so it is shifted by one first.
        if (n == java.lang.Long.MIN_VALUE) return format(java.lang.Long.MIN_VALUE + 1)
        if (n < 0) return "-" + format(-n)
        if (n < 1000) return java.lang.Long.toString(n) //deal with easy case

        val e: Map.Entry<Long, String> = suffixes.floorEntry(n)
        val divideBy = e.key
        val suffix = e.value

        // E.g. 150,000 picks 100,000 "L", divides by 1,000 to 150 and prints 1.5L; 1,234,567 gives
        // 1234 and prints 12L.
        val truncated = n / (divideBy / 100) //the number part of the output times 100

        val hasDecimal =
            (truncated < 1000 && truncated / 100.0 != (truncated / 100).toDouble())
        return if (hasDecimal) (truncated / 100.0).toString() + suffix else (truncated / 100).toString() + suffix
    }
}
