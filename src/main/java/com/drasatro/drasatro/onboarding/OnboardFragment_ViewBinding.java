/*
 * Connects an OnboardFragment to its layout, storing the root, the view pager and the page
 * indicator in its fields. It also routes clicks on the login and start buttons to the fragment's
 * handler methods. unbind reverses all of this once, clearing the fields and removing both click
 * listeners.
 */
package com.drasatro.drasatro.onboarding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class OnboardFragment_ViewBinding implements Unbinder {

    private OnboardFragment target;

    /**
     * The button views are kept here, not on the fragment, so unbind can detach their listeners.
     */
    private View loginButton;
    private View startButton;

    @UiThread
    public OnboardFragment_ViewBinding(final OnboardFragment target, final View source) {
        this.target = target;

        target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);

        View view;
        view = Utils.findRequiredView(source, R.id.login_button, "method 'loginButtonClicked'");
        loginButton = view;
        // The debouncing listener filters rapid repeated clicks, so one burst of taps calls
        // loginButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                // Reads the constructor's final parameter, not the field, so the handler keeps
                // working even after unbind has cleared this.target.
                target.loginButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.start_button, "method 'startButtonClicked'");
        startButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.startButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final OnboardFragment target = this.target;
        // A second call throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout = null;
        target.pager = null;
        target.indicator = null;

        // Listeners are removed before the references are dropped. Otherwise the buttons would
        // keep the anonymous listeners, and through them the fragment, reachable.
        loginButton.setOnClickListener(null);
        loginButton = null;
        startButton.setOnClickListener(null);
        startButton = null;
    }
}
