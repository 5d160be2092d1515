/*
 * Each addInitializer call appends an initializer that pairs the class's Java class with its
 * creation function. build hands them to InitializerViewModelFactory in the order they were added.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Collects the [ViewModelInitializer]s given to [viewModelFactory] and builds the factory.
 */
class InitializerBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): InitializerViewModelFactory = InitializerViewModelFactory(*initializers.toTypedArray())
}
