/*
 * Pair with a reassignable first; equals and hashCode include first.
 */
package app.scene.support

data class MutablePair<A,B>(var first:A,val second:B){
    override fun toString(): String =  "($first, $second)"
}
