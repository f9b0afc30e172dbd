/*
 * Wraps any string in a Version; the format is checked only when comparing.
 */
package version

fun String.toVersion(): Version {
    return Version(this)
}
