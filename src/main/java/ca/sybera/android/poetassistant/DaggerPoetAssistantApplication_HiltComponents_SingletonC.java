package ca.sybera.android.poetassistant;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * The application's singleton component, written in the shape of Hilt's generated code: its
 * builder makes the SingletonCImpl that holds the app-wide providers.
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC {
  private DaggerPoetAssistantApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
    }
  }
}
