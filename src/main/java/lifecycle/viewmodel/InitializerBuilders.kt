package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Add an Initializer to this [InitializerViewModelFactory]
 * @param VM the type of [ViewModel]
 * @param initializer a lambda to create an instance of [VM]
 */
inline fun <reified VM : ViewModel> InitializerBuilder.initializer(
    noinline
    initializer: (CreationExtras) -> VM
) {
    // Reified VM supplies the class from the type argument. noinline is needed because the lambda
    // is passed on as a value.
    this.addInitializer(VM::class, initializer)
}

/**
 * Creates a ViewModelProvider.Factory with the initializers given in the [builder] lambda
 * @param builder a lambda that provides an [InitializerBuilder] to add initializers to
 * @return an instance of [InitializerViewModelFactory] with the initializers given in [builder]
 */
fun viewModelFactory(builder: InitializerBuilder.() -> Unit): ViewModelProvider.Factory {
    // The builder lambda runs fully inside apply before build() is called.
    return InitializerBuilder().apply(builder).build()
}
