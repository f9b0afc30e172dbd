/*
 * Identity offset function given to slideInVertically; returns the offset unchanged.
 */
package app.jalnoto

object EnterIntBoxer : (Int) -> Int {
	fun boxInt(offset: Int): Int {
		return offset
	}

	override fun invoke(offset: Int): Int {
		return boxInt(offset)
	}
}
