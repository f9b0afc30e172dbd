/*
 * Pairs an asset path with the class it loads as.
 */
package app.asset

class AssetLoadParam(val path: String, val type: Class<*>)
