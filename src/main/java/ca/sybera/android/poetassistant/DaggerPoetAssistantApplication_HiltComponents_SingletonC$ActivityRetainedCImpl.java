package ca.sybera.android.poetassistant;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per activity, kept across configuration changes; builds the activity components.
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
    implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

  DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl build() {
        return new DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl.this, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycle;
  }
}
