package com.pribenia.app.ui.ugc.refer

// Maps every index to the same value.
internal class FixedIntMapperCopy(private val value: Int) : (Int) -> Int {

    /**
     * The index is ignored, so FixedIntMapperCopy(7) maps 0, 3 and 99 all to 7.
     */
    override fun invoke(index: Int) = value

}
