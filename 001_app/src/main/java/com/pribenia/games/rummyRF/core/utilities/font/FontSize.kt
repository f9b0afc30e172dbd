/*
 * Named font sizes, from H0 at 24 down to H7 at 9.
 */
package com.pribenia.games.rummyRF.core.utilities.font

enum class FontSize(val size: Int) {
    H0(24),
    H1(20),
    H2(18),
    H3(16),
    H4(14),
    H5(12),
    H6(10),
    H7(9)
}
