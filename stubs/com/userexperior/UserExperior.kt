// Stand-in for the UserExperior session-recording SDK (com.userexperior, which no registry here
// serves): it records nothing but the names of the screens started, newest last.
package com.userexperior

object UserExperior {
    private val screens = ArrayDeque<String>()

    val startedScreens: List<String> get() = synchronized(screens) { screens.toList() }

    @JvmStatic
    fun startScreen(name: String) = synchronized(screens) {
        screens.addLast(name)
        if (screens.size > 100) screens.removeFirst()
    }
}
