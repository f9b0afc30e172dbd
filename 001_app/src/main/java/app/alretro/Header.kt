/*
 * Holds optional header title, description and text color plus a progress-status flag.
 */
package app.alretro

class Header(val title: String?, val description: String?, val textColor: String?, val hasProgressStatus: Boolean) {
}
