package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory that can create a [ViewModel] for a given [Class].
 *
 * @param initializers The [ViewModelInitializer]s to create [ViewModel] instances.
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given [Class].
     *
     * @param T The type of [ViewModel] to create.
     * @param modelClass The [Class] of the [ViewModel] to create.
     * @return The new instance of the [ViewModel].
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // The loop never stops early. With duplicate classes, every matching initializer runs and
        // the last one wins.
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer(extras) as? T
            }
        }
        // Matching uses exact class equality, so a subclass or superclass of modelClass finds no
        // initializer.
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given " +
                "class ${modelClass.name}"
        )
    }
}
