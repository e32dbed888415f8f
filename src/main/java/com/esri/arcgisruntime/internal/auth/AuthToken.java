/*
 * Holds an access token string, its expiry as a long converted to a Calendar on each getExpires
 * call, and an https flag set at construction.
 */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.internal.convert.CalendarUtil;

import java.util.Calendar;

public class AuthToken {
	public AuthToken(String token, long expires, boolean https) {
		this.mToken = token;
		this.mExpires = expires;
		this.mSsl = https;
	}

	public String getToken() {
		return mToken;
	}

	public Calendar getExpires() {
		return CalendarUtil.toCalendar(mExpires);
	}

    private String mToken; // Token String
    private long mExpires;
    private boolean mSsl;
}
