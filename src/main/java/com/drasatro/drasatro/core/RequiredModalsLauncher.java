/*
 * Calls that a host implements to show a splash promo or a referral modal, and to dismiss a modal.
 */
package com.drasatro.drasatro.core;

import com.drasatro.drasatro.promos.splash.SplashPromo;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.referral.model.ReferralResponse;

public interface RequiredModalsLauncher {

    void showSplashPromo(SplashPromo splashPromo);

    void showReferral(ReferralResponse referralResponse, ReferralsManager.Source source);

    void dismiss();
}
