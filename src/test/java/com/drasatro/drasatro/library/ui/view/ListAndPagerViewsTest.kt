/*
 * Checks two custom views on Robolectric without laying them out. The EmptiableRecyclerView keeps
 * its empty view visible only while its adapter has no items, following both adapter notifications
 * and adapter swaps. The SwipeableViewPager with isSwipeable off turns down touch events but still
 * moves when a page is set in code.
 */
package com.drasatro.drasatro.library.ui.view

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListAndPagerViewsTest {

    private val context: Context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * The count follows the backing list. Each test changes that list and then notifies, because
     * the view learns of changes only through notifications.
     */
    private class ItemsAdapter(val items: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = items.size
    }

    @Test
    fun theEmptiableListShowsItsEmptyViewOnlyWhileItsAdapterHasNoItems() {
        val list = EmptiableRecyclerView(context)
        val emptyView = View(context)
        // The empty view is attached before any adapter, so the first adapter set decides its
        // visibility.
        list.setEmptyView(emptyView)
        val adapter = ItemsAdapter(mutableListOf())

        list.adapter = adapter
        assertEquals(View.VISIBLE, emptyView.visibility)

        adapter.items.add("a pro")
        adapter.notifyItemInserted(0)
        assertEquals(View.GONE, emptyView.visibility)

        adapter.items.clear()
        adapter.notifyItemRemoved(0)
        assertEquals(View.VISIBLE, emptyView.visibility)

        // Swapping in an adapter with two items hides the empty view without any notification.
        list.adapter = ItemsAdapter(mutableListOf("one", "two"))
        assertEquals(View.GONE, emptyView.visibility)
    }

    @Test
    fun aLockedPagerIgnoresSwipesButStillChangesPagesWhenAsked() {
        val pager = SwipeableViewPager(context)
        // Three pages, each a bare View added to the container; instantiateItem returns the view
        // itself, so isViewFromObject compares by identity.
        pager.adapter = object : androidx.viewpager.widget.PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        // The pager is locked before any touch arrives.
        pager.isSwipeable = false
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

        // Both handlers return false, so the pager neither intercepts nor consumes the gesture.
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))

        // With smoothScroll false, the pager jumps straight to page 2, the last of the three.
        pager.setCurrentItem(2, false)
        assertEquals(2, pager.currentItem)
    }
}
