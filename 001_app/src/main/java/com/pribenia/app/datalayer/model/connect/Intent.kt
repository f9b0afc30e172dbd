/*
 * Two-value enum, PRIVATE_PROFILE or CONNECT, carrying no data or behaviour.
 */
package com.pribenia.app.datalayer.model.connect

enum class Intent {
  PRIVATE_PROFILE,
  CONNECT
}
