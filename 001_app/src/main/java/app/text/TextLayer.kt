package app.text

import app.asset.AssetLoader

/**
 * The table's text layer. TableAssets builds it over the table's asset loader while it queues its
 * textures; nothing reads it further.
 */
class TextLayer(val loader: AssetLoader)
