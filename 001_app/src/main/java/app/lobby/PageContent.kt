/*
 * Wraps page content as a map from string keys to strings.
 */
package app.lobby

import androidx.annotation.Keep

@Keep
class PageContent(val content:Map<String,String>)
