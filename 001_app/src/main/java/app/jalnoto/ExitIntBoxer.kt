/*
 * Identity offset function given to slideOutVertically; boxInt simply forwards to invoke.
 */
package app.jalnoto

object ExitIntBoxer : (Int) -> Int {
	override fun invoke(offset: Int): Int {
		return offset
	}

	fun boxInt(offset: Int): Int {
		val value = offset
		return ExitIntBoxer.invoke(value)
	}
}
