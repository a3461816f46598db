package com.drasatro.drasatro.search.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson-serialized body of a provider search. Field names on the wire come from the SerializedName
 * annotations.
 */
public class ProviderSearchRequest {

    /**
     * Include value that asks for the pro team in the response.
     */
    public static final String INCLUDE_PROTEAM = "pro_team";
    @SerializedName("services")
    @Nullable
    private List<String> mServices;

    @SerializedName("zip_code")
    @NonNull
    private String mZipCode;

    @SerializedName("includes")
    @Nullable
    private List<String> mIncludes;

    @SerializedName("filters")
    @Nullable
    private List<ProviderSearchRequestFilter> mFilterList;

    @SerializedName("page_number")
    @Nullable
    private int mPageNumber;

    @SerializedName("page_size")
    @Nullable
    private int mPageSize;

    @SerializedName("source")
    private String mSourcePage;

    @Retention(RetentionPolicy.SOURCE)
    public @interface IncludeTypes {
    }

    /**
     * Creates a search request.
     *
     * @param sourcePage Source page, name of the screen or component that initiates search
     */
    public ProviderSearchRequest(@NonNull final String sourcePage) {
        mSourcePage = sourcePage;
    }

    /**
     * Add filter to the current search request.
     *
     * @param filter Filter
     */
    public void addFilter(@Nullable final ProviderSearchRequestFilter filter) {
        // The list is created even when the filter is rejected. Once addFilter has been called,
        // "filters" is sent as an empty list instead of being left out.
        if (mFilterList == null) {
            mFilterList = new ArrayList<>();
        }

        // Filters with a null value are dropped, so the String constructor given null contributes
        // nothing.
        if (filter != null && filter.getValue() != null) {
            mFilterList.add(filter);
        }
    }

    /**
     * Add filters to the current search request.
     *
     * @param filters Filter array
     */
    public void addFilters(@Nullable final ProviderSearchRequestFilter[] filters) {
        if (filters == null) {
            return;
        }

        for (final ProviderSearchRequestFilter filter : filters) {
            addFilter(filter);
        }
    }

    /**
     * Add include to the current search request.
     *
     * @param include Include type
     */
    public void addInclude(@NonNull @IncludeTypes final String include) {
        // Duplicates are not checked; adding the same include twice sends it twice.
        if (mIncludes == null) {
            mIncludes = new ArrayList<>();
        }
        mIncludes.add(include);
    }

    /**
     * Add service to current request.
     *
     * @param service Service name
     */
    public void addService(@NonNull final String service) {
        if (mServices == null) {
            mServices = new ArrayList<>();
        }

        mServices.add(service);
    }

    /**
     * Set page number.
     *
     * @param pageNumber page number.
     */
    public void setPageNumber(final int pageNumber) {
        // Page numbers are 1-based. For example, 0 or -3 becomes 1.
        if (pageNumber < 1) {
            mPageNumber = 1;
        } else {
            mPageNumber = pageNumber;
        }
    }

    public void setPageSize(final int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * Set list of services for the current request.
     *
     * @param services Services
     */
    public void setServices(@Nullable final List<String> services) {
        // Replaces any services added through addService. The list is stored as given, not copied.
        mServices = services;
    }

    public void setZipCode(@NonNull final String zipCode) {
        mZipCode = zipCode;
    }

}
