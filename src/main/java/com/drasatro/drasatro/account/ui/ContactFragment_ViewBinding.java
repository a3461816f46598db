/*
 * Binds a ContactFragment to its layout. The constructor finds the toolbar, three input widgets
 * and the update button by id, stores them on the fragment, and routes debounced clicks on the
 * button to updateContact. unbind reverses this once by nulling the fragment's fields and
 * detaching the button's listener; calling it again throws.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;

/**
 * View binder for {@link ContactFragment}.
 */
public class ContactFragment_ViewBinding implements Unbinder {
    private ContactFragment target;
    
    private View updateButtonView;

    @UiThread
    public ContactFragment_ViewBinding(final ContactFragment target, final View source) {
        this.target = target;
        
        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFullNameText = Utils.findRequiredViewAsType(source, R.id.contact_name_text, "field 'mFullNameText'", FullNameInputTextView.class);
        target.mEmailText = Utils.findRequiredViewAsType(source, R.id.contact_email_text, "field 'mEmailText'", EmailInputTextView.class);
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.contact_phone_text, "field 'mPhoneText'", PhoneInputTextView.class);
        // The button is looked up once as a View and cast to Button for mUpdateButton. The uncast
        // reference is kept in updateButtonView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.contact_update_button, "field 'mUpdateButton' and method 'updateContact'");
        target.mUpdateButton = Utils.castView(view, R.id.contact_update_button, "field 'mUpdateButton'", Button.class);
        updateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(final View p0) {
            target.updateContact();
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a repeated call hits the null check and throws
        // rather than unbinding twice.
        final ContactFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.mToolbar = null;
        target.mFullNameText = null;
        target.mEmailText = null;
        target.mPhoneText = null;
        target.mUpdateButton = null;
        
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
