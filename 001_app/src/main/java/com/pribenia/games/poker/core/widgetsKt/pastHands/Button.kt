/*
 * Abstract scene2d widget group that subclasses turn into a button by supplying content, layout,
 * press handling and state visuals. Construction calls initContent and then attaches a touch
 * listener. Each layout pass runs the base layout before layoutContent. setEnabledState records
 * ACTIVE or DISABLED and passes it to applyState.
 */
package com.pribenia.games.poker.core.widgetsKt.pastHands

import app.logging.Loggers
import app.logging.write
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

abstract class Button(enableLoadingState: Boolean) :
    WidgetGroup() {
    private var state = State.ACTIVE
    override fun layout() {
        super.layout()
        layoutContent()
    }

    /**
     * applyState runs even when the state did not change, so subclasses must tolerate repeated
     * calls.
     */
    fun setEnabledState(activate: Boolean) {
        if (activate) {
            setState(State.ACTIVE)
        } else {
            setState(State.DISABLED)
        }
        applyState(state)
    }

    private fun setState(newState: State) {
        state = newState
    }

    private fun addTouchListener() {
        addListener(object : InputListener() {
            override fun touchDown(
                event: InputEvent,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ): Boolean {
                Loggers.defaultLogger.infoLogger.write("Poker", "input received")
                onPressed()
                // Returning true claims the touch, so this listener also gets the matching
                // touchUp. onPressed fires on press, not on release.
                return true
            }

            override fun touchUp(
                event: InputEvent,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ) {
                super.touchUp(event, x, y, pointer, button)
                Loggers.defaultLogger.infoLogger.write("Poker", "input received")
            }
        })
    }

    abstract fun layoutContent()
    abstract fun onPressed()
    abstract fun initContent()
    abstract fun applyState(btnState: State)

    /**
     * This runs during base construction, before the subclass's own property initializers.
     * initContent therefore cannot rely on fields the subclass sets in its declarations.
     */
    init {
        initContent()
        addTouchListener()
    }

    enum class State {
        ACTIVE, DISABLED, TOUCHED, HOVER
    }
}
