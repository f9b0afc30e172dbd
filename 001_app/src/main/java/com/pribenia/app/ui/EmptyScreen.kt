/*
 * Declares a Fragment subclass with no members, inheriting all default behavior.
 */
package com.pribenia.app.ui

import androidx.fragment.app.Fragment

class EmptyScreen : Fragment()
