package ai.zalmeza.employee.app;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Moshi from AppModule. It takes no dependencies, and every get() builds a new instance;
 * the component wraps it in DoubleCheck to keep one.
 */
public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public AppModule_ProvideMoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AppModule_ProvideMoshiFactory create(AppModule module) {
    return new AppModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
