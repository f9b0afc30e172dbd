package com.pribenia.app.ui.ugc.refer

// Maps every index to the same value.
internal class FixedIntMapper(private val value: Int) : (Int) -> Int {

    /**
     * The index is ignored, so FixedIntMapper(2) maps 0, 5 and -1 all to 2.
     */
    override fun invoke(index: Int) = value

}
