/*
 * Activity that ignores the back button and waits for a stop-blocking event on the bus, then
 * replaces the whole task with the service categories screen.
 */
package com.drasatro.drasatro.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.event.HandyEvent;

import org.greenrobot.eventbus.Subscribe;

public class BlockingActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ( (BaseApplication) getApplication() ).getAppComponent().inject( this );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_blocking );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with register in onResume, so events arrive only while this screen is in front
        // and registration never doubles.
        mBus.unregister( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBus.register( this );
    }

    /**
     * Empty body without a super call, so a back press does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    @Subscribe
    public void onStopBlockingEvent( HandyEvent.StopBlockingAppEvent event ) {
        Intent intent = new Intent( this, ServiceCategoriesActivity.class );
        // Together with CLEAR_TASK this clears the existing task, leaving the categories screen as
        // its only activity.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK );
        startActivity( intent );
        finish();
    }
}
