package com.drasatro.drasatro.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user that the zip code entered is not served yet; "try another zip" goes back to the zip screen.
 */
public class ServiceNotSupportedActivity extends BaseActivity {

    static final String EXTRA_ZIP = "zip";

    TextView mTextZip;

    @Inject
    EventBus bus;

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String zipCode) {
        final Intent intent = new Intent(context, ServiceNotSupportedActivity.class);
        intent.putExtra(EXTRA_ZIP, zipCode);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectServiceNotSupportedActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_not_supported);
        ButterKnife.bind(this);
        mTextZip.setText(getString(R.string.not_supported_zip, getIntent().getStringExtra(EXTRA_ZIP)));
        bus.post(new AppLog.AppNavigationLog("service_not_supported"));
    }

    /**
     * Try another zip: back to the zip screen, where the zip entered can be changed.
     */
    void submitClicked() {
        finish();
    }
}
