/*
 * Bottom sheet behaviour whose touch interception depends on a private swipeEnabled flag that is
 * false and never reassigned in this class.
 */
package com.pribenia.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WABottomSheetBehavior<V : View?> : BottomSheetBehavior<V> {
    private var swipeEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor() : super()

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V & Any, event: MotionEvent): Boolean {
        // Returning false lets touches pass to the child, so the sheet never starts a drag from
        // intercepted events.
        return if (!swipeEnabled) {
            false
        } else super.onInterceptTouchEvent(parent, child, event)
    }
}
