/*
 * Turns the image name of a booking extra into a drawable resource id, alongside the extra's
 * label. Gson reads "image_name" into the ExtraInfoImageName enum by matching its SerializedName
 * strings. getImageResId looks that constant up in a static table and falls back to the default
 * icon, with a Crashlytics log line, whenever the constant has no entry.
 */
package com.drasatro.drasatro.booking.model.booking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BookingExtraInfo implements Serializable {

    /**
     * Filled once when the class loads; every enum constant, DEFAULT_IMAGE_NAME included, has an
     * entry.
     */
    private static final Map<ExtraInfoImageName,Integer> EXTRAS_ICONS = new HashMap<>();

    static {
        EXTRAS_ICONS.put(ExtraInfoImageName.INSIDE_CABINETS_DISABLED,R.drawable.ic_booking_extra_cabinets);
        EXTRAS_ICONS.put(ExtraInfoImageName.INSIDE_FRIDGE_DISABLED,R.drawable.ic_booking_extra_fridge);
        EXTRAS_ICONS.put(ExtraInfoImageName.INSIDE_OVEN_DISABLED,R.drawable.ic_booking_extra_oven);
        EXTRAS_ICONS.put(ExtraInfoImageName.LAUNDRY_DISABLED,R.drawable.ic_booking_extra_laundry);
        EXTRAS_ICONS.put(ExtraInfoImageName.WINDOWS_DISABLED,R.drawable.ic_booking_extra_window);
        EXTRAS_ICONS.put(ExtraInfoImageName.DEFAULT_IMAGE_NAME,R.drawable.ic_booking_extra_default);
    }

    /**
     * A JSON string matching none of these names makes Gson set the field to null, which then
     * takes the fallback path in getImageResource.
     */
    enum ExtraInfoImageName{
        @SerializedName("inside_cabinets_extras_disabled.png")
        INSIDE_CABINETS_DISABLED,
        @SerializedName("inside_fridge_extras_disabled.png")
        INSIDE_FRIDGE_DISABLED,
        @SerializedName("inside_oven_extras_disabled.png")
        INSIDE_OVEN_DISABLED,
        @SerializedName("laundry_extras_disabled.png")
        LAUNDRY_DISABLED,
        @SerializedName("interior_windows_extras_disabled.png")
        WINDOWS_DISABLED,
        @SerializedName("default.png")
        DEFAULT_IMAGE_NAME
    }

    @SerializedName("label")
    private String mLabel;

    @SerializedName("image_name")
    private ExtraInfoImageName mImageName;

    /**
     * A null name is not a key in the HashMap, so it takes the else branch; the unboxing of get
     * cannot fail, because the default entry always exists.
     */
    private int getImageResource(ExtraInfoImageName name){
        if (EXTRAS_ICONS.containsKey(name)){
            return EXTRAS_ICONS.get(name);
        }else {
            // Only logs to Crashlytics and goes on with the default icon, so an unknown image name
            // never crashes the screen.
            FirebaseCrashlytics.getInstance().log("BookingExtraInfo::getImageResource unsupported image name : " + name);
            return EXTRAS_ICONS.get(ExtraInfoImageName.DEFAULT_IMAGE_NAME);
        }
    }

    public final int getImageResId() {
        return getImageResource(mImageName);
    }

    public final String getLabel() {
        return mLabel;
    }
}
