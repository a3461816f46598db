/*
 * Checks, on Robolectric, that a paging adapter and its scroll listener ask for each next page
 * only once as the list nears its end. The test adapter adds one item while its loading footer is
 * on and gives that position the footer type. The listener records each page it is asked for.
 * layout() fixes the list at 100 by 300 px with 100 px rows, so each scrollBy moves a known number
 * of rows. When rows arrive, the test changes the row count, notifies the insert and lays out
 * again, in that order, before the next scroll.
 */
package com.drasatro.drasatro.library.ui.pagination

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessScrollTest {

    /**
     * Every view in the test is built from this context, which wraps the test application in an
     * AppCompat theme.
     */
    private val context: Context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    private class RowsAdapter(var rows: Int) : EndlessRecyclerViewAdapter<RecyclerView.ViewHolder>() {
        // With the footer on, 10 rows count as 11 items, which the test checks after
        // setHasMoreResults(true).
        override fun getItemCount() = rows + if (mIsPaginationLoadingFooterEnabled) 1 else 0

        // The base adapter decides which position is the footer; every other position is a row.
        override fun getItemViewType(position: Int) = if (isLoadingFooterPosition(position)) FOOTER else ROW

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == FOOTER) createLoadingFooterViewHolder(parent)
            else object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Rows are 100 px tall, so the 300 px list shows three rows at a time.
                layoutParams = RecyclerView.LayoutParams(100, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        companion object {
            const val ROW = 1
            const val FOOTER = 2
        }
    }

    @Test
    fun theListAsksForEachNextPageOnceWhenScrolledNearItsEndAndShowsALoadingFooterMeanwhile() {
        val adapter = RowsAdapter(10)
        val layoutManager = LinearLayoutManager(context)
        val list = RecyclerView(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        val parent = FrameLayout(context)
        parent.addView(list, FrameLayout.LayoutParams(100, 300))
        val pagesAsked = mutableListOf<Int>()
        list.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                pagesAsked.add(page)
            }
        })
        // The footer goes on before the first layout, so it is laid out as item 10.
        adapter.setHasMoreResults(true)
        assertEquals(11, adapter.itemCount)
        assertTrue(adapter.isLoadingFooterPosition(10))
        // The list gets its size here; scrolling only starts after this layout.
        layout(parent)

        // far from the end: nothing asked
        list.scrollBy(0, 100)
        // At offset 100, rows 1 to 3 are shown, which is not near the end of 11 items.
        assertEquals(emptyList<Int>(), pagesAsked)

        // near the end: page 2, asked once however much the user keeps scrolling
        list.scrollBy(0, 300)
        list.scrollBy(0, 50)
        // One entry shows that the extra 50 px, scrolled while page 2 is still pending, asked for
        // nothing more.
        assertEquals(listOf(2), pagesAsked)

        // page 2 arrives: the next scroll near the end asks for page 3
        adapter.rows = 20
        // The ten new rows take positions 10 to 19, which pushes the footer from 10 to 20.
        adapter.notifyItemRangeInserted(10, 10)
        layout(parent)
        // 1200 px is more than what is left, so the list stops at its end, which is where page 3
        // is asked for.
        list.scrollBy(0, 1200)
        assertEquals(listOf(2, 3), pagesAsked)

        // the last page: the footer goes
        adapter.setHasMoreResults(false)
        assertEquals(20, adapter.itemCount)
        // Without the footer, position 19 is the last row.
        assertFalse(adapter.isLoadingFooterPosition(19))
    }

    private fun layout(parent: ViewGroup) {
        // EXACTLY specs force 100 by 300 whatever the children ask for.
        parent.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        parent.layout(0, 0, 100, 300)
    }
}
