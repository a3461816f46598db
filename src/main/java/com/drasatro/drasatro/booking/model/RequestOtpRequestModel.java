/*
 * Request body for asking for a one-time code, filled through setters only; any field left unset
 * stays null.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestOtpRequestModel implements Serializable
{
	@SerializedName( "phone" )
	private String phone;

	@SerializedName( "activity_location" )
	private String activityLocation;

	public void setActivityLocation( final String activityLocation )
	{
		this.activityLocation = activityLocation;
	}

	public void setPhone( final String phone )
	{
		this.phone = phone;
	}
}
