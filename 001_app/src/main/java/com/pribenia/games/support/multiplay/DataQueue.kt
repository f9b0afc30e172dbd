/*
 * Declares an empty class that has no members or behaviour.
 */
package com.pribenia.games.support.multiplay

class DataQueue
