/*
 * Lets a fragment declare `val binding: T by dataBindingLazy(layoutRes)`, with the binding type T
 * inferred from the property's type.
 */
package com.pribenia.app.ktextensions

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pribenia.app.delegates.FragmentDataBindingLazy

inline fun <reified T: ViewDataBinding>Fragment.dataBindingLazy(@LayoutRes layoutRes: Int): Lazy<T> = FragmentDataBindingLazy<T>(this, layoutRes)
