/*
 * Holds a single storage URL string for building asset locations.
 */
package app.lobby

class StorageConfig(val storage_url: String)
