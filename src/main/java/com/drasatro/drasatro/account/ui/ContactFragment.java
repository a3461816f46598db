/*
 * Lets the signed-in user change name, email and phone. The fields are filled from UserManager's
 * current user when the view is created, and the update button validates them and sends one update
 * request. On success the returned user is stored as the current one and the activity closes. On
 * failure the error goes to the error handler along with the three fields. showUiBlockers and
 * removeUiBlockers bracket the request so the button cannot be tapped again while it runs.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.model.request.UpdateUserRequest;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the signed-in user's name, email and phone.
 */
public class ContactFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar               mToolbar;
    @BindView(R.id.contact_name_text)
    FullNameInputTextView mFullNameText;
    @BindView(R.id.contact_email_text)
    EmailInputTextView    mEmailText;
    @BindView(R.id.contact_phone_text)
    PhoneInputTextView    mPhoneText;
    @BindView(R.id.contact_update_button)
    Button                mUpdateButton;

    private Unbinder mUnbinder;

    @NonNull
    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectContactFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_update_contact, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.contact_title), true);

        final User user = userManager.getCurrentUser();
        // With no current user the fields stay empty.
        if (user != null) {
            mFullNameText.setText(fullName(user));
            mEmailText.setText(user.getEmail());
            mPhoneText.setText(user.getPhone());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.contact_update_button)
    public void updateContact() {
        // Each field highlights itself when wrong; all are checked
        final boolean nameValid = mFullNameText.validate();
        final boolean emailValid = mEmailText.validate();
        final boolean phoneValid = mPhoneText.validate();
        final User user = userManager.getCurrentUser();
        // Any invalid field, or no signed-in user to update, stops here with a single toast and
        // sends nothing.
        if (!nameValid || !emailValid || !phoneValid || user == null) {
            showToast(R.string.contact_invalid_fields);
            return;
        }
        showUiBlockers();
        // The request takes the first and last name from the name field, plus the email and phone.
        final UpdateUserRequest request = UpdateUserRequest.contactInfo(mFullNameText.getFirstName(),
                mFullNameText.getLastName(), mEmailText.getEmail(), mPhoneText.getPhoneNumber());
        dataManager.updateUserContactInfo(user.getId(), request, new FragmentSafeCallback<User>(this) {
            @Override
            public void onCallbackSuccess(final User updatedUser) {
                removeUiBlockers();
                // The server's copy replaces the stored user, so other screens read the new
                // contact info.
                userManager.setCurrentUser(updatedUser);
                showToast(R.string.contact_update_success);
                // Finishing closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                // The keys name, email and phone pair each of the server's field names with the
                // input that should show its error.
                final Map<String, InputTextField> fields = new HashMap<>();
                fields.put("name", mFullNameText);
                fields.put("email", mEmailText);
                fields.put("phone", mPhoneText);
                dataManagerErrorHandler.showErrorWithFields(requireContext(), error, fields);
            }
        });
    }

    @Override
    protected void showUiBlockers() {
        super.showUiBlockers();
        // The button stays disabled until removeUiBlockers runs in either callback.
        mUpdateButton.setEnabled(false);
    }

    @Override
    protected void removeUiBlockers() {
        super.removeUiBlockers();
        // An answer can arrive after the view is destroyed and unbound, when the button field is
        // null.
        if (mUpdateButton != null) {
            mUpdateButton.setEnabled(true);
        }
    }

    @NonNull
    private static String fullName(@NonNull final User user) {
        // The first and last name are joined with a space only when both are present. Otherwise
        // the single name is used, or an empty string when that is null too. For example, a first
        // name with no last name falls back to getName().
        if (user.getFirstName() != null && user.getLastName() != null) {
            return user.getFirstName() + " " + user.getLastName();
        }
        return user.getName() == null ? "" : user.getName();
    }
}
