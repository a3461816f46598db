/*
 * Stand-in for Facebook's login button (a sign-in service, not rebuilt): a plain button that lets the screens
 * that show it run; signing in with it is not available here.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(final Context context) {
        super(context);
    }

    public LoginButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
