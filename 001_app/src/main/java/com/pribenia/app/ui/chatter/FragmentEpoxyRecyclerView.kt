package com.pribenia.app.ui.chatter

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

public class FragmentEpoxyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Always returns false, overriding the EpoxyRecyclerView result for P1.
     */
    public override fun P1(): Boolean = false
}
