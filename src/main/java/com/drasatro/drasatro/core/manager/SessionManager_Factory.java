/*
 * Dagger factory for SessionManager, which takes no dependencies. One shared factory therefore
 * serves every request, while get and newInstance still build a fresh SessionManager on each call.
 */
package com.drasatro.drasatro.core.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  @Override
  public SessionManager get() {
    return newInstance();
  }

  public static SessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionManager newInstance() {
    return new SessionManager();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the single factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final SessionManager_Factory INSTANCE = new SessionManager_Factory();
  }
}
