/*
 * Supplies a banner's height as a Float for other code to read.
 */
package banner

interface BannerHeightProvider {
    val height: Float
}
