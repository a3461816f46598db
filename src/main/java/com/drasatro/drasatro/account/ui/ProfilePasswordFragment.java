/*
 * Changes the signed-in user's password through the event bus. updatePassword checks the three
 * inputs locally, then posts a password update request with the user's auth token and blocks the
 * UI. The success or error event comes back to the two @Subscribe handlers, which only receive it
 * between onStart and onStop, while the fragment is registered. Success closes the activity; an
 * error is shown against the matching inputs.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.event.UserEvent;
import com.drasatro.drasatro.core.model.request.UpdateUserRequest;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Changes the signed-in user's password: the current one, then the new one twice.
 */
public class ProfilePasswordFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar               mToolbar;
    @BindView(R.id.profile_old_password_text)
    PasswordInputTextView oldPasswordtext;
    @BindView(R.id.profile_new_password_text)
    PasswordInputTextView newPasswordtext;
    @BindView(R.id.profile_new_password_confirmation_text)
    PasswordInputTextView newPasswordConfirmationText;
    @BindView(R.id.profile_password_update_button)
    Button                mPasswordUpdateButton;

    private Unbinder mUnbinder;

    @NonNull
    public static ProfilePasswordFragment newInstance() {
        return new ProfilePasswordFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectProfilePasswordFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_password, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.password_title), true);
        // The only path to the update request is this click.
        mPasswordUpdateButton.setOnClickListener(v -> updatePassword());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is limited to the started state; an answer posted while the fragment is
        // stopped reaches neither handler below.
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void updatePassword() {
        // All three are validated into separate variables before they are combined, so each
        // validate call runs even when an earlier field fails.
        final boolean oldValid = oldPasswordtext.validate();
        final boolean newValid = newPasswordtext.validate();
        final boolean confirmationValid = newPasswordConfirmationText.validate();
        if (!oldValid || !newValid || !confirmationValid) {
            showToast(R.string.password_invalid);
            return;
        }
        // Only runs once every field is valid; a mismatch highlights only the confirmation field.
        if (!newPasswordtext.getPassword().equals(newPasswordConfirmationText.getPassword())) {
            newPasswordConfirmationText.highlight(getString(R.string.password_mismatch));
            showToast(R.string.password_mismatch);
            return;
        }
        final User user = userManager.getCurrentUser();
        // Without a signed-in user there is no token, and nothing is sent or shown.
        if (user == null) {
            return;
        }
        // Disables the update button until one of the two answer events arrives.
        showUiBlockers();
        // Sends the old password, the new one and its confirmation together with the user's auth
        // token; the answer comes back as an event, not as a return value.
        bus.post(new UserEvent.RequestUserPasswordUpdate(
                UpdateUserRequest.password(oldPasswordtext.getPassword(), newPasswordtext.getPassword(),
                        newPasswordConfirmationText.getPassword()),
                user.getAuthToken()));
    }

    @Subscribe
    public void onReceiveUserPasswordUpdateSuccess(final UserEvent.ReceiveUserPasswordUpdateSuccess event) {
        removeUiBlockers();
        showToast(R.string.password_update_success);
        // Closes the whole hosting activity, not only this fragment.
        requireActivity().finish();
    }

    @Subscribe
    public void onReceiveUserPasswordUpdateError(final UserEvent.ReceiveUserPasswordUpdateError event) {
        removeUiBlockers();
        // The keys are field names of the update request, each paired with the input that holds
        // that value, so an error about a field can be shown on its input.
        final Map<String, InputTextField> fields = new HashMap<>();
        fields.put("current_password", oldPasswordtext);
        fields.put("password", newPasswordtext);
        fields.put("password_confirmation", newPasswordConfirmationText);
        dataManagerErrorHandler.showErrorWithFields(requireContext(), event.getError(), fields);
    }

    @Override
    protected void showUiBlockers() {
        super.showUiBlockers();
        // Only reached from a click, while the view and the button are bound.
        mPasswordUpdateButton.setEnabled(false);
    }

    @Override
    protected void removeUiBlockers() {
        super.removeUiBlockers();
        // The answer can arrive after the view was unbound, when the button field no longer points
        // at a view.
        if (mPasswordUpdateButton != null) {
            mPasswordUpdateButton.setEnabled(true);
        }
    }
}
