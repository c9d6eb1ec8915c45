/*
 * Marks the checked items of a NavigationBarView's menu from the NavController's destination
 * changes, matching each item id against the destination and all of its parent graphs. The bar is
 * held only through a WeakReference. Cleanup is lazy: the listener detaches itself on the first
 * destination change after the bar has been collected.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import androidx.navigation.NavController
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination

/**
 * Checks the menu items that match the current destination.
 * Unregisters itself once the view has been collected.
 */
class MenuSyncListener(
    val menuRef: WeakReference<NavigationBarView>,
    val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val menu = menuRef.get()
        if (menu == null) {
            // The view is gone: stop listening
            navController.removeOnDestinationChangedListener(this)
            return
        }

        // Floating destinations, such as dialogs, are skipped, so whatever was checked for the
        // screen underneath stays checked.
        if (destination !is FloatingWindow) {
            val m = menu.menu
            val size = m.size()
            for (i in 0 until size) {
                val item = m.getItem(i)
                // hierarchy walks from the destination up through its parent graphs, so an item
                // whose id is a nested graph is checked for every destination inside that graph.
                // The loop only checks items and never unchecks any.
                if (destination.hierarchy.any { it.id == item.itemId }) {
                    item.isChecked = true
                }
            }
        }
    }
}
