/*
 * Builds the app's object graph as four nested scopes. The singleton component is made once by its
 * builder from an ApplicationContextModule. From it come a retained component, then an activity
 * component, then a fragment component, each built from the one above and keeping a reference back
 * to the singleton. The singleton's providers create each app-wide object only on the first get()
 * and return the same instance after that, pulling what they need from sibling providers. So
 * objects come into being in the order they are first asked for. Classes that Hilt doesn't inject
 * reach these providers through SingletonCImpl.from(context), and view models come from the
 * activity component's factory.
 */
package ca.sybera.android.poetassistant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import ca.sybera.android.poetassistant.about.LicenseActivity_GeneratedInjector;
import ca.sybera.android.poetassistant.about.LicenseViewModel;
import ca.sybera.android.poetassistant.di.NonAndroidEntryPoint;
import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Rhymer;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Thesaurus;
import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestions;
import ca.sybera.android.poetassistant.settings.GeneralPreferenceFragment_GeneratedInjector;
import ca.sybera.android.poetassistant.settings.SettingsActivity_GeneratedInjector;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

/**
 * The application's singleton component, written in the shape of Hilt's generated code: its
 * builder makes the SingletonCImpl that holds the app-wide providers.
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable; a component is only made through builder().
   */
  private DaggerPoetAssistantApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new builder, so a component is shared only as far as its holder keeps the
   * built SingletonCImpl, as the application's component manager does.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() refuses to run while this is still unset.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null here, so the failure points at the caller and not at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Holds one instance of each app-wide object, created on first use, in the order of the graph:
   * EmbeddedDb before Dictionary, Rhymer and Thesaurus; UserDb and Threading before Suggestions and
   * Favorites; SettingsPrefs before Rhymer and Tts.
   */
  public static final class SingletonCImpl
      implements PoetAssistantApplication_GeneratedInjector, NonAndroidEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * The Application taken from the module. It is passed to every provider that needs a context,
     * so the singletons hold the application and not an activity.
     */
    public final Application application;
    /**
     * Each provider is final and set once in the constructor. DoubleCheck makes get() create the
     * object on the first call and return that same instance afterwards, locking so that two
     * threads racing on the first call still get one instance.
     */
    public final Provider<EmbeddedDb> providesEmbeddedDbProvider;
    public final Provider<Dictionary> providesDictionaryProvider;
    public final Provider<UserDb> providesUserDbProvider;
    public final Provider<Threading> providesThreadingProvider;
    public final Provider<Suggestions> providesSuggestionsProvider;
    public final Provider<Favorites> providesFavoritesProvider;
    public final Provider<SettingsPrefs> providesSettingsPrefsProvider;
    public final Provider<Rhymer> providesRhymerProvider;
    public final Provider<Thesaurus> providesThesaurusProvider;
    public final Provider<Tts> providesTtsProvider;

    /**
     * Nothing is created here: each lambda runs only on its provider's first get(), which comes
     * after construction. So all fields are assigned by then, and the order of creation follows
     * first use, not the order of these lines.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
      // Dictionary, Rhymer and Thesaurus all call this provider, so they share the one EmbeddedDb.
      this.providesEmbeddedDbProvider = DoubleCheck.provider(() -> new EmbeddedDb(application));
      this.providesDictionaryProvider = DoubleCheck.provider(() -> new Dictionary(providesEmbeddedDbProvider.get()));
      // Room builds the UserDb implementation for the database file "userdata.db"; Suggestions and
      // Favorites both get this one instance.
      this.providesUserDbProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, UserDb.class, "userdata.db").build());
      // limitedParallelism(1) gives a view of the I/O dispatcher that runs at most one task at a
      // time. Database work queued through Threading never runs two tasks at once.
      this.providesThreadingProvider = DoubleCheck.provider(() -> new CoroutineThreading(Dispatchers.getIO().limitedParallelism(1, null)));
      this.providesSuggestionsProvider = DoubleCheck.provider(() -> new Suggestions(providesUserDbProvider.get(), providesThreadingProvider.get()));
      // Favorites gets the same Threading and UserDb as Suggestions, so the writes of both share
      // the one-at-a-time queue.
      this.providesFavoritesProvider = DoubleCheck.provider(() -> new Favorites(providesThreadingProvider.get(), providesUserDbProvider.get()));
      this.providesSettingsPrefsProvider = DoubleCheck.provider(() -> new SettingsPrefs(application));
      // Rhymer and Tts below share the one SettingsPrefs instance.
      this.providesRhymerProvider = DoubleCheck.provider(() -> new Rhymer(providesEmbeddedDbProvider.get(), providesSettingsPrefsProvider.get()));
      this.providesThesaurusProvider = DoubleCheck.provider(() -> new Thesaurus(providesEmbeddedDbProvider.get()));
      // Tts starts the text-to-speech engine in its constructor, so the engine starts only when
      // something first asks for Tts, such as PoemAudioExport.
      this.providesTtsProvider = DoubleCheck.provider(() -> new Tts(application, providesSettingsPrefsProvider.get()));
    }

    /**
     * The component of the application that the given context belongs to, for the classes that
     * Hilt doesn't inject (view models, live data, views, receivers).
     */
    public static SingletonCImpl from(Context context) {
      // Going through the application context lets an activity, a service or any other context
      // find the one app component. The cast holds because SingletonCImpl is the class here that
      // implements NonAndroidEntryPoint.
      return (SingletonCImpl) EntryPoints.get(context.getApplicationContext(), NonAndroidEntryPoint.class);
    }

    /**
     * Each call gives a new builder. The saved-state holder is accepted and dropped, because the
     * retained component has no use for it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
          return this;
        }

        @Override
        public ActivityRetainedCImpl build() {
          // Each build makes a new retained component that refers back to this singleton.
          return new ActivityRetainedCImpl(SingletonCImpl.this);
        }
      };
    }

    /**
     * An empty set contributes no value, so Hilt uses its default for the fragment getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }
  }

  /**
   * One per activity, kept across configuration changes; builds the activity components.
   */
  public static final class ActivityRetainedCImpl
      implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;
    /**
     * Made together with the component, so it lives exactly as long as this retained component;
     * getActivityRetainedLifecycle always returns this same object.
     */
    public final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call. If build() runs before activity(...), the new ActivityCImpl
      // holds a null activity.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityCImpl build() {
          // The activity component keeps both the singleton and this retained component.
          return new ActivityCImpl(singletonCImpl, ActivityRetainedCImpl.this, activity);
        }
      };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  /**
   * The component of one Hilt activity: injects the Hilt activities, builds their fragments'
   * components and the view models that Hilt makes (LicenseViewModel, on the I/O dispatcher).
   */
  public static final class ActivityCImpl
      implements ActivityComponent, SettingsActivity_GeneratedInjector, LicenseActivity_GeneratedInjector,
          DefaultViewModelFactories.ActivityEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final Activity activity;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Lists the view model classes Hilt builds itself. Any class not in this map goes to the
      // default factory that Hilt_LicenseActivity wraps.
      Map<Class<?>, Boolean> keySet = Collections.singletonMap(LicenseViewModel.class, Boolean.TRUE);
      // A new ViewModelCBuilder per call; the factory uses it to make a ViewModelCImpl for the
      // view models it creates.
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
        public FragmentCImpl build() {
          return new FragmentCImpl(singletonCImpl, ActivityCImpl.this, fragment);
        }
      };
    }

    /**
     * Takes the saved-state handle and the lifecycle but keeps neither, because LicenseViewModel
     * is made only from the application and a dispatcher.
     */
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
        // A fresh component per build. It holds no state and reads the singleton through the
        // enclosing ActivityCImpl.
        return new ViewModelCImpl();
      }
    }

    final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Makes a new LicenseViewModel on each get(); the ViewModelProvider's store keeps one per
        // owner. It gets the Application, not the activity, so it holds no activity across
        // configuration changes.
        javax.inject.Provider<ViewModel> licenseViewModelProvider = () -> new LicenseViewModel(singletonCImpl.application, Dispatchers.getIO());
        return Collections.singletonMap(LicenseViewModel.class, licenseViewModelProvider);
      }

      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments.
        return Collections.emptyMap();
      }
    }
  }

  /**
   * The component of one Hilt fragment; Hilt_GeneralPreferenceFragment reads its singletons here.
   */
  public static final class FragmentCImpl
      implements FragmentComponent, GeneralPreferenceFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint,
          GeneratedComponent {
    public final SingletonCImpl singletonCImpl;
    public final ActivityCImpl activityCImpl;
    public final Fragment fragment;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fragment uses its activity's view model setup, so it too gets LicenseViewModel from Hilt
      // and other classes from the default factory.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }
}
