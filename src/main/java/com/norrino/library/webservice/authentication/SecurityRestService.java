/*
 * Declares the Retrofit calls for logging in and resetting a password; each call sends
 * form-encoded fields and gets a LoginDTO back.
 */
package com.norrino.library.webservice.authentication;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SecurityRestService {
	
	
	@FormUrlEncoded
	@POST("/resource/security/login/")
	void login(@Field("username") String loginNickName,
			   @Field("password") String passwordHash,
			   Callback<LoginDTO> callback
			   );

	/**
	 * Blocking variant of login that returns the parsed LoginDTO on the calling thread instead of
	 * using a callback.
	 */
	@FormUrlEncoded
	@POST("/resource/security/login/")
	LoginDTO login(@Field("username") String loginNickName,
				   @Field("password") String passwordHash
	);
	
	@FormUrlEncoded
	@POST("/resource/security/pwreset/")
	void changePassword(@Field("username") String loginNickName,
			   			@Field("password") String passwordHash,
			   			@Field("hash") String hash,
			   			@Field("expirationDateMillis") long expirationDateMillis,
			   			Callback<LoginDTO> callback
			   			);	
	}
