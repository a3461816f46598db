package com.drasatro.drasatro.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a service with names, ids, ordering and flags, plus a mutable list of child services.
 * It parses from JSON through Gson and moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, and nested services pass
 * through the same CREATOR recursively.
 */
public class Service implements Parcelable, BookingSuperService
{
	public static final String SERVICE_ELECTRICAL = "electrical";
	public static final String SERVICE_PLUMBING = "plumbing";
	public static final String SERVICE_HANDYMAN = "handyman";
	public static final String SERVICE_CLEANING = "cleaning";
	public static final String SERVICE_HOME_CLEANING = "home_cleaning";
	public static final String SERVICE_OFFICE_CLEANING = "office_cleaning";
	public static final String SERVICE_PAINTING = "painting";
	public static final String SERVICE_ELECTRICIAN = "electrician";

	@SerializedName( value = "name" )
	private String mName;

	@SerializedName( value = "uniq" )
	private String mUniq;

	@SerializedName( value = "machine_name" )
	private String mMachineName;

	@SerializedName( value = "web_url" )
	private String mWebUrl;

	@SerializedName( value = "order" )
	private int mOrder;

	@SerializedName( value = "parent" )
	private int mParentId;

	@SerializedName( value = "id" )
	private int mId;

	@SerializedName( value = "no_show" )
	private boolean mIsNoShow;

	@SerializedName( value = "ignore" )
	private boolean mIsIgnore;

	/**
	 * Has no serialized name, so Gson reads it from a "services" key; it may be null until
	 * getServices or setServices runs.
	 */
	private List< Service > services;

	/**
	 * Static and not final, so changing it alters isCleanService for every instance.
	 */
	public static String PREFIX_CLEAN_CONSTANT = "clean";

	public static final Creator CREATOR = new Creator< Service >()
	{
		@Override
		@NonNull
		public Service createFromParcel( final Parcel source )
		{
			return new Service( source );
		}

		@Override
		@NonNull
		public Service[] newArray( final int size )
		{
			return new Service[ size ];
		}
	};

	public void addService( final Service service )
	{
		// Goes through getServices so the list is created first if it is still null.
		services = getServices();
		services.add( service );
	}

	public boolean isCleanService()
	{
		// The machine name wins when present: "home_cleaning" gives true, and the display name is
		// checked only when the machine name is null.
		if( mMachineName != null )
		{
			return mMachineName.toLowerCase().contains( PREFIX_CLEAN_CONSTANT );
		}
		else if( mName != null )
		{
			return mName.toLowerCase().contains( PREFIX_CLEAN_CONSTANT );
		}
		return false;
	}

	public Service()
	{
	}

	/**
	 * Reads in the exact order writeToParcel writes: 4 strings, 3 ints, 2 booleans, then the child
	 * list. The array lengths must match what was written, so adding a field means changing both
	 * methods.
	 */
	private Service( final Parcel in )
	{
		final String[]strings = new String[ 4 ];
		in.readStringArray( strings );
		mName = strings[ 0 ];
		mUniq = strings[ 1 ];
		mMachineName = strings[ 2 ];
		mWebUrl = strings[ 3 ];

		final int[]ints = new int[ 3 ];
		in.readIntArray( ints );
		mOrder = ints[ 0 ];
		mParentId = ints[ 1 ];
		mId = ints[ 2 ];

		final boolean[]booleans = new boolean[ 2 ];
		in.readBooleanArray( booleans );
		mIsNoShow = booleans[ 0 ];
		mIsIgnore = booleans[ 1 ];

		// Always leaves the child list non-null after unparcelling, even when it was empty.
		services = new ArrayList<>();
		in.readTypedList( services, CREATOR );
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel( final Parcel dest, final int flags )
	{
		dest.writeStringArray( new String[]{ mName, mUniq, mMachineName, mWebUrl } );
		dest.writeIntArray( new int[]{ mOrder, mParentId, mId } );
		dest.writeBooleanArray( new boolean[]{ mIsNoShow, mIsIgnore } );
		dest.writeTypedList( services );
	}

	@Override
	@Nullable
	public String getWebUrl()
	{
		return mWebUrl;
	}

	public final int getOrder()
	{
		return mOrder;
	}

	public final int getParentId()
	{
		return mParentId;
	}

	@Override
	@NonNull
	public final String getDisplayName()
	{
		return mName;
	}

	@Override
	public final int getId()
	{
		return mId;
	}

	public final void setId( final int id )
	{
		mId = id;
	}

	@Override
	@NonNull
	public String getMachineName()
	{
		// Prefers mUniq, falling back to mMachineName only when mUniq is null.
		return mUniq == null ? mMachineName : mUniq;
	}

	public boolean isIgnored()
	{
		return mIsIgnore;
	}

	@Override
	@NonNull
	public List< Service > getServices()
	{
		// Creates the list lazily, so callers can add to the result even after setServices(null).
		if( services == null )
		{
			services = new ArrayList< Service >();
		}
		return services;
	}

	public final void setName( final String name )
	{
		mName = name;
	}

	public final void setOrder( final int order )
	{
		mOrder = order;
	}

	public final void setServices( final List< Service > services )
	{
		this.services = services;
	}

	public final void setUniq( final String uniq )
	{
		mUniq = uniq;
	}
}
