// Stand-in for the Toolbar extension of androidx.navigation:navigation-ui-ktx, which no registry here serves;
// it hands on to the served NavigationUI.
package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
) {
    NavigationUI.setupWithNavController(this, navController, configuration)
}

fun AppBarConfiguration(navGraph: androidx.navigation.NavGraph): AppBarConfiguration =
    AppBarConfiguration.Builder(navGraph).build()
