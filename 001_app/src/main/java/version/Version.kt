package version

/**
 * Comparison fails with IllegalStateException unless both strings match the pattern.
 */
class Version(private val version: String): Comparable<Version> {
    // Regex pattern
    private val pattern = "^(0|[1-9]\\d*)(\\.(0|[1-9]\\d*)){0,3}+((-)?[a-zA-Z0-9\\s]+)*(-)?$"
    private val regex = pattern.toRegex()

    /**
     * Checked once at construction; invalid strings still construct and fail only on compare.
     */
    private val valid: Boolean = version.matches(regex)
    private fun toTriple(): Triple<Int, Int, Int> {
        // Only the leading numeric parts are read, so "1.2.3-rc" yields 1, 2, 3 and later parts are
        // ignored; missing minor or patch parts count as 0.
        val parts = version.takeWhile { it.isDigit() || it == '.' }.split('.').map { it.toInt() }
        return Triple(parts[0], parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
    }

    override fun compareTo(other: Version): Int {
        check(valid && other.valid) { "Invalid Version. Version: [$version] Other Version: [${other.version}]" }
        val (m0, n0, p0) = toTriple()
        val (m1, n1, p1) = other.toTriple()
        // Major, then minor, then patch: "1.2.3" vs "1.10.0" gives 2 - 10 = -8.
        return when {
            m0 != m1 -> m0 - m1
            n0 != n1 -> n0 - n1
            else -> p0 - p1
        }
    }

    override fun toString() = version
}
