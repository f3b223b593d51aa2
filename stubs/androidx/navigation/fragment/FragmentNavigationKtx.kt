// Stand-in for the Kotlin extensions of androidx.navigation:navigation-fragment-ktx, which no registry here serves.
// Each one hands on to the served navigation-fragment / lifecycle / fragment code.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels as graphViewModels
import kotlin.reflect.KClass

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}

inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    graphViewModels(navGraphId)

/** Reads the Args class through its generated static `fromBundle(Bundle)`, once. */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() = cached ?: run {
            @Suppress("UNCHECKED_CAST")
            val args = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
                .invoke(null, argumentProducer()) as Args
            cached = args
            args
        }

    override fun isInitialized(): Boolean = cached != null
}
