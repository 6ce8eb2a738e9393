/*
 * Builds a session's object graph from an Android Context. It creates a context holder, then a
 * registry provider and a store provider, and last a session provider composed from those. The
 * ioProvider field initializer runs before the constructor body, so every factory below can read
 * it. The store provider is kept as apiProvider and passed to several factories, and close() gets
 * it again and closes it.
 */
package app.session;

import android.content.Context;

import java.io.Closeable;

import backend.CreationFactory;
import backend.RegistryFactory;
import common.DateFormatter;
import defaults.DefaultFactories;
import factory.StaticFactory;
import inject.CachingProvider;
import inject.ContextHolder;
import provider.InstanceProvider;
import schedule.ConfigFactory;
import schedule.SchedulerFactory;
import store.LocalRecordStore;
import store.RecordStore;
import upload.UploadFactory;
import w3.z3_2;

public final class DependencyContainer
  implements Closeable
{
  public ContextHolder appContext;
  public InstanceProvider repositoryProvider;
  public InstanceProvider apiProvider;
  public InstanceProvider sessionProvider;
  public InstanceProvider ioProvider = CachingProvider.wrap(DefaultFactories.EXECUTOR);

  public DependencyContainer(Context context)
  {
    // This check rejects a null context before any field that depends on it is assigned.
    if (context == null) {
      throw new NullPointerException("instance cannot be null");
    }
    ContextHolder contextHolder = new ContextHolder(context);
    appContext = contextHolder;

    StaticFactory eventClock = z3_2.e;
    StaticFactory uptimeClock = DateFormatter.INSTANCE;
    CreationFactory creationFactory = new CreationFactory(contextHolder, eventClock, uptimeClock, 0);
    repositoryProvider = CachingProvider.wrap(new RegistryFactory(contextHolder, creationFactory));

    ContextHolder holder = appContext;
    StaticFactory firstFactory = com.bumptech.glide.c_2.k;
    StaticFactory secondFactory = com.bumptech.glide.e_2.f;
    CreationFactory storeCreationFactory = new CreationFactory(holder, firstFactory, secondFactory, 1);
    ConfigFactory configFactory = new ConfigFactory(holder, 1);
    StaticFactory thirdFactory = com.bumptech.glide.f_2.e;

    // The same storeProvider instance is passed to the scheduler, composite, upload and
    // initializer factories below, so they all share one store.
    InstanceProvider storeProvider = CachingProvider.wrap(
        new CompositeFactory(eventClock, uptimeClock, thirdFactory, storeCreationFactory, configFactory, 2));
    apiProvider = storeProvider;

    ConfigFactory clockConfigFactory = new ConfigFactory(eventClock, 0);
    ContextHolder c_1 = this.appContext;
    SchedulerFactory schedulerFactory = new SchedulerFactory(c_1, storeProvider, clockConfigFactory, uptimeClock, 0);
    InstanceProvider executorProvider = this.ioProvider;
    InstanceProvider registryProvider = this.repositoryProvider;

    // storeProvider appears twice in this argument list, as it does in several others, so those
    // slots receive the same instance.
    CompositeFactory compositeFactory = new CompositeFactory(executorProvider, registryProvider, schedulerFactory, storeProvider, storeProvider, 1);
    UploadFactory uploadFactory = new UploadFactory(c_1, registryProvider, storeProvider, schedulerFactory, executorProvider, storeProvider, storeProvider);

    SchedulerFactory initializerFactory = new SchedulerFactory(executorProvider, storeProvider, schedulerFactory, storeProvider, 1);

    // This is assigned last because it composes the composite, upload and initializer factories,
    // which need every provider built above.
    this.sessionProvider = CachingProvider.wrap(new CompositeFactory(eventClock, uptimeClock, compositeFactory, uploadFactory, initializerFactory, 0));
  }

  /**
   * The value from apiProvider is cast to LocalRecordStore, so if it is any other type the cast
   * throws ClassCastException.
   */
  public final void closeClient()
  {
    ((LocalRecordStore)(RecordStore)this.apiProvider.get()).close();
  }

  @Override
  public final void close()
  {
    closeClient();
  }
}
