/*
 * Carries the single fetchAll flag for a layout fetch.
 */
package app.home.feed

class LayoutFetchOptions(val fetchAll: Boolean)
