package com.drasatro.drasatro.promos.splash;

import java.io.Serializable;

/**
 * A promotion shown in a dialog when the app starts.
 */
public class SplashPromo implements Serializable
{
}
