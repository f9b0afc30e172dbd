/*
 * Base for the game-state errors. Equality and hashing use only message, so two instances with the
 * same text compare equal whatever their subclass.
 */
package app.assets

open class GameStateException(val message: String){
    open fun describe(): String{
        return message
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameStateException) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }
}
