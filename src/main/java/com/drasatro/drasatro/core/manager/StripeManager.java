/*
 * Turns card-token requests on the event bus into Stripe API calls and posts the outcome back on
 * the same bus. Registering with the bus in the constructor subscribes onRequestCreateToken. Each
 * request creates a Stripe client from the stored context and the event's key, and the callback
 * posts either a success event carrying the token or an error event carrying the exception.
 */
package com.drasatro.drasatro.core.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.event.StripeEvent;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Token;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@Singleton
public class StripeManager {
    @NonNull
    private Context mContext;
    @NonNull
    private EventBus mBus;

    @Inject
    public StripeManager(@NonNull final EventBus bus, @NonNull final Context context) {
        mBus = bus;
        // Without this registration the @Subscribe method never receives events.
        mBus.register(this);

        mContext = context;
    }

    @Subscribe
    public void onRequestCreateToken(@NonNull final StripeEvent.RequestCreateToken event) {
        // A new client per request lets each event supply its own key, and nothing from one
        // request is kept for the next.
        new Stripe(mContext, event.getStripeKey()).createCardToken(event.getCardParams(), new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(@NotNull Token token) {
                mBus.post(new StripeEvent.ReceiveCreateTokenSuccess(token));
            }

            @Override
            public void onError(@NotNull Exception error) {
                mBus.post(new StripeEvent.ReceiveCreateTokenError(error));
            }
        });
    }
}
