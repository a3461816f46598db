/*
 * Dagger factory for DataManagerErrorHandler: create returns one shared factory kept in a nested
 * holder class, while get and newInstance build a new handler on every call because the handler
 * has no dependencies.
 */
package com.drasatro.drasatro.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DataManagerErrorHandler_Factory implements Factory<DataManagerErrorHandler> {
  @Override
  public DataManagerErrorHandler get() {
    return newInstance();
  }

  public static DataManagerErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataManagerErrorHandler newInstance() {
    return new DataManagerErrorHandler();
  }

  private static final class InstanceHolder {
    private static final DataManagerErrorHandler_Factory INSTANCE = new DataManagerErrorHandler_Factory();
  }
}
