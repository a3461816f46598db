/*
 * Shows the add_booking page and fills it from a presenter. onViewCreated creates the presenter
 * and asks for the service categories, and the presenter answers through showServiceCategories or
 * showError. Each answer is indexed by machine name in servicesMap. That map then feeds the grid
 * of most common services, the list of most popular ones, the search screen and the booking step
 * of the base class. Every load, retry or environment change goes through loadServiceCategories,
 * which needs the presenter created in onViewCreated. Login state and the environment label are
 * read again on each onResume.
 */
package com.drasatro.drasatro.services.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.drasatro.drasatro.R
import com.drasatro.drasatro.algolia.search.ui.SearchServicesActivity
import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.booking.ui.activity.PromosActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.event.HandyEvent
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.core.ui.activity.LoginActivity
import com.drasatro.drasatro.envmodifier.EnvironmentModifier
import com.drasatro.drasatro.envmodifier.EnvironmentUtils
import com.drasatro.drasatro.logger.handylogger.model.AppLog
import com.drasatro.drasatro.services.ServiceUtil
import com.drasatro.drasatro.services.model.ServiceCategories
import com.drasatro.drasatro.services.mostcommon.MostCommonServicesAdapter
import com.drasatro.drasatro.services.mvp.ServiceCategoriesContract
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter
import com.drasatro.shared.ui.components.HandyItemDecorator
import javax.inject.Inject

/**
 * The add_booking tab: the most common services, the most popular ones, the service search, the promo entry, the
 * sign-in link and the environment button. Choosing a service starts its booking (or opens its sub-services or
 * web page).
 */
