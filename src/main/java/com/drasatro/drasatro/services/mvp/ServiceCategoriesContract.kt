/*
 * Pairs a view that receives service categories or an error message and supplies a Context with a
 * presenter that loads them and is disposed.
 */
package com.drasatro.drasatro.services.mvp

import android.content.Context
import com.drasatro.drasatro.services.model.ServiceCategories

interface ServiceCategoriesContract {
    interface View {
        fun showServiceCategories(serviceCategories: ServiceCategories)

        fun showError(errorMessage: String?)

        fun getContext(): Context?
    }

    interface Presenter {
        fun loadServiceCategories()

        fun dispose()
    }
}
