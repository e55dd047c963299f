package ca.sybera.android.poetassistant;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ca.sybera.android.poetassistant.about.LicenseActivity_GeneratedInjector;
import ca.sybera.android.poetassistant.about.LicenseViewModel;
import ca.sybera.android.poetassistant.settings.SettingsActivity_GeneratedInjector;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

/**
 * The component of one Hilt activity: injects the Hilt activities, builds their fragments'
 * components and the view models that Hilt makes (LicenseViewModel, on the I/O dispatcher).
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl
    implements ActivityComponent, SettingsActivity_GeneratedInjector, LicenseActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  public final Activity activity;

  DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Map<Class<?>, Boolean> keySet = Collections.singletonMap(LicenseViewModel.class, Boolean.TRUE);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelCBuilder());
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public DaggerPoetAssistantApplication_HiltComponents_SingletonC$FragmentCImpl build() {
        return new DaggerPoetAssistantApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl.this, fragment);
      }
    };
  }

  final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl();
    }
  }

  final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Provider<ViewModel> licenseViewModelProvider = () -> new LicenseViewModel(singletonCImpl.application, Dispatchers.getIO());
      return Collections.singletonMap(LicenseViewModel.class, licenseViewModelProvider);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
