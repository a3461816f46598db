/*
 * Loads service categories for a view. The constructor injects mDataManager through the
 * application component. loadServiceCategories runs the request on a new thread, and the callback
 * forwards either the categories or the error message to the view. Each request's Call is kept so
 * that dispose can cancel every pending one.
 */
package com.drasatro.drasatro.services.mvp

import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback
import com.drasatro.drasatro.services.model.ServiceCategories
import javax.inject.Inject
import retrofit2.Call

class ServiceCategoriesPresenter(
    private var view: ServiceCategoriesContract.View
) : ServiceCategoriesContract.Presenter {

    @Inject
    lateinit var mDataManager: DataManager
    private val cancellableCallList: MutableList<Call<*>?> = ArrayList()

    init {
        val context = view.getContext()?.applicationContext
        // The view's context must belong to a BaseApplication, since mDataManager is injected only
        // here and is read by every fetch.
        if (context is BaseApplication) {
            (context).appComponent.injectServiceCategoriesPresenter(this)
        }
    }

    override fun loadServiceCategories() {
        // Each call starts a separate thread, so two quick calls send two requests, and the view
        // may receive both results.
        val fetchServiceCategoriesThread = Thread { fetchServiceCategories() }
        fetchServiceCategoriesThread.start()
    }

    override fun dispose() {
        for (call in cancellableCallList) {
            call?.cancel()
        }
        cancellableCallList.clear()
    }

    /**
     * Fetches the service categories and passes the result or the error message to the view.
     */
    private fun fetchServiceCategories() {
        val call = mDataManager.getServiceCategories(
            object : HandyRetrofit2Callback<ServiceCategories>() {
                override fun onError(error: DataManager.DataManagerError) {
                    view.showError(error.errorMessage)
                }

                override fun onSuccess(response: ServiceCategories) {
                     view.showServiceCategories(response)
                }
            }
        )
        // Calls are never removed once they finish, and dispose is the only thing that empties
        // this list.
        cancellableCallList.add(call)
    }
}
