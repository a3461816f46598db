/*
 * Runs the service search screen. A search view drives an Algolia single-index searcher, the
 * results are paged into a list, and a tapped hit becomes a service handed to the booking flow.
 * Order matters in onCreateView: views are bound first, then the adapter is created, then the
 * searcher, paged list and search box connection are built, so pages observed later already have
 * an adapter to go to. Each new page list restarts a one-second timer that posts a "shown" log.
 * onDestroy posts an exit log and cancels the searcher.
 */
package com.drasatro.drasatro.algolia.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.helper.android.list.SearcherSingleIndexDataSource
import com.algolia.instantsearch.helper.android.searchbox.SearchBoxConnectorPagedList
import com.algolia.instantsearch.helper.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.helper.android.searchbox.connectView
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex
import com.drasatro.drasatro.R
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager
import com.drasatro.drasatro.algolia.search.model.SearchResult
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.logger.handylogger.model.algolia.search.SearchServiceLog
import com.drasatro.drasatro.services.model.ServiceCategories
import com.drasatro.shared.ui.components.HandyItemDecorator
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SearchServicesFragment : BookingFlowFragment() {

    /**
     * This is set only in initAlgoliaSearch, which runs from onCreateView, and onDestroy reads it,
     * so the view must have been created first.
     */
    private lateinit var connection: ConnectionHandler
    private var searcher: SearcherSingleIndex? = null
    /**
     * This starts empty and is replaced in onCreate by the argument map. Its keys are compared
     * with the raw objectID of a tapped hit.
     */
    private var servicesMap: HashMap<String, ServiceCategories.Service> = LinkedHashMap()
    /**
     * The timer is swapped for a new one on every reschedule, because a cancelled Timer accepts no
     * more tasks.
     */
    private var timer = Timer()

    /**
     * This stays null until initServicesList runs, and submitList calls it with a safe call.
     */
    private var servicesAdapter: SearchResultAdapter? = null

    @BindView(R.id.searchView)
    lateinit var searchView: SearchView

    @BindView(R.id.services_list)
    lateinit var servicesListView: RecyclerView

    @BindView(R.id.search_services_toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var algoliaSearchManager: AlgoliaSearchManager

    companion object {
        const val BASE_URL = "https://www.homeservices.example/"

        @JvmStatic
        fun newInstance(
            servicesMap: Serializable?
        ): SearchServicesFragment {
            val searchServicesFragment = SearchServicesFragment()
            // servicesMap may be null here, and onCreate's type test then leaves the default map
            // in place.
            val args = Bundle().apply {
                putSerializable(SearchServicesActivity.BUNDLE_KEY_SERVICES_MAP, servicesMap)
            }
            searchServicesFragment.arguments = args
            return searchServicesFragment
        }
    }

    override fun inject() {
        super.inject()
        (activity!!.application as BaseApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The test only checks for a Map, so the cast assumes a HashMap, and its key and value
            // types are not checked at runtime.
            if (it.getSerializable(SearchServicesActivity.BUNDLE_KEY_SERVICES_MAP) is Map<*, *>) {
                servicesMap =
                    it.getSerializable(SearchServicesActivity.BUNDLE_KEY_SERVICES_MAP) as HashMap<String, ServiceCategories.Service>
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's view wraps this screen: the content is inflated with attachToRoot false
        // and then added by hand.
        val layout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        val contentView = inflater.inflate(R.layout.fragment_search_services, container, false)
        layout.addView(contentView)
        // The @BindView fields are usable only after this line, and toolbar and searchView below
        // rely on them.
        ButterKnife.bind(this, layout)
        val activity = activity as AppCompatActivity?
        activity?.setSupportActionBar(toolbar)
        setupToolbar(
            toolbar,
            resources.getString(R.string.search)
        )
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { v: View -> onNavigationClick(v) }

        // The adapter is created before the search starts so the first page has somewhere to go.
        initServicesList()
        initAlgoliaSearch()
        setupSearchView(searchView, getString(R.string.search_view_hint))
        return layout
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun setupSearchView(
        searchView: SearchView,
        hint: String
    ) {
        val context = context!!
        // The hint icon is loaded but not yet shown in the hint
        ContextCompat.getDrawable(context, R.drawable.ic_search_hint)!!
        searchView.queryHint = hint
        // Focusing the view and turning off iconified mode shows the field expanded and ready for
        // typing.
        searchView.requestFocus()
        searchView.setIconifiedByDefault(false)
    }

    private fun initAlgoliaSearch() {
        searcher = SearcherSingleIndex(algoliaSearchManager.getIndex())
        // Pages hold 20 hits. With placeholders off, the list holds only loaded items and grows as
        // pages arrive.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
        // Each data source the factory creates uses this searcher and turns each raw hit into a
        // SearchResult.Service with its serializer.
        val dataSourceFactory = SearcherSingleIndexDataSource.Factory(searcher!!) {
            it.deserialize(SearchResult.Service.serializer())
        }
        val pagedServices = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
        val searchBoxViewAppCompat = SearchBoxViewAppCompat(searchView)
        // The connector links query text to the searcher and the given paged list. The handler
        // also keeps the view binding added with +=.
        val searchBoxConnector = SearchBoxConnectorPagedList(searcher!!, listOf(pagedServices))
        connection = ConnectionHandler(searchBoxConnector).apply {
            this += searchBoxConnector.connectView(searchBoxViewAppCompat)
        }
        // The observer is tied to the fragment's lifecycle, and every new PagedList goes through
        // submitList.
        pagedServices.observe(
            this,
            Observer {
                submitList(it)
            }
        )
        searcher?.d()
    }

    private fun submitList(list: PagedList<SearchResult.Service>?) {
        // Every new list restarts the timer, so a shown log is posted only after one list has
        // stayed for a second. For example, typing "cle" and then "clea" quickly posts one log.
        scheduleSearchLog()
        servicesAdapter?.submitList(list)
    }

    private fun initServicesList() {
        servicesListView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        servicesListView.itemAnimator = DefaultItemAnimator()
        servicesListView.addItemDecoration(
            HandyItemDecorator(
                context,
                R.drawable.divider_gray
            )
        )
        servicesAdapter =
            SearchResultAdapter(onServiceItemClickListener = OnItemClickListener())
        servicesListView.adapter = servicesAdapter
    }

    override fun onDestroy() {
        // The exit log is posted before the base class tears down.
        bus.post(SearchServiceLog.SearchResultExit())
        super.onDestroy()
        // This cancels any search request still pending.
        searcher?.cancel()
        connection.a()
    }

    /**
     * This is an inner class so it can read the fragment's servicesMap, searchView and bus.
     */
    inner class OnItemClickListener : SearchResultAdapter.OnSearchResultClickListener {

        override fun onServiceSelected(
            selectedService: SearchResult.Service?,
            position: Int
        ) {
            // A null service, meaning a tap before any bind, does nothing.
            selectedService?.let {
                // The raw objectID is used both as the key into servicesMap and as the machine
                // name.
                val shortName = it.objectID.raw
                // A hit found in the map reuses that instance, so the edits below change the map's
                // entry. Otherwise a fresh Service is created.
                val service: ServiceCategories.Service? =
                    if (servicesMap.containsKey(shortName)) {
                        servicesMap[shortName]
                    } else {
                        ServiceCategories.Service()
                    }
                // Both fields are overwritten when webUrl is set or machineName is blank. An entry
                // with a blank webUrl and machineName "abc" keeps both, while an entry with webUrl
                // "x" gets the hit's urlPath and the short name.
                if (!service?.webUrl.isNullOrBlank()
                    || service?.machineName.isNullOrBlank()) {
                    service?.webUrl = selectedService.urlPath
                    service?.machineName = shortName
                }
                // The display name always comes from the hit, whatever branch ran above.
                service?.displayName = selectedService.displayName
                service?.let {
                    // The booking flow gets the chosen service, the whole map and the
                    // "service_search" label.
                    proceedWithService(
                        service,
                        servicesMap,
                        "service_search"
                    )
                }
                // The selection log records the short name, the query text at tap time and the
                // hit's display name.
                bus.post(
                    SearchServiceLog.SearchResultSelected(
                        shortName,
                        searchView.query?.toString(),
                        selectedService.displayName
                    )
                )
            }
        }
    }

    private fun scheduleSearchLog() {
        // Cancelling drops any shown log that is still pending from the previous list.
        timer.cancel()
        timer = Timer()
        // TimerTask runs on the Timer's own background thread, so bus.post and searchView.query
        // are called off the main thread, 1000 ms after scheduling.
        timer.schedule(object : TimerTask() {
            override fun run() {
                bus.post(
                    SearchServiceLog.SearchResultShown(
                        searchView.query?.toString()
                    )
                )
            }
        }, 1000)
    }
}
