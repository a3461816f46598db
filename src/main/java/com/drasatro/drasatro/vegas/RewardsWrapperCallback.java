/*
 * Typed rewards callback that takes a DataManager callback; its constructor is package-private, so
 * only code in the vegas package can create it.
 */
package com.drasatro.drasatro.vegas;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.TypedHandyRetrofitCallback;
import com.drasatro.drasatro.vegas.model.RewardsWrapper;

public class RewardsWrapperCallback
        extends TypedHandyRetrofitCallback<RewardsWrapper>
{

    RewardsWrapperCallback(final DataManager.Callback callback)
    {
        super(callback);
    }
}