class ServiceCategoriesHomeFragment : BookingFlowFragment(), ServiceCategoriesContract.View,
    OnServiceItemClickListener {

    @BindView(R.id.new_services_home_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.new_services_home_sign_in_text)
    lateinit var mSignInText: TextView

    @BindView(R.id.new_services_home_env_button)
    lateinit var mEnvironmentText: TextView

    @BindView(R.id.new_services_home_promo_container)
    lateinit var mPromoContainer: ViewGroup

    @BindView(R.id.new_services_home_promo_image)
    lateinit var mPromoImage: ImageView

    @BindView(R.id.new_services_home_promo_text)
    lateinit var mPromoText: TextView

    @BindView(R.id.loading_error_layout)
    lateinit var mLoadingErrorLayout: View

    @BindView(R.id.loading_error_text)
    lateinit var mErrorText: TextView

    @BindView(R.id.most_common_services)
    lateinit var mostCommonServicesRecyclerView: RecyclerView

    @BindView(R.id.searchView)
    lateinit var mSearchView: SearchView

    @BindView(R.id.search_layout_container)
    lateinit var mSearchViewContainer: ViewGroup

    @BindView(R.id.fragment_service_categories_home_title)
    lateinit var mHeader: TextView

    @BindView(R.id.fragment_service_categories_home_subtitle)
    lateinit var mHeaderSubtitle: TextView

    @BindView(R.id.search_layout)
    lateinit var mSearchLayout: View

    @BindView(R.id.most_popular_services)
    lateinit var mostPopularServicesView: RecyclerView

    @Inject
    lateinit var mUserManager: UserManager

    @Inject
    lateinit var mSecurePreferencesManager: SecurePreferencesManager

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mEnvironmentModifier: EnvironmentModifier

    @Inject
    lateinit var mBookingManager: BookingManager

    private var presenter: ServiceCategoriesContract.Presenter? = null
    /**
     * Every known service keyed by machine name, in the order the last answer listed them. It
     * stays empty until a load succeeds, and openSearch relies on that.
     */
    private val servicesMap = LinkedHashMap<String, ServiceCategories.Service>()
    /**
     * Both adapters start empty and are filled in showServiceCategories. This fragment receives
     * their item clicks.
     */
    private val mostCommonServicesAdapter = MostCommonServicesAdapter(emptyList(), this)
    private val mostPopularServicesAdapter = MostPopularServicesAdapter(emptyList(), this)

    companion object {
        // Three services to a row, so seven most common services lay out as rows of three, three
        // and one.
        private const val MOST_COMMON_SERVICES_COLUMNS = 3

        @JvmStatic
        fun newInstance(): ServiceCategoriesHomeFragment = ServiceCategoriesHomeFragment()
    }

    override fun inject() {
        super.inject()
        (requireActivity().application as BaseApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's view is the container, and the page's own layout is added inside it.
        // Binding runs only after the add, so the page's views can be found.
        val layout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        layout.addView(inflater.inflate(R.layout.fragment_new_services_home, container, false))
        ButterKnife.bind(this, layout)

        mostCommonServicesRecyclerView.layoutManager =
            GridLayoutManager(context, MOST_COMMON_SERVICES_COLUMNS)
        mostCommonServicesRecyclerView.adapter = mostCommonServicesAdapter
        mostPopularServicesView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mostPopularServicesView.addItemDecoration(HandyItemDecorator(context, R.drawable.divider_gray))
        mostPopularServicesView.adapter = mostPopularServicesAdapter

        // A tap anywhere on the search box opens the search screen. No query is typed on this
        // page.
        mSearchViewContainer.setOnClickListener { openSearch() }
        mSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus is dropped at once so the box never stays focused. The next tap is then a
                // new focus change and opens the search again.
                mSearchView.clearFocus()
                openSearch()
            }
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.post(AppLog.AppNavigationLog("add_booking"))
        // The presenter is created here and disposed in onDestroyView, so each new view gets its
        // own presenter before its first load.
        presenter = ServiceCategoriesPresenter(this)
        loadServiceCategories()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, since the user may have signed in on LoginActivity in the
        // meantime. When signed out, the sign-in link shows and the promo entry hides; when signed
        // in, the reverse.
        val isLoggedIn = mUserManager.isUserLoggedIn
        mSignInText.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        mPromoContainer.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        mEnvironmentText.text = ServiceUtil.getEnvironmentDescription(mEnvironmentModifier)
    }

    override fun onDestroyView() {
        // The presenter is disposed before the base class tears the view down. A later
        // onViewCreated replaces it with a new one.
        presenter?.dispose()
        super.onDestroyView()
    }

    private fun loadServiceCategories() {
        // The error panel is hidden before each request, so a retry or an environment change
        // starts without the old error. Before onViewCreated the presenter is null and nothing is
        // requested.
        mLoadingErrorLayout.visibility = View.GONE
        presenter?.loadServiceCategories()
    }

    /** The presenter answers from the network's thread: the views change on the main thread. */
    override fun showServiceCategories(serviceCategories: ServiceCategories) {
        activity?.runOnUiThread {
            // The view may be gone by the time this runs. The answer is then dropped and no loaded
            // event is posted.
            if (view == null) {
                return@runOnUiThread
            }
            // The map is rebuilt from scratch on every answer. If a machine name appears twice in
            // servicesList, it keeps its first position but holds the later service.
            servicesMap.clear()
            serviceCategories.servicesList.forEach { servicesMap[it.machineName] = it }
            // Machine names missing from servicesList are dropped. For example, mostCommon [a, x]
            // with only a known gives the grid one service; mostPopular is filtered the same way.
            mostCommonServicesAdapter.updateServices(
                serviceCategories.mostCommon.mapNotNull { servicesMap[it] })
            mostPopularServicesAdapter.setMostPopularServices(
                serviceCategories.mostPopular.mapNotNull { servicesMap[it] })
            mostPopularServicesAdapter.notifyDataSetChanged()
            // Other bus listeners get the full categories only after the page has been filled.
            bus.post(HandyEvent.ServiceCategoriesLoadedEvent(serviceCategories))
        }
    }

    override fun showError(errorMessage: String?) {
        activity?.runOnUiThread {
            if (view == null) {
                return@runOnUiThread
            }
            // A null message falls back to the app's default error text.
            mErrorText.text = errorMessage ?: getString(R.string.default_error_string)
            mLoadingErrorLayout.visibility = View.VISIBLE
        }
    }

    override fun onServiceItemClick(
        selectedService: ServiceCategories.Service?,
        source: String?,
        position: Int
    ) {
        // A null service is ignored. A service without an id is logged with id 0.
        selectedService ?: return
        bus.post(AppLog.ServicesPageLog.Submitted(null, source, selectedService.id ?: 0))
        // The whole map of services goes along with the chosen one, together with where the click
        // came from.
        proceedWithService(selectedService, servicesMap, source)
    }

    /** Opens the service search, once the services to search are known. */
    private fun openSearch() {
        // Before the first successful load the map is empty and a tap does nothing. The search
        // screen gets the same map this page built.
        if (servicesMap.isNotEmpty()) {
            startActivity(SearchServicesActivity.createIntent(requireContext(), servicesMap))
        }
    }

    fun onSignInTextClicked() {
        startActivity(Intent(context, LoginActivity::class.java))
    }

    fun onEnvButtonClicked() {
        // When the dialog calls back, the label shows the new environment and the categories load
        // again. The answer for that environment then replaces servicesMap.
        EnvironmentUtils.showEnvironmentDialog(mEnvironmentModifier, requireContext()) { _, _ ->
            mEnvironmentText.text = ServiceUtil.getEnvironmentDescription(mEnvironmentModifier)
            loadServiceCategories()
        }
    }

    fun onCouponClick() {
        startActivity(Intent(context, PromosActivity::class.java))
    }

    /**
     * A retry is the same load again: the error panel hides and the presenter is asked anew.
     */
    fun onRetryButtonClick() {
        loadServiceCategories()
    }
}
