/*
 * Validates a raw config map and accepts a key-and-fallback value fetcher.
 */
package gameconfig

interface GameConfig {
    fun validate(config: Map<String, Any?>): Exception?
    fun bindValueFetcher(valueFetcher: (String, Any) -> Any)
}
