/*
 * Supplies EmbeddedDb instances: create binds an AppModule, and each get call builds a new
 * EmbeddedDb from that module's mApplication field.
 */
package ca.sybera.android.poetassistant.dagger;

import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDbHelperFactory implements Factory<EmbeddedDb> {
  private final AppModule module;

  private AppModule_ProvidesDbHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmbeddedDb get() {
    // A constructor result is never null, so this check cannot fail; it only upholds the non-null
    // provider contract.
    return Preconditions.checkNotNull(
        new EmbeddedDb(module.mApplication), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmbeddedDb> create(AppModule module) {
    return new AppModule_ProvidesDbHelperFactory(module);
  }
}
