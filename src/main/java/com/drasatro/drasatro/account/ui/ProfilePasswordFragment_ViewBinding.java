/*
 * Binds the password-change fragment's toolbar, three password inputs and update button from a
 * root view into its fields, then nulls them on unbind so the fragment no longer holds those
 * views; unbind works only once.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public class ProfilePasswordFragment_ViewBinding implements Unbinder {

	private ProfilePasswordFragment target;

	@UiThread
	public ProfilePasswordFragment_ViewBinding(final ProfilePasswordFragment target, final View source) {

		this.target = target;

		// Each lookup throws if its id is absent or the view has another type, so a layout lacking
		// any of these five views fails while this binding is built; the quoted string names the
		// field in that error.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.oldPasswordtext = Utils.findRequiredViewAsType(source, R.id.profile_old_password_text, "field 'oldPasswordtext'", PasswordInputTextView.class);
		target.newPasswordtext = Utils.findRequiredViewAsType(source, R.id.profile_new_password_text, "field 'newPasswordtext'", PasswordInputTextView.class);
		target.newPasswordConfirmationText = Utils.findRequiredViewAsType(source, R.id.profile_new_password_confirmation_text, "field 'newPasswordConfirmationText'", PasswordInputTextView.class);
		target.mPasswordUpdateButton = Utils.findRequiredViewAsType(source, R.id.profile_password_update_button, "field 'mPasswordUpdateButton'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {

		final ProfilePasswordFragment target = this.target;
		// A null target means unbind already ran, so a repeated call fails fast.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mToolbar = null;
		target.oldPasswordtext = null;
		target.newPasswordtext = null;
		target.newPasswordConfirmationText = null;
		target.mPasswordUpdateButton = null;
	}
}
