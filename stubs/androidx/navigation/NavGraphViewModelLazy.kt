// Stand-in for androidx.navigation.navGraphViewModels of navigation-fragment-ktx, which no registry here serves:
// the view model is scoped to the back stack entry of the given graph or destination.
package androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment

inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val entry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { entry.viewModelStore },
        { entry.defaultViewModelCreationExtras },
        { entry.defaultViewModelProviderFactory }
    )
}
