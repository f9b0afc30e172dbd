/*
 * Wraps a list of image URL strings.
 */
package groups

class ImageUrls(val imageUrls: List<String>)
