/*
 * Gives LicenseActivity an activity component that is made on first use and connects its view
 * models to Hilt. Injection runs once, when the context becomes available. onCreate then fetches
 * the saved-state holder and gives it creation extras when it is invalid, and onDestroy clears it.
 */
package ca.sybera.android.poetassistant.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's activity base for LicenseActivity, in the shape of its generated code: its default
 * view model factory is Hilt's, which makes the LicenseViewModel.
 */
public abstract class Hilt_LicenseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_LicenseActivity() {
    super();
    // The listener fires when the activity's context becomes available, so the component is
    // checked once before any view model is requested.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder marked invalid is given this activity's default creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an onDestroy that follows an onCreate that never reached the
    // assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // A volatile field and a private lock object ensure one manager per activity, even if two
    // threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The activity has no injected fields: the cast checks that the component is this app's.
      LicenseActivity_GeneratedInjector injector = (LicenseActivity_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory: Hilt builds the classes in its map, which here is
    // LicenseViewModel, and passes any other class to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
