/*
 * Pairs a ViewModel class with the lambda the factory calls to build it.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
