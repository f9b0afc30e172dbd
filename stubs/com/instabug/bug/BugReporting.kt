// Stand-in for Instabug's bug reporting (com.instabug.library, which no registry here serves): it
// keeps which gestures would open the bug report, and opens none.
package com.instabug.bug

import com.instabug.library.invocation.InstabugInvocationEvent

object BugReporting {
    var invocationEvents: List<InstabugInvocationEvent> = emptyList()
        private set

    @JvmStatic
    fun setInvocationEvents(vararg events: InstabugInvocationEvent) {
        invocationEvents = events.filter { it != InstabugInvocationEvent.NONE }
    }
}
