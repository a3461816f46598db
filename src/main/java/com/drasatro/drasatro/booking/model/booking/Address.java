/*
 * Holds a postal address and its map coordinate, filled by Gson from JSON keys such as "address1"
 * and "zipcode", or built in one step by the seven-argument constructor. toString joins the text
 * parts into two lines, street first and then city, state and zip. The text setters are
 * package-private, so only classes in this package can change them, while the coordinate setter is
 * public.
 */
package com.drasatro.drasatro.booking.model.booking;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.library.util.StringUtils;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("address1")
    private String mAddress1;

    @SerializedName("address2")
    private String mAddress2;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("zipcode")
    private String mZipCode;

    @SerializedName("location")
    private LocationCoordinate mLocationCoordinate;

    /**
     * Leaves every field null, for Gson or for callers that fill the address through the setters.
     */
    public Address() {
    }

    public Address(String address1, String address2, String city, String state, String zipCode, double lat, double lng) {
        mAddress1 = address1;
        mAddress2 = address2;
        mCity = city;
        mState = state;
        mZipCode = zipCode;
        // The lat/lng pair always becomes a new LocationCoordinate, so an address built here never
        // starts with a null coordinate.
        mLocationCoordinate = new LocationCoordinate(lat, lng);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        StringUtils.append(builder, mAddress1);
        // The unit line joins the street line with ", " through StringUtils, which decides how
        // null or empty parts are handled.
        StringUtils.appendWithSeparator(builder, ", ", mAddress2);
        // The newline is appended unconditionally, so the result always has two lines even when
        // both street fields are missing.
        builder.append("\n");
        StringUtils.append(builder, mCity);
        StringUtils.appendWithSeparator(builder, ", ", mState);
        // The zip code joins the city and state with a single space rather than a comma.
        StringUtils.appendWithSeparator(builder, " ", mZipCode);
        return builder.toString();
    }

    public String getAddress1() {
        return mAddress1;
    }

    public final String getAddress2() {
        return mAddress2;
    }

    public final String getCity() {
        return mCity;
    }

    public LocationCoordinate getLocationCoordinate() {
        return mLocationCoordinate;
    }

    public final String getState() {
        return mState;
    }

    public String getZipCode() {
        return mZipCode;
    }

    /**
     * Unlike the text setters this is public, so code outside the package can replace the
     * coordinate after parsing.
     */
    public void setLocationCoordinate(final LocationCoordinate locationCoordinate) {
        mLocationCoordinate = locationCoordinate;
    }

    final void setAddress1(final String address1) {
        mAddress1 = address1;
    }

    final void setAddress2(final String address2) {
        mAddress2 = address2;
    }

    final void setCity(final String city) {
        mCity = city;
    }

    final void setState(final String state) {
        mState = state;
    }

    final void setZipCode(final String zipCode) {
        mZipCode = zipCode;
    }

    /**
     * Same as {@link #getLocationCoordinate()}: where the place is on the map.
     */
    public LocationCoordinate getCoordinate() {
        return mLocationCoordinate;
    }
}
