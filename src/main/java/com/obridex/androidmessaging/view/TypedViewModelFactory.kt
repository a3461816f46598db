/*
 * Factory that ignores the requested class and returns create()'s ViewModel, cast unchecked to
 * that class, so callers must request matching types.
 */
package com.obridex.androidmessaging.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class TypedViewModelFactory<ViewModelType: ViewModel>: ViewModelProvider.Factory {
  abstract fun create(): ViewModelType
  @Suppress("UNCHECKED_CAST")
  override fun <T: ViewModel> create(modelClass: Class<T>): T = create() as T
}
