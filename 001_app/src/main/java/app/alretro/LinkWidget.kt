/*
 * Holds a link's title, target URL and call-to-action text, all required.
 */
package app.alretro

class LinkWidget(val title: String, val url: String, val cta: String) {
}
