/*
 * Binds the reschedule-preferences screen, whose root is a NestedScrollView, exposing a
 * choose-time option, an "or" separator, a pro team list container and its inner layout, and a
 * toolbar. inflate always routes through bind, which checks the five children in declaration
 * order. bind returns a binding only when every one exists and otherwise raises a
 * NullPointerException with the missing view's resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingReschedulePreferencesBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView to match the cast in bind, so getRoot returns the scrolling
     * container directly without a cast at the call site.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout chooseTimeOption;

    @NonNull
    public final FrameLayout orSeparator;

    @NonNull
    public final FrameLayout rescheduleProTeamListContainer;

    @NonNull
    public final LinearLayout rescheduleProTeamListLayout;

    @NonNull
    public final Toolbar toolbar;

    private FragmentBookingReschedulePreferencesBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout chooseTimeOption, @NonNull FrameLayout orSeparator,
            @NonNull FrameLayout rescheduleProTeamListContainer,
            @NonNull LinearLayout rescheduleProTeamListLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chooseTimeOption = chooseTimeOption;
        this.orSeparator = orSeparator;
        this.rescheduleProTeamListContainer = rescheduleProTeamListContainer;
        this.rescheduleProTeamListLayout = rescheduleProTeamListLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingReschedulePreferencesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingReschedulePreferencesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root. Passing a
        // parent still gives that root layout params matching the container.
        View root = inflater.inflate(R.layout.fragment_booking_reschedule_preferences, parent, false);
        // attachToParent true calls addView on parent, so that combination needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingReschedulePreferencesBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, which lets the single exception path after this
        // block report whichever lookup failed.
        missingId: {
            id = R.id.choose_time_option;
            LinearLayout chooseTimeOption = ViewBindings.findChildViewById(rootView, id);
            if (chooseTimeOption == null) {
                break missingId;
            }

            id = R.id.or_separator;
            FrameLayout orSeparator = ViewBindings.findChildViewById(rootView, id);
            if (orSeparator == null) {
                break missingId;
            }

            id = R.id.reschedule_pro_team_list_container;
            FrameLayout rescheduleProTeamListContainer = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleProTeamListContainer == null) {
                break missingId;
            }

            id = R.id.reschedule_pro_team_list_layout;
            LinearLayout rescheduleProTeamListLayout = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleProTeamListLayout == null) {
                break missingId;
            }

            // The id here is the shared R.id.toolbar rather than a screen-prefixed one, so lookup
            // finds whichever view under this root carries that id.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after every child resolved. A layout with
            // a different root type would fail here with a ClassCastException.
            return new FragmentBookingReschedulePreferencesBinding((NestedScrollView) rootView,
                    chooseTimeOption, orSeparator, rescheduleProTeamListContainer, rescheduleProTeamListLayout, toolbar);
        }
        // Reached only through a break, when id holds the first unresolved view. getResourceName
        // expands it to a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
