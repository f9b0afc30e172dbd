/*
 * Two filter values, CASH and BONUS, with nothing else attached.
 */
package com.pribenia.app.datalayer.model.now

enum class FilterTag { CASH, BONUS }
