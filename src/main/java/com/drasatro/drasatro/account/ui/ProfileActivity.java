/*
 * Hosts an account fragment as the activity's single screen and logs a Crashlytics breadcrumb each
 * time that fragment is created.
 */
package com.drasatro.drasatro.account.ui;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public final class ProfileActivity extends SingleFragmentActivity {
	@Override
	protected final Fragment createFragment() {
		FirebaseCrashlytics.getInstance().log("ProfileActivity.createFragment");
		return AccountFragment.newInstance();
	}
}
