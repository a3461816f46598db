/*
 * Hosts UpdatePaymentFragment as the only content of a SingleFragmentActivity and reads no Intent
 * extras.
 */
package com.drasatro.drasatro.core.ui.activity;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.account.ui.UpdatePaymentFragment;

public class UpdatePaymentActivity extends SingleFragmentActivity
{

    @Override
    protected Fragment createFragment() {
        return UpdatePaymentFragment.newInstance();
    }

}
