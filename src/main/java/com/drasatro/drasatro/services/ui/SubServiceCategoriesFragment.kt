/*
 * Lists the child services of one parent service, taken from the fragment's arguments, under a
 * header and toolbar that show the parent. newInstance packs the parent, the children, a provider
 * id, a page source and a parent id into a Bundle. onCreate unpacks them, and onCreateView builds
 * one row per child in the order given. Choosing a row logs it with the provider id and page
 * source, then hands it to the base class's proceedWithService along with the children's map.
 */
package com.drasatro.drasatro.services.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment
import com.drasatro.drasatro.booking.ui.view.ServiceView
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.logger.handylogger.model.AppLog
import com.drasatro.drasatro.services.ServiceUtil
import com.drasatro.drasatro.services.model.ServiceCategories

/**
 * The sub-services of a service category (of the services home): choosing one goes on as choosing a service of
 * the home does.
 */
class SubServiceCategoriesFragment : BookingFlowFragment() {

    @BindView(R.id.content)
    lateinit var mContent: ScrollView

    @BindView(R.id.services_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.header)
    lateinit var mHeader: ViewGroup

    @BindView(R.id.list)
    lateinit var mList: ViewGroup

    @BindView(R.id.icon)
    lateinit var mIcon: ImageView

    @BindView(R.id.icon_bg)
    lateinit var mIcon_bg: ImageView

    @BindView(R.id.toolbar_icon)
    lateinit var mToolbarIcon: ImageView

    @BindView(R.id.title)
    lateinit var mTitle: TextView

    @BindView(R.id.subtitle)
    lateinit var mSubtitle: TextView

    @BindView(R.id.list_wrapper)
    lateinit var mListWrapper: LinearLayout

    private lateinit var superService: ServiceCategories.Service
    /**
     * Children keyed by machine name. The LinkedHashMap keeps the argument list's order for the
     * rows; a name listed twice keeps its first position and the later service.
     */
    private val childServices = LinkedHashMap<String, ServiceCategories.Service>()
    private var providerId: String? = null
    private var pageSource: String? = null

    companion object {
        private const val ARG_SUPER_SERVICE = "arg:super_service"
        private const val ARG_CHILD_SERVICES = "arg:child_services"
        private const val ARG_PROVIDER_ID = "arg:provider_id"
        private const val ARG_PAGE_SOURCE = "arg:page_source"
        private const val ARG_PARENT_SERVICE_ID = "arg:parent_service_id"

        /**
         * Everything goes through the arguments Bundle, so the fragment can be rebuilt from them
         * alone. The services must be Serializable, and the children travel as a concrete
         * ArrayList so that the list itself is Serializable.
         */
        @JvmStatic
        fun newInstance(
            superService: ServiceCategories.Service,
            childServices: ArrayList<ServiceCategories.Service>,
            providerId: String?,
            pageSource: String?,
            parentServiceId: Int
        ): SubServiceCategoriesFragment = SubServiceCategoriesFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SUPER_SERVICE, superService)
                putSerializable(ARG_CHILD_SERVICES, childServices)
                putString(ARG_PROVIDER_ID, providerId)
                putString(ARG_PAGE_SOURCE, pageSource)
                putInt(ARG_PARENT_SERVICE_ID, parentServiceId)
            }
        }
    }

    override fun inject() {
        super.inject()
        (requireActivity().application as BaseApplication).appComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The parent must be present, since a null fails this cast and throws. The children are
        // optional: if they are missing or not an ArrayList, the map stays empty and no rows are
        // built.
        superService = args.getSerializable(ARG_SUPER_SERVICE) as ServiceCategories.Service
        (args.getSerializable(ARG_CHILD_SERVICES) as? ArrayList<ServiceCategories.Service>)
            ?.forEach { childServices[it.machineName] = it }
        providerId = args.getString(ARG_PROVIDER_ID)
        pageSource = args.getString(ARG_PAGE_SOURCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        layout.addView(inflater.inflate(R.layout.fragment_services, container, false))
        ButterKnife.bind(this, layout)

        // The host must be an AppCompatActivity. Its action bar becomes this toolbar, titled with
        // the parent's name and showing an up arrow.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        setupToolbar(toolbar, superService.displayName)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitle.text = superService.displayName
        // A blank description falls back to a generic subtitle.
        mSubtitle.text = superService.desc.ifBlank { getString(R.string.sub_services_subtitle) }
        // The parent's image is loaded twice: once in the header and once in the toolbar.
        ServiceUtil.loadServiceImage(mIcon, superService.imageUrl, superService.machineName, activity)
        ServiceUtil.loadServiceImage(mToolbarIcon, superService.imageUrl, superService.machineName, activity)

        // The list is emptied first, so it ends up holding exactly one row per child, in map
        // order.
        mList.removeAllViews()
        childServices.values.forEach { service ->
            val serviceView = ServiceView(activity)
            serviceView.bindDetails(service.displayName, service.desc, service.imageUrl, service.machineName)
            serviceView.setOnClickListener { onSubServiceSelected(service) }
            mList.addView(serviceView)
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time a view is created, a page-shown log is posted with the same provider id and
        // page source that submissions carry.
        bus.post(AppLog.ServicesPageLog.Shown(providerId, pageSource))
    }

    private fun onSubServiceSelected(service: ServiceCategories.Service) {
        // A service without an id is logged as 0. The lookup map handed on holds only the
        // children, not every service of the home page.
        bus.post(AppLog.ServicesPageLog.Submitted(providerId, pageSource, service.id ?: 0))
        proceedWithService(service, childServices, pageSource)
    }
}
