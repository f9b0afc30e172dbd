/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.remote

object GameAssets2 {

}
