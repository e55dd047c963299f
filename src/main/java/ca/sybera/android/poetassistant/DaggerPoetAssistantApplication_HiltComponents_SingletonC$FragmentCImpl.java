package ca.sybera.android.poetassistant;

import androidx.fragment.app.Fragment;

import ca.sybera.android.poetassistant.settings.GeneralPreferenceFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one Hilt fragment; Hilt_GeneralPreferenceFragment reads its singletons here.
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC$FragmentCImpl
    implements FragmentComponent, GeneralPreferenceFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
  public final DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
  public final Fragment fragment;

  DaggerPoetAssistantApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
