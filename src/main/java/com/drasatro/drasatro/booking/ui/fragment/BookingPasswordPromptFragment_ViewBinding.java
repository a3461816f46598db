/*
 * Binds the password prompt's header text, next button and password input onto the fragment, on
 * top of whatever BookingFlowFragment_ViewBinding binds. The constructor runs the superclass
 * binding first and then looks up its own three views by id. unbind clears its own fields before
 * handing off to the superclass unbind.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public final class BookingPasswordPromptFragment_ViewBinding extends BookingFlowFragment_ViewBinding {

    private BookingPasswordPromptFragment target;

    @UiThread
    public BookingPasswordPromptFragment_ViewBinding(
            final BookingPasswordPromptFragment target,
            final View source
    ) {
        super(target, source);
        // This is this class's own reference, which its unbind checks and clears.
        this.target = target;

        target.mHeaderText = Utils.findRequiredViewAsType(
                source,
                R.id.header_text,
                "field 'mHeaderText'",
                TextView.class
        );
        target.mNextButton = Utils.findRequiredViewAsType(
                source,
                R.id.next_button,
                "field 'mNextButton'",
                Button.class
        );
        // The view must be a PasswordInputTextView, not just any TextView, or the lookup throws.
        target.mPasswordText = Utils.findRequiredViewAsType(
                source,
                R.id.password_text,
                "field 'mPasswordText'",
                PasswordInputTextView.class
        );
    }

    @Override
    public void unbind() {
        final BookingPasswordPromptFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHeaderText = null;
        target.mNextButton = null;
        target.mPasswordText = null;

        // Runs only after this level's fields are cleared, and a repeated unbind throws above
        // before reaching it.
        super.unbind();
    }
}
