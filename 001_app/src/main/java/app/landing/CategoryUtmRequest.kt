/*
 * Pairs a category with a string-to-string map of UTM values, both required.
 */
package app.landing

class CategoryUtmRequest(val category: String, val utmInfo: Map<String, String>)
