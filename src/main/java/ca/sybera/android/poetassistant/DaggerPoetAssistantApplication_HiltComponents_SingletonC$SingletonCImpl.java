package ca.sybera.android.poetassistant;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import ca.sybera.android.poetassistant.di.NonAndroidEntryPoint;
import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Rhymer;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Thesaurus;
import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestions;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds one instance of each app-wide object, created on first use, in the order of the graph:
 * EmbeddedDb before Dictionary, Rhymer and Thesaurus; UserDb and Threading before Suggestions and
 * Favorites; SettingsPrefs before Rhymer and Tts.
 */
public final class DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl
    implements PoetAssistantApplication_GeneratedInjector, NonAndroidEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
  public final Application application;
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

  DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
    this.application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    this.providesEmbeddedDbProvider = DoubleCheck.provider(() -> new EmbeddedDb(application));
    this.providesDictionaryProvider = DoubleCheck.provider(() -> new Dictionary(providesEmbeddedDbProvider.get()));
    this.providesUserDbProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, UserDb.class, "userdata.db").build());
    this.providesThreadingProvider = DoubleCheck.provider(() -> new CoroutineThreading(Dispatchers.getIO().limitedParallelism(1, null)));
    this.providesSuggestionsProvider = DoubleCheck.provider(() -> new Suggestions(providesUserDbProvider.get(), providesThreadingProvider.get()));
    this.providesFavoritesProvider = DoubleCheck.provider(() -> new Favorites(providesThreadingProvider.get(), providesUserDbProvider.get()));
    this.providesSettingsPrefsProvider = DoubleCheck.provider(() -> new SettingsPrefs(application));
    this.providesRhymerProvider = DoubleCheck.provider(() -> new Rhymer(providesEmbeddedDbProvider.get(), providesSettingsPrefsProvider.get()));
    this.providesThesaurusProvider = DoubleCheck.provider(() -> new Thesaurus(providesEmbeddedDbProvider.get()));
    this.providesTtsProvider = DoubleCheck.provider(() -> new Tts(application, providesSettingsPrefsProvider.get()));
  }

  /**
   * The component of the application that the given context belongs to, for the classes that
   * Hilt doesn't inject (view models, live data, views, receivers).
   */
  public static DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl from(Context context) {
    return (DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl) EntryPoints.get(context.getApplicationContext(), NonAndroidEntryPoint.class);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
      }

      @Override
      public DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl build() {
        return new DaggerPoetAssistantApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl.this);
      }
    };
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}
