/*
 * Gson-mapped response listing the available services, with the base error model's fields. The
 * most popular and most common lists hold plain strings, while servicesList holds full Service
 * entries. Each list declares an empty default.
 */
package com.drasatro.drasatro.services.model

import com.google.gson.annotations.SerializedName
import com.drasatro.drasatro.core.model.response.HandyErrorResponseModel
import java.io.Serializable

data class ServiceCategories(
    @SerializedName("most_popular")
    val mostPopular: List<String> = emptyList(),

    @SerializedName("most_common")
    val mostCommon: List<String> = emptyList(),

    @SerializedName("services_list")
    val servicesList: List<Service> = emptyList(),
) : HandyErrorResponseModel(), Serializable {

    /**
     * One service entry; machineName, displayName and imageUrl are var, so they can be changed
     * after parsing, while every other field stays fixed.
     */
    data class Service(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("machine_name")
        var machineName: String = "",

        @SerializedName("display_name")
        var displayName: String = "",

        @SerializedName("desc")
        val desc: String = "",

        @SerializedName("ignore")
        val ignore: Boolean = false,

        @SerializedName("image_url")
        var imageUrl: String = "",

        @SerializedName("web_url")
        var webUrl: String? = null,

        @SerializedName("child_machine_names")
        val childMachineNames: List<String> = emptyList(),
    ): Serializable

}
