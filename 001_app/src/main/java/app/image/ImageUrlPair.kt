/*
 * Holds a main URL and an optional thumbnail URL.
 */
package app.image

class ImageUrlPair(val url: String, val thumbnail: String?)
