package navigation

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.A7
import com.google.android.material.navigation.l_2
import java.lang.ref.WeakReference
import r0.B_2
import r0.f_2
import r0.o_2
import r0.x_2

/**
 * Checks the menu items that match the current destination.
 * Unregisters itself once the view has been collected.
 */
class MenuSyncListener(
    val menuRef: WeakReference<l_2>,
    val navController: B_2
) : o_2 {

    override fun a(
        controller: B_2,
        destination: x_2,
        arguments: Bundle?
    ) {
        val menu = menuRef.get()
        if (menu == null) {
            // The view is gone: stop listening
            navController.b.o.remove(this)
            return
        }

        // For an f_2 destination, every item keeps its current checked state.
        if (destination !is f_2) {
            val m = menu.menu
            val size = m.size()
            // Items for which A7.a matches are checked. Nothing here ever unchecks an item.
            for (i in 0 until size) {
                val item = m.getItem(i)
                if (A7.a(item.itemId, destination)) {
                    item.isChecked = true
                }
            }
        }
    }
}
