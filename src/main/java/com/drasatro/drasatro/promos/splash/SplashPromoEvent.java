/*
 * Defines the event bus messages for the splash promo flow. Two requests carry the promo to be
 * marked as displayed or as accepted. A success and error pair reports the outcome of fetching an
 * available promo. Each event only holds its payload in a field, and takes its request or receive
 * role from the HandyEvent base type it extends.
 */
package com.drasatro.drasatro.promos.splash;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;

/**
 * Declared abstract with no members of its own, so it serves only to group the nested event
 * classes.
 */
public abstract class SplashPromoEvent
{
    public static class RequestMarkSplashPromoAsDisplayed extends HandyEvent.RequestEvent
    {
        public final SplashPromo splashPromo;

        public RequestMarkSplashPromoAsDisplayed( @NonNull SplashPromo splashPromo )
        {
            this.splashPromo = splashPromo;
        }
    }

    public static class RequestMarkSplashPromoAsAccepted extends HandyEvent.RequestEvent
    {
        public final SplashPromo splashPromo;

        public RequestMarkSplashPromoAsAccepted( @NonNull SplashPromo splashPromo )
        {
            this.splashPromo = splashPromo;
        }
    }

    public static class ReceiveAvailableSplashPromoSuccess extends HandyEvent.ReceiveSuccessEvent
    {
        public final SplashPromo splashPromo;

        public ReceiveAvailableSplashPromoSuccess( SplashPromo splashPromo )
        {
            this.splashPromo = splashPromo;
        }
    }

    public static class ReceiveAvailableSplashPromoError extends HandyEvent.ReceiveErrorEvent
    {
        public ReceiveAvailableSplashPromoError( DataManager.DataManagerError error )
        {
            // error is a field inherited from ReceiveErrorEvent and is assigned here rather than
            // passed to a super constructor.
            this.error = error;
        }
    }
}
