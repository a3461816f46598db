package com.drasatro.drasatro.booking.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class ZipActivity extends BaseActivity {

    public static final String EXTRA_SERVICES = "extra-services";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zip);

        ZipFragment fragment =
                (ZipFragment) getSupportFragmentManager().findFragmentByTag(ZipFragment.class.getName());
        if (fragment == null) {
            fragment = ZipFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.zip_activity_container, fragment,
                                               ZipFragment.class.getName())
                                       .commit();
        }
    }

    public void finishWithServices(final List<Service> services) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_SERVICES, (Serializable) services);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The zip code checked (a String), so that the booking flow goes on at it. */
    public static final String EXTRA_ZIP = "extra-zip";

    /**
     * Ends the zip check with the zip code checked and the services offered there.
     */
    public void finishWithServices(final String zipCode, final List<Service> services) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_ZIP, zipCode);
        data.putExtra(EXTRA_SERVICES, (Serializable) services);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
