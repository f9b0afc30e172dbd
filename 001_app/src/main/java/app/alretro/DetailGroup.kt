/*
 * Wraps a list of key-value pairs into one detail group.
 */
package app.alretro

import app.epoxy.models.KeyValue

class DetailGroup(val keyValues: List<KeyValue>)
