/*
 * Builds image URLs with transformation segments, placed either in a query string (?tr=) or in a
 * path segment (/tr:). Chained setters each append one formatted token such as w-100.00 to an
 * ordered list and return the builder, and build() then joins the tokens in call order. The
 * two-argument constructor keeps a full source URL and strips any transformations it already
 * carries, while the three-argument one joins an endpoint with a separate path. Any exception
 * during build() is caught and replaced by a fixed failure text.
 */
package media.urlbuilder

import app.logging.Logger
import java.util.Locale
import com.pribenia.app.epoxycomponent.media.imagekit.CropType
import com.pribenia.app.epoxycomponent.media.imagekit.TransformationPosition

internal class UrlBuilder {
  private var sourceUrl = ""
  private val transformations = arrayListOf<String>()
  private val options = hashMapOf<String, Any?>()
  private var position = TransformationPosition.QUERY
  /**
   * True unless the endpoint-and-path constructor ran, and it selects which branch of build()
   * applies.
   */
  private var isQueryBased = true
  private var path: String? = null

  constructor(urlEndpoint: String, path: String,
      transformationPosition: TransformationPosition) : this(urlEndpoint, transformationPosition) {
    this.path = path
    isQueryBased = false
  }

  constructor(source: String,
      transformationPosition: TransformationPosition = TransformationPosition.QUERY) {
    sourceUrl = source
    position = transformationPosition
  }

  private fun buildPathTransforms(endpoint: String): String {
    var url = String.format("%s/tr:", endpoint)
    for (i in 0 until transformations.size) {
      // A lone ":" token is appended bare, so the next token follows it without a comma; otherwise
      // tokens are comma-separated after the prefix.
      url = if (transformations[i].contentEquals(":")) {
        String.format("%s%s", url, transformations[i])
      } else if (url.endsWith(":")) {
        String.format("%s%s", url, transformations[i])
      } else {
        String.format("%s,%s", url, transformations[i])
      }
    }
    return url
  }

  private fun buildQueryTransforms(endpoint: String): String {
    var url = String.format("%s?tr=", endpoint)
    for (i in 0 until transformations.size) {
      url = if (transformations[i].contentEquals(":")) {
        String.format("%s%s", url, transformations[i])
      } else if (url.endsWith(":")) {
        String.format("%s%s", url, transformations[i])
      } else if (url.endsWith("=")) {
        String.format("%s%s", url, transformations[i])
      } else {
        String.format("%s,%s", url, transformations[i])
      }
    }
    return url
  }

  fun aspectRatio(width: Int, height: Int): UrlBuilder {
    val aspectRatio = String.format("%s-%d-%d", "ar", width, height)
    options["ar"] = aspectRatio
    transformations.add(aspectRatio)
    return this
  }

  fun blur(blur: Int): UrlBuilder {

    // Out-of-range values are only logged, and the token is still added.
    if (blur !in 1..100) Logger.e(TAG, "blur value out of range")

    options["bl"] = blur
    transformations.add(String.format("%s-%d", "bl", blur))
    return this
  }

  fun copy(): UrlBuilder {
    return if (isQueryBased) {
      // The new builder keeps source, path and position but starts with no transformations.
      UrlBuilder(sourceUrl, position)
    } else UrlBuilder(sourceUrl, path!!, position)
  }

  fun build(): String {
    var url = sourceUrl
    try {
      if (isQueryBased) {
        if (transformations.isNotEmpty()) {
          // Drop transformations already present in the source url
          if (url.contains("?tr=")) {
            url = url.substring(0, url.indexOf("?tr="))
          } else if (url.contains("/tr:")) {
            // Cuts from "/tr:" up to the last slash, so a/tr:w-10/img.jpg becomes a/img.jpg.
            val nonTrString = url.substring(url.indexOf("/tr:"),
                url.lastIndexOf("/"))
            url = url.replace(nonTrString, "")
          }
          url = when (position) {
            // Transformations go in front of the source, giving "/tr:w-100.00/img.jpg".
            TransformationPosition.PATH -> String.format("%s/%s", buildPathTransforms(""), url)
            TransformationPosition.QUERY -> buildQueryTransforms(
                url)
          }
        }
      } else {
        if (transformations.isNotEmpty()) {
          url = when (position) {
            // Gives endpoint/tr:tokens/path, while the query branch instead gives
            // endpoint/path?tr=tokens.
            TransformationPosition.PATH -> String.format("%s/%s", buildPathTransforms(url), path)
            TransformationPosition.QUERY -> {
              url = String.format("%s/%s", url, path)
              buildQueryTransforms(
                  url)
            }
          }
        }
      }
      // Ensures a leading slash, so img.jpg?tr=... becomes /img.jpg?tr=....
      if (!url.startsWith("/")) url = "/$url"
    } catch (e: Exception) {
      e.printStackTrace()
      url = "Url construction failed"
    }
    return url
  }

  fun crop(cropType: CropType): UrlBuilder {
    options["c"] = cropType
    transformations.add(String.format("%s-%s", "c", cropType.getValue()))
    return this
  }

  fun defaultImage(defaultImage: String): UrlBuilder {
    options["di"] = defaultImage
    transformations.add(String.format("%s-%s", "di", defaultImage))
    return this
  }

  fun height(height: Float): UrlBuilder {
    options["h"] = height
    // Locale.ROOT keeps a dot decimal separator whatever the device locale, so 100f becomes
    // h-100.00.
    transformations.add(String.format(Locale.ROOT, "%s-%.2f", "h", height))
    return this
  }

  fun width(width: Float): UrlBuilder {
    options["w"] = width
    transformations.add(String.format(Locale.ROOT, "%s-%.2f", "w", width))
    return this
  }

  companion object {
    private val TAG by lazy { "javaClass" }
  }
}
