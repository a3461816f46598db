/*
 * Request body carrying the one-time code to verify, set through its setter.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyOtpRequestModel implements Serializable
{

	@SerializedName( "code" )
	private String code;

	public void setCode( final String code )
	{
		this.code = code;
	}

}
