/*
 * A sign-in screen that asks for an email address and requests a login link for it. newInstance
 * stores an optional email in the arguments, onCreate reads it back, and onViewCreated pre-fills
 * the email field with it. A tap on send validates the field, shows the spinner, logs the
 * submission on the bus and asks the data manager for the link. On error the callback logs, shows
 * the error and removes the spinner. On success it logs, toasts the server's message and finishes
 * the host activity.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.Retrofit2FragmentSafeCallback;
import com.drasatro.drasatro.core.model.response.MessageResponse;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.logger.handylogger.model.user.UserLoginLog;

public class LoginLinkRequestFragment extends ProgressSpinnerFragment {
    /**
     * Shared key that newInstance writes and onCreate reads, so both sides must keep using this
     * constant.
     */
    private static final String BUNDLE_KEY_EMAIL = "email";
    private String mEmail;

    @NonNull
    public static Fragment newInstance(@Nullable final String email) {
        final Fragment fragment = new LoginLinkRequestFragment();
        final Bundle bundle = new Bundle();
        // A null email is stored as is, so mEmail is also null and the field starts with no
        // prefilled address.
        bundle.putString(BUNDLE_KEY_EMAIL, email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value newInstance stored, which is null when null was passed in.
        this.mEmail = this.getArguments().getString(BUNDLE_KEY_EMAIL);
    }

    @NonNull
    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState
    ) {
        // The parent's spinner container hosts the inflated layout
        final ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Passing false lets the container supply layout params without attaching the view,
        // because root.addView attaches it to the parent's spinner container.
        root.addView(inflater.inflate(R.layout.fragment_login_link_request, container, false));
        // Binding must follow addView so the toolbar and email views inside the inflated layout
        // can be found under root, and must come before setupToolbar, which reads mToolbar.
        ButterKnife.bind(this, root);
        this.setupToolbar(this.mToolbar, this.getString(R.string.sign_in));

        return root;
    }

    @OnClick(R.id.send_button)
    public void onSendButtonClicked() {
        // If validation fails nothing else runs, so no spinner is shown and no request is sent.
        if (this.mEmailInputTextView.validate()) {
            this.showProgressSpinner();
            // The address is read once into a final local, so the submitted, error and success
            // events all log the same value even if the field is edited while the request runs.
            final String email = this.mEmailInputTextView.getEmail();
            this.bus.post(new UserLoginLog.UserLoginLinkSubmitted(email));
            this.dataManager.requestLoginLink(email, new Retrofit2FragmentSafeCallback<MessageResponse>(this) {
                @Override
                public void onCallbackError(@NonNull final DataManager.DataManagerError error) {
                    LoginLinkRequestFragment.this.bus.post(new UserLoginLog.UserLoginLinkError(email));
                    LoginLinkRequestFragment.this.dataManagerErrorHandler.showError(LoginLinkRequestFragment.this
                            .getActivity(), error);
                    // The spinner is removed only on error, which leaves the form usable for
                    // another try; the success path closes the screen instead.
                    LoginLinkRequestFragment.this.removeProgressSpinner();
                }

                @Override
                public void onCallbackSuccess(@NonNull final MessageResponse response) {
                    LoginLinkRequestFragment.this.bus.post(new UserLoginLog.UserLoginLinkSuccess(email));
                    LoginLinkRequestFragment.this.showToast(response.getMessage());
                    LoginLinkRequestFragment.this.getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so mEmailInputTextView is already set here.
        this.bus.post(new UserLoginLog.UserLoginLinkShown());
        this.mEmailInputTextView.setText(this.mEmail);
    }

    @Override
    protected void inject() {
        ((BaseApplication) this.getActivity().getApplication()).getComponent().injectLoginLinkRequestFragment(this);
    }

    /**
     * Package-visible so LoginLinkRequestFragment_ViewBinding can assign the view directly during
     * binding.
     */
    @BindView(R.id.toolbar)
    Toolbar            mToolbar;
    @BindView(R.id.email_text)
    EmailInputTextView mEmailInputTextView;
}
