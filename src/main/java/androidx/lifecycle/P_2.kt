/*
 * Factory that ignores the requested class and extras and always returns a new T_2 cast to T.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class P_2 : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
    modelClass: KClass<T>,
    extras: CreationExtras
  ) = T_2() as T
}
