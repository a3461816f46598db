/*
 * Opens a single-screen host for LoginLinkRequestFragment and passes an optional email from the
 * launching Intent into that fragment.
 */
package com.drasatro.drasatro.core.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.fragment.LoginLinkRequestFragment;

public class LoginLinkRequestActivity extends SingleFragmentActivity
{

    private static final String BUNDLE_KEY_EMAIL = "email";

    @Override
    protected Fragment createFragment() {
        // Reads the email back under the same key newIntent writes; a null email given to
        // newIntent and a missing extra both reach the fragment as null.
        return LoginLinkRequestFragment.newInstance(getIntent().getStringExtra(BUNDLE_KEY_EMAIL));
    }

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @Nullable final String email) {
        final Intent intent = new Intent(context, LoginLinkRequestActivity.class);
        intent.putExtra(BUNDLE_KEY_EMAIL, email);
        return intent;
    }
}
