/*
 * Source of HTTP header name-value pairs added to image requests.
 */
package image.loader

interface HeadersProvider {
    val headers: Map<String, String>
}
