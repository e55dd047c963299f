package ca.sybera.android.poetassistant;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's application base, written in the shape of its generated code: the singleton component is
 * created on first use and holds the app-wide objects.
 */
public abstract class Hilt_PoetAssistantApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerPoetAssistantApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PoetAssistantApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The application has no injected fields: the cast checks that the component is this app's.
      PoetAssistantApplication_GeneratedInjector injector = (PoetAssistantApplication_GeneratedInjector) generatedComponent();
    }
  }
}
