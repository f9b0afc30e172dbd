package app.ui5

import org.junit.Assert.assertEquals
import org.junit.Test

/** Chip counts at the table are shown in the Indian compact form, truncated, never rounded up. */
class CompactLabelTest {
    @Test
    fun amountsAreTruncatedToTwoDecimals() {
        assertEquals("999", CompactLabel.formatCompact(999))
        assertEquals("1.99k", CompactLabel.formatCompact(1999))
        assertEquals("5k", CompactLabel.formatCompact(5000))
        assertEquals("1.5L", CompactLabel.formatCompact(150000))
        assertEquals("-2.5Cr", CompactLabel.formatCompact(-25_000_000))
    }
}
