/*
 * Holds one booking as the server's JSON describes it, with Gson mapping fields by their annotated
 * names, and passes it around as a Parcelable. writeToParcel writes the fields in a fixed order
 * ending with writeDetails, and the Parcel constructor reads them back in that order ending with
 * readDetails, so both sides must change together. Nested objects cross the parcel through Java
 * serialization, except the service, which is a Parcelable. Several getters substitute fresh
 * defaults for missing parts, and the end-date, past, active and editable checks combine status,
 * lock flag, hours and configuration.
 */
package com.drasatro.drasatro.booking.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Instructions;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.Service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Booking implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("date_start")
    private Date mStartDate;

    @SerializedName("timezone")
    private String mTimezone;

    @SerializedName("service_name")
    private String mServiceName;

    @SerializedName("service")
    private Service mService;

    @SerializedName("recurring_id")
    private int mRecurringId;

    /**
     * Boxed so an absent link stays null; it goes through writeSerializable, which also carries
     * null.
     */
    @SerializedName("linked_booking_id")
    private Integer mLinkedBookingId;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("provider")
    private Provider mProvider;

    @SerializedName("provider_details")
    private ArrayList<BookingProviderDetail> mProviderDetailList;

    @SerializedName("location_details")
    private LocationDetails mLocationDetails;

    @SerializedName("active_booking_status")
    private ActiveBookingDetails mActiveBookingDetails;

    @SerializedName("partner")
    private PartnerInfo mPartnerInfo;

    @SerializedName("has_partner_pro")
    private boolean mHasPartnerPro;

    @SerializedName("is_locked")
    private boolean mIsLocked;

    @SerializedName("read_only")
    private boolean mIsReadOnly;

    @SerializedName("extras")
    private Extras mExtras;

    @SerializedName("note_to_pro")
    private String mNoteToPro;

    @SerializedName("instructions")
    private Instructions mBookingInstructions;

    /**
     * Android rebuilds a Booking from a parcel through this creator, which hands the parcel to the
     * protected constructor.
     */
    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(final Parcel in) {
            return new Booking(in);
        }

        @Override
        public Booking[] newArray(final int size) {
            return new Booking[size];
        }
    };

    public Booking() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving, adding or dropping one
     * on either side shifts every later read and corrupts the object. The casts are unchecked
     * because readSerializable returns a plain Serializable.
     */
    @SuppressWarnings("unchecked")
    protected Booking(final Parcel in) {
        mId = in.readString();
        final long startDate = in.readLong();
        // -1 stands for a missing start date, matching what writeToParcel writes for null.
        mStartDate = startDate == -1 ? null : new Date(startDate);
        mTimezone = in.readString();
        mServiceName = in.readString();
        // The service is read as a Parcelable using its own class loader, unlike the other nested
        // objects, which come back through Java serialization.
        mService = in.readParcelable(Service.class.getClassLoader());
        mRecurringId = in.readInt();
        mLinkedBookingId = (Integer) in.readSerializable();
        mAddress = (Address) in.readSerializable();
        mProvider = (Provider) in.readSerializable();
        mProviderDetailList = (ArrayList<BookingProviderDetail>) in.readSerializable();
        mLocationDetails = (LocationDetails) in.readSerializable();
        mActiveBookingDetails = (ActiveBookingDetails) in.readSerializable();
        mPartnerInfo = (PartnerInfo) in.readSerializable();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        mHasPartnerPro = in.readByte() != 0;
        mIsLocked = in.readByte() != 0;
        mIsReadOnly = in.readByte() != 0;
        mExtras = (Extras) in.readSerializable();
        mNoteToPro = in.readString();
        mBookingInstructions = (Instructions) in.readSerializable();
        // The list and detail fields come last, so readDetails must stay the final read.
        readDetails(in);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mId);
        // A null start date is written as -1 so the reader can restore null.
        dest.writeLong(mStartDate == null ? -1 : mStartDate.getTime());
        dest.writeString(mTimezone);
        dest.writeString(mServiceName);
        dest.writeParcelable(mService, flags);
        dest.writeInt(mRecurringId);
        dest.writeSerializable(mLinkedBookingId);
        dest.writeSerializable(mAddress);
        dest.writeSerializable(mProvider);
        dest.writeSerializable(mProviderDetailList);
        dest.writeSerializable(mLocationDetails);
        dest.writeSerializable(mActiveBookingDetails);
        dest.writeSerializable(mPartnerInfo);
        dest.writeByte((byte) (mHasPartnerPro ? 1 : 0));
        dest.writeByte((byte) (mIsLocked ? 1 : 0));
        dest.writeByte((byte) (mIsReadOnly ? 1 : 0));
        dest.writeSerializable(mExtras);
        dest.writeString(mNoteToPro);
        dest.writeSerializable(mBookingInstructions);
        // Must stay last, mirroring readDetails at the end of the constructor.
        writeDetails(dest);
    }

    public String getId() {
        return mId;
    }

    /**
     * The id as a number, or 0 when it is not one.
     */
    public int getNumericId() {
        // parseInt throws NumberFormatException for a null id, a non-numeric id or one beyond int
        // range, so "42" gives 42 while "abc" gives 0.
        try {
            return Integer.parseInt(mId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public Date getStartDate() {
        return mStartDate;
    }

    /**
     * The id of the booking's time zone, as in {@link TimeZone#getTimeZone(String)}.
     */
    public String getTimezone() {
        return mTimezone;
    }

    /**
     * Same as {@link #getTimezone()}.
     */
    public String getTimeZone() {
        return mTimezone;
    }

    @NonNull
    public TimeZone getBookingTimezone() {
        // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown id
        // quietly becomes GMT instead of failing.
        return TimeZone.getTimeZone(mTimezone);
    }

    public String getServiceName() {
        return mServiceName;
    }

    public Service getService() {
        return mService;
    }

    public boolean isRecurring() {
        // A recurring id missing from the response stays 0, so such a booking counts as one-off.
        return mRecurringId > 0;
    }

    public int getRecurringId() {
        return mRecurringId;
    }

    @Nullable
    public Integer getLinkedBookingId() {
        return mLinkedBookingId;
    }

    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    public Provider getProvider() {
        return mProvider;
    }

    /**
     * Same as {@link #getProvider()}.
     */
    @Nullable
    public Provider getPro() {
        return mProvider;
    }

    @Nullable
    public List<BookingProviderDetail> getProviderDetailList() {
        return mProviderDetailList;
    }

    @NonNull
    public LocationDetails getLocationDetails() {
        // Like getExtras and getBookingDetailsConfiguration, a missing object is replaced by a
        // fresh default that is not stored back.
        return mLocationDetails == null ? new LocationDetails() : mLocationDetails;
    }

    @Nullable
    public ActiveBookingDetails getActiveBookingDetails() {
        return mActiveBookingDetails;
    }

    @Nullable
    public PartnerInfo getPartnerInfo() {
        return mPartnerInfo;
    }

    /**
     * Same as {@link #getPartnerInfo()}.
     */
    @Nullable
    public PartnerInfo getPartner() {
        return mPartnerInfo;
    }

    public boolean hasPartnerPro() {
        return mHasPartnerPro;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public boolean isReadOnly() {
        return mIsReadOnly;
    }

    @NonNull
    public Extras getExtras() {
        // A default Extras has isEnabled false, so a booking without extras data cannot edit its
        // extras.
        return mExtras == null ? new Extras() : mExtras;
    }

    @Nullable
    public String getNoteToPro() {
        return mNoteToPro;
    }

    @Nullable
    public Instructions getBookingInstructions() {
        return mBookingInstructions;
    }

    /**
     * Where the booking's pro is.
     */
    public static class LocationDetails implements Serializable {

        @SerializedName("provider_location")
        private ProviderLocation mProviderLocation;

        @Nullable
        public ProviderLocation getProviderLocation() {
            return mProviderLocation;
        }
    }

    /**
     * The booking's extras.
     */
    public static class Extras implements Serializable {

        @SerializedName("enabled")
        private boolean mIsEnabled;

        public boolean isEnabled() {
            return mIsEnabled;
        }
    }

    // -- What the bookings list, the booking's details and its edits show ------------------------------------ //

    @SerializedName("booking_status")
    private int mBookingStatus;

    @SerializedName("hours")
    private float mHours;

    @SerializedName("extras_hours")
    private float mExtrasHours;

    @SerializedName("recurring_string")
    private String mRecurringInfo;

    @SerializedName("entry_method")
    private String mEntryMethod;

    @SerializedName("getin_string")
    private String mEntryInfo;

    @SerializedName("getintxt")
    private String mExtraEntryInfo;

    @SerializedName("extras_info")
    private ArrayList<BookingExtraInfo> mExtrasInfo;

    @SerializedName("payment_info")
    private BookingPaymentInfo mPaymentInfo;

    @SerializedName("configuration")
    private BookingDetailsConfiguration mBookingDetailsConfiguration;

    @SerializedName("milestones_enabled")
    private boolean mIsMilestonesEnabled;

    /** A booking whose job is over (done or cancelled) has this status. */
    public static final int BOOKING_STATUS_PAST = 1;

    public boolean isPast() {
        // Only status 1 counts as past; every other value, including 0 when the field is absent,
        // reads as not past.
        return mBookingStatus == BOOKING_STATUS_PAST;
    }

    /**
     * The booking's hours without its extras.
     */
    public float getHours() {
        return mHours;
    }

    public float getExtrasHours() {
        return mExtrasHours;
    }

    @Nullable
    public Date getEndDate() {
        // Without a start there is no end to compute, so null is returned instead of a date near
        // the epoch.
        if (mStartDate == null) {
            return null;
        }
        // Adds the hours plus extras hours, converted to milliseconds, to the start. A start at
        // 9:00 with 3 hours and 0.5 extra hours gives 3.5 × 3,600,000 = 12,600,000 ms, so the end
        // is 12:30. The cast to long drops any fraction of a millisecond.
        return new Date(mStartDate.getTime() + (long) ((mHours + mExtrasHours) * 60 * 60 * 1000));
    }

    /**
     * How often the booking repeats, as the user reads it (e.g. "Every 2 weeks"); null when it doesn't.
     */
    @Nullable
    public String getRecurringInfo() {
        return mRecurringInfo;
    }

    /**
     * The machine name of the way the pro gets in (see {@link com.drasatro.drasatro.booking.model.EntryOption}).
     */
    @Nullable
    public String getEntryMethod() {
        return mEntryMethod;
    }

    /**
     * The way the pro gets in, as the user reads it.
     */
    @Nullable
    public String getEntryInfo() {
        return mEntryInfo;
    }

    /**
     * What the user added about getting in, such as where the key is.
     */
    @Nullable
    public String getExtraEntryInfo() {
        return mExtraEntryInfo;
    }

    @NonNull
    public List<BookingExtraInfo> getExtrasInfo() {
        // An absent list is replaced by a new empty one on each call.
        return mExtrasInfo == null ? new ArrayList<BookingExtraInfo>() : mExtrasInfo;
    }

    @Nullable
    public BookingPaymentInfo getPaymentInfo() {
        return mPaymentInfo;
    }

    @NonNull
    public BookingDetailsConfiguration getBookingDetailsConfiguration() {
        return mBookingDetailsConfiguration == null
               ? new BookingDetailsConfiguration() : mBookingDetailsConfiguration;
    }

    public boolean canEditHours() {
        // All three must hold: a past or locked booking cannot change its hours whatever the
        // configuration says, and a missing configuration falls back to the default object's flag.
        return !isPast() && !mIsLocked && getBookingDetailsConfiguration().getEditHoursEnabled();
    }

    public boolean canEditExtras() {
        // Same gate as canEditHours, except the last check is the extras' enabled flag instead of
        // the configuration.
        return !isPast() && !mIsLocked && getExtras().isEnabled();
    }

    public boolean isMilestonesEnabled() {
        return mIsMilestonesEnabled;
    }

    /**
     * Whether the pro's job is going on now: the booking carries its active status.
     */
    public boolean isActive() {
        // Active status details alone are not enough, because a past booking is never active.
        return mActiveBookingDetails != null && !isPast();
    }

    @SuppressWarnings("unchecked")
    private void readDetails(final Parcel in) {
        // Each read here must match the write at the same position in writeDetails.
        mBookingStatus = in.readInt();
        mHours = in.readFloat();
        mExtrasHours = in.readFloat();
        mRecurringInfo = in.readString();
        mEntryMethod = in.readString();
        mEntryInfo = in.readString();
        mExtraEntryInfo = in.readString();
        mExtrasInfo = (ArrayList<BookingExtraInfo>) in.readSerializable();
        mPaymentInfo = (BookingPaymentInfo) in.readSerializable();
        mBookingDetailsConfiguration = (BookingDetailsConfiguration) in.readSerializable();
        mIsMilestonesEnabled = in.readByte() != 0;
    }

    private void writeDetails(final Parcel dest) {
        // Written in the order readDetails reads, so a Booking parcel can only be read back by
        // code that expects this exact layout.
        dest.writeInt(mBookingStatus);
        dest.writeFloat(mHours);
        dest.writeFloat(mExtrasHours);
        dest.writeString(mRecurringInfo);
        dest.writeString(mEntryMethod);
        dest.writeString(mEntryInfo);
        dest.writeString(mExtraEntryInfo);
        dest.writeSerializable(mExtrasInfo);
        dest.writeSerializable(mPaymentInfo);
        dest.writeSerializable(mBookingDetailsConfiguration);
        dest.writeByte((byte) (mIsMilestonesEnabled ? 1 : 0));
    }
}
