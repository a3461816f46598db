/*
 * Base for one section of a booking detail screen. onCreate reads the booking from the fragment
 * arguments, onCreateView inflates the section layout and binds the section view, and
 * updateContent then fills the title, the action link and the action buttons together. Subclasses
 * change the layout, title, link and button keys through small hook methods. While started, the
 * fragment listens on the event bus and turns the link and buttons on or off. Updates go upward
 * only when the parent is a BookingDetailFragment.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.BookingEvent;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.view.BookingActionButton;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionView;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BookingDetailSectionFragment<T extends BookingDetailSectionView>
        extends InjectedFragment {

    /**
     * ButterKnife binds this in onCreateView, so any method that touches it needs the view to
     * exist first.
     */
    @BindView(R.id.booking_detail_section_view)
    protected BookingDetailSectionView view;

    /**
     * Set from the arguments in onCreate and replaced on each updateContent call; subclasses send
     * this copy to their edit screens.
     */
    protected Booking booking;
    protected User user;

    /**
     * Only the link's clicks change; its visibility stays as configureActionText left it.
     */
    protected void disableActions() {
        view.getEntryActionText().setClickable(false);
        setActionButtonsEnabled(false);
    }

    protected final void enableActions() {
        view.getEntryActionText().setClickable(true);
        setActionButtonsEnabled(true);
    }

    /**
     * Does nothing when the parent is some other fragment or there is no parent;
     * notifyParentRefresh uses the same check.
     */
    protected void notifyParentUpdated() {
        if (getParentFragment() != null && getParentFragment()
                instanceof BookingDetailFragment) {
            ((BookingDetailFragment) getParentFragment()).onBookingUpdated();
        }
    }

    protected void notifyParentRefresh() {
        if (getParentFragment() != null && getParentFragment()
                instanceof BookingDetailFragment) {
            ((BookingDetailFragment) getParentFragment()).onBookingRefresh();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must carry a parcelable under "booking"; without an arguments Bundle this
        // line throws.
        this.booking = getArguments().getParcelable("booking");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState
    ) {
        final FragmentActivity activity = getActivity();
        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View contentView = layoutInflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, contentView);

        // This needs the binding above; user may still be null at this point.
        updateContent(booking, user);

        return contentView;
    }

    @Subscribe
    public void onSetBookingActionControlsEnabled(
            final BookingEvent.SetBookingDetailSectionFragmentActionControlsEnabled event) {
        if (event.enabled) {
            enableActions();
        }
        else {
            disableActions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop; unregistering before super.onStop stops
        // them during teardown.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section;
    }

    @NonNull
    protected T getSectionView() {
        return (T) view;
    }

    /**
     * Overrides call super first, then fill their own content; super clears the action buttons
     * last, so any buttons a subclass adds must come after the super call.
     */
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        this.user = user;
        this.booking = booking;
        final int titleResId = getTitleResId(booking);
        view.getEntryTitle().setText(titleResId);
        configureActionText(booking, view.getEntryActionText());
        clearActionButtons();
    }

    protected void clearActionButtons() {
        view.getActionButtonsLayout().removeAllViews();
    }

    @NonNull
    protected ViewGroup getActionButtonsLayout() {
        return view.getActionButtonsLayout();
    }

    protected void configureActionText(
            @NonNull final Booking booking, @NonNull final TextView actionLink) {
        actionLink.setVisibility(View.GONE);
    }

    protected int getTitleResId(final Booking booking) {
        return R.string.blank_string;
    }

    /**
     * Example: the keys "" and "x" skip the blank key, look up the group for "x" and set each
     * child's enabled flag. The default empty list returns at once, so only the link changes.
     */
    protected void setActionButtonsEnabled(final boolean enabled) {
        final List<String> buttonKeys = getActionButtonKeys(booking);

        if (buttonKeys.isEmpty()) {
            return;
        }

        for (final String buttonKey : buttonKeys) {
            // blank keys have no button group
            if (Utils.emptyToNull(buttonKey) == null) {
                continue;
            }

            final ViewGroup buttonsLayout = getGroupForKey(buttonKey);

            // An override that returns null here just skips that key.
            if (buttonsLayout == null) {
                continue;
            }

            for (int i = 0; i < buttonsLayout.getChildCount(); i++) {
                // Every child of a group must be a BookingActionButton, or this cast throws.
                final BookingActionButton button = (BookingActionButton) buttonsLayout.getChildAt(i);
                if (button != null) {
                    button.setEnabled(enabled);
                }
            }
        }
    }

    @NonNull
    protected List<String> getActionButtonKeys(final Booking booking) {
        return new ArrayList<>();
    }

    /**
     * Every key maps to the one shared layout by default, so two keys toggle the same buttons
     * twice.
     */
    @NonNull
    protected ViewGroup getGroupForKey(final String key) {
        return view.getActionButtonsLayout();
    }

    /**
     * The base fields of every section, then a section's own (see {@link #injectDependencies()}).
     */
    @Override
    protected void inject() {
        super.inject();
        injectDependencies();
    }

    /**
     * A section with injected fields of its own injects them here.
     */
    protected void injectDependencies() {
    }
}
