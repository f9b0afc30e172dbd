package com.pribenia.app.ui.chatter

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

public class FragmentEpoxyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Always returns false: this list keeps its own view pool rather than sharing one across the context.
     */
    public override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
