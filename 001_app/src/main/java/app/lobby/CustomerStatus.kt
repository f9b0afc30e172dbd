/*
 * Holds a nullable status string and customer name; the companion object is empty.
 */
package app.lobby

data class CustomerStatus(
    val status: String?,
    val customerName: String?
) {
     companion object {

    }
}
