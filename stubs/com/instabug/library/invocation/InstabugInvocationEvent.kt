// Stand-in for Instabug's invocation gestures (see com/instabug/bug/BugReporting.kt).
package com.instabug.library.invocation

enum class InstabugInvocationEvent { NONE, SHAKE, SCREENSHOT, TWO_FINGER_SWIPE_LEFT, FLOATING_BUTTON }
