// Stand-in for Kotterknife (not served by any registry): written from the project's callers.
package kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view of the fragment's view, looked up by [id] on first use (and again when the fragment's view changes). */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = FragmentViewBinding(id)

private class FragmentViewBinding<V : View>(private val id: Int) : ReadOnlyProperty<Fragment, V> {
    private var root: View? = null
    private var bound: V? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        val view = thisRef.view
            ?: throw IllegalStateException("View ID $id for '${property.name}': the fragment has no view")
        val current = bound
        if (current != null && view === root) {
            return current
        }
        val found: V = view.findViewById(id)
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        root = view
        bound = found
        return found
    }
}
