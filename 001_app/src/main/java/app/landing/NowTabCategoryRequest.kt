/*
 * Wraps a single NowTabCategory value as its only required property.
 */
package app.landing

import com.pribenia.app.datalayer.model.response.NowTabCategory

class NowTabCategoryRequest(
    val nowTabCategory: NowTabCategory
)
