package com.drasatro.drasatro.core.ui.descriptor;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * How a service is shown: its icon, title and subtitle.
 */
public interface ServiceDescriptor {

    @DrawableRes
    int getIconResId();

    @StringRes
    int getTitle();

    @StringRes
    int getSubtitle();
}
