/*
 * Carries a web service result: one current status code, a message and optional typed data. It
 * also keeps a separate list of accepted codes, which starts with only the ok code. hasStatusCode
 * reports whether the current code is in that list, so adding or removing codes changes its answer
 * without touching the current code.
 */
package com.norrino.library.webservice;

import java.util.LinkedList;
import java.util.List;

public class WebserviceResultWrapper<T> {
	public static int okStatusCode = 200;
	public static int errorStatusCode = 1000;
	public static int warningStatusCode = 1001;
	
	String message;
	int statusCode;
	List<Integer> statusCodes;

	T data;

	public WebserviceResultWrapper(int statusCode, String message) {
		this(statusCode, message, null);
	}

	public WebserviceResultWrapper(int statusCode, String message, T data) {
		this.statusCode = statusCode;
		this.message = message;
		statusCodes = new LinkedList<Integer>();
		statusCodes.add(okStatusCode);

		this.data = data;
	}

    public void removeStatusCode(int statusCode) {
        // Finds the position first because remove(int) on this list removes by index, not by
        // value; only the first matching entry is removed.
        int index = statusCodes.indexOf(statusCode);
        if (index >= 0) {
            statusCodes.remove(index);
        }
    }

    public void addStatusCode(int statusCode) {
        statusCodes.add(statusCode);
    }

	public T getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public boolean hasStatusCode() {
		return statusCodes.contains(statusCode);
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
