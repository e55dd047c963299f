/*
 * Builds and hands out the app's shared services for dependency injection. A Builder collects the
 * module objects, and the constructor wraps each module's provides factory in a DoubleCheck
 * provider, so every service is created lazily on its first get() and the same instance is
 * returned after that. Services that need other services are given those services' providers
 * rather than instances, so building the component creates nothing yet. Three inner component
 * classes keep no state of their own: they read the outer providers, either returning the
 * instances from getters or assigning them straight into fields of activities, view models, live
 * data objects and preferences.
 */
package ca.sybera.android.poetassistant.dagger;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.PoemAudioExport;
import ca.sybera.android.poetassistant.Threading;
import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.UserDb;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListAdapterFactory;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListHeaderViewModel;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.DictionaryEntry;
import ca.sybera.android.poetassistant.main.dictionaries.rt.FavoritesLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.PatternLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTEntryViewModel;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Rhymer;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RhymerLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Thesaurus;
import ca.sybera.android.poetassistant.main.dictionaries.rt.ThesaurusLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.search.Search;
import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestions;
import ca.sybera.android.poetassistant.main.dictionaries.search.SuggestionsCursor;
import ca.sybera.android.poetassistant.main.reader.ReaderViewModel;
import ca.sybera.android.poetassistant.settings.SettingsActivity;
import ca.sybera.android.poetassistant.settings.SettingsChangeListener;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;
import ca.sybera.android.poetassistant.settings.SettingsViewModel;
import ca.sybera.android.poetassistant.settings.VoicePreference;
import ca.sybera.android.poetassistant.wotd.WotdEntryViewModel;
import ca.sybera.android.poetassistant.wotd.WotdLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The eleven provider fields are assigned only in the constructor and read by the inner component
 * classes through DaggerAppComponent.this, so they act as one shared set of single instances.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Only the constructor reads this provider, where the Dictionary, Rhymer and Thesaurus
	 * factories capture it, so no inner class needs it.
	 */
	private Provider<EmbeddedDb> providesEmbeddedDbProvider;
	Provider<Dictionary> providesDictionaryProvider;
	private Provider<UserDb> providesUserDbProvider;
	Provider<Suggestions> providesSuggestionsProvider;
	Provider<Threading> providesThreadingProvider;
	Provider<Favorites> providesFavoritesProvider;
	Provider<SettingsPrefs> providesSettingsPrefsProvider;
	Provider<ResultListAdapterFactory> providesResultListAdapterFactoryProvider;
	Provider<Rhymer> providesRhymerProvider;
	Provider<Thesaurus> providesThesaurusProvider;
	Provider<Tts> providesTtsProvider;

	private DaggerAppComponent(Builder builder) {
		AppModule appModule = builder.appModule;
		// Assigned first because three later factories capture this provider; a later assignment
		// would hand them a null provider and fail on their first get().
		this.providesEmbeddedDbProvider = DoubleCheck.provider(new AppModule_ProvidesEmbeddedDbFactory(appModule));
		AppModule appModule2 = builder.appModule;
		// The Dictionary factory receives the EmbeddedDb provider, not an instance, so the
		// embedded database is only created when a Dictionary is first requested.
		this.providesDictionaryProvider = DoubleCheck.provider(new AppModule_ProvidesDictionaryFactory(appModule2, this.providesEmbeddedDbProvider));
		DbModule dbModule = builder.dbModule;
		// dbModule cannot be null here because build() throws before calling this constructor if
		// it was never set.
		this.providesUserDbProvider = DoubleCheck.provider(new DbModule_ProvidesUserDbFactory(dbModule));
		AppModule appModule3 = builder.appModule;
		this.providesSuggestionsProvider = DoubleCheck.provider(new AppModule_ProvidesSuggestionsFactory(appModule3, this.providesUserDbProvider));
		ThreadingModule threadingModule = builder.threadingModule;
		// threadingModule may never have been set by the caller; build() has already replaced a
		// null with a new ThreadingModule.
		this.providesThreadingProvider = DoubleCheck.provider(new ThreadingModule_ProvidesThreadingFactory(threadingModule));
		AppModule appModule4 = builder.appModule;
		Provider<Threading> provider = this.providesThreadingProvider;
		// Favorites depends on both Threading and UserDb, so both providers must be assigned above
		// this line.
		this.providesFavoritesProvider = DoubleCheck.provider(new AppModule_ProvidesFavoritesFactory(appModule4, provider, this.providesUserDbProvider));
		AppModule appModule5 = builder.appModule;
		this.providesSettingsPrefsProvider = DoubleCheck.provider(new AppModule_ProvidesSettingsPrefsFactory(appModule5));
		ResultListModule resultListModule = builder.resultListModule;
		this.providesResultListAdapterFactoryProvider = DoubleCheck.provider(new ResultListModule_ProvidesResultListAdapterFactoryFactory(resultListModule));
		AppModule appModule6 = builder.appModule;
		Provider<SettingsPrefs> provider2 = this.providesSettingsPrefsProvider;
		// Rhymer shares the same EmbeddedDb and SettingsPrefs providers as the other services, so
		// all of them see one database object and one preferences object.
		this.providesRhymerProvider = DoubleCheck.provider(new AppModule_ProvidesRhymerFactory(appModule6, this.providesEmbeddedDbProvider, provider2));
		AppModule appModule7 = builder.appModule;
		this.providesThesaurusProvider = DoubleCheck.provider(new AppModule_ProvidesThesaurusFactory(appModule7, this.providesEmbeddedDbProvider));
		AppModule appModule8 = builder.appModule;
		Provider<SettingsPrefs> provider3 = this.providesSettingsPrefsProvider;
		Provider<Threading> provider4 = this.providesThreadingProvider;
		// Tts is assigned last; only the inner inject and getter methods read it, so nothing in
		// the constructor depends on it.
		this.providesTtsProvider = DoubleCheck.provider(new AppModule_ProvidesTtsFactory(appModule8, provider3, provider4));
	}

	/**
	 * Entry point for creating the component: set appModule and dbModule on the returned Builder,
	 * then call build().
	 */
	public static Builder builder() {
		return new Builder();
	}

	@Override
	public final AppComponent.MainScreenComponent getMainScreenComponent() {
		return new MainScreenComponentImpl();
	}

	@Override
	public final AppComponent.WotdComponent getWotdComponent() {
		return new WotdComponentImpl();
	}

	@Override
	public final AppComponent.SettingsComponent getSettingsComponent() {
		return new SettingsComponentImpl();
	}

	/**
	 * Holds the modules until build(). appModule and dbModule are required, while threadingModule
	 * and resultListModule have no setter and are always created with defaults.
	 */
	public static final class Builder {
		AppModule appModule;
		DbModule dbModule;
		ThreadingModule threadingModule;
		ResultListModule resultListModule;

		private Builder() {
		}

		public final Builder appModule(AppModule appModule) {
			// checkNotNull makes a null argument throw at once, so a null module is never stored
			// and only a module that was never set can reach the checks in build().
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}

		public final Builder dbModule(DbModule dbModule) {
			this.dbModule = Preconditions.checkNotNull(dbModule);
			return this;
		}

		/**
		 * Fails fast on missing modules; for example, calling appModule(...) but not dbModule(...)
		 * throws IllegalStateException naming DbModule's canonical class name, and no component is
		 * created.
		 */
		public final AppComponent build() {
			if (this.appModule == null) {
				throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
			}
			if (this.dbModule == null) {
				throw new IllegalStateException(DbModule.class.getCanonicalName() + " must be set");
			}
			if (this.threadingModule == null) {
				this.threadingModule = new ThreadingModule();
			}
			if (this.resultListModule == null) {
				this.resultListModule = new ResultListModule();
			}
			return new DaggerAppComponent(this);
		}
	}

	/**
	 * Serves the main screen; it keeps no fields and only reads the enclosing component's
	 * providers.
	 */
	final class MainScreenComponentImpl implements AppComponent.MainScreenComponent {
		private MainScreenComponentImpl() {
		}

		@Override
		public final Favorites getFavorites() {
			return DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final ResultListAdapterFactory getResultListAdapterFactory() {
			return DaggerAppComponent.this.providesResultListAdapterFactoryProvider.get();
		}

		@Override
		public final Dictionary getDictionary() {
			return DaggerAppComponent.this.providesDictionaryProvider.get();
		}

		@Override
		public final SettingsPrefs getSettingsPrefs() {
			return DaggerAppComponent.this.providesSettingsPrefsProvider.get();
		}

		@Override
		public final Suggestions getSuggestions() {
			return DaggerAppComponent.this.providesSuggestionsProvider.get();
		}

		@Override
		public final Threading getThreading() {
			return DaggerAppComponent.this.providesThreadingProvider.get();
		}

		@Override
		public final void inject(MainActivity mainActivity) {
			mainActivity.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			mainActivity.mRhymer = DaggerAppComponent.this.providesRhymerProvider.get();
			mainActivity.mThesaurus = DaggerAppComponent.this.providesThesaurusProvider.get();
			mainActivity.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
			mainActivity.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
			mainActivity.mThreading = DaggerAppComponent.this.providesThreadingProvider.get();
		}

		@Override
		public final void inject(ResultListViewModel<RTEntryViewModel> resultListViewModel) {
			resultListViewModel.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void injectWotd(ResultListViewModel<WotdEntryViewModel> resultListViewModel) {
			resultListViewModel.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void injectDict(ResultListViewModel<DictionaryEntry> resultListViewModel) {
			resultListViewModel.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void inject(ResultListHeaderViewModel resultListHeaderViewModel) {
			resultListHeaderViewModel.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
			resultListHeaderViewModel.mTts = DaggerAppComponent.this.providesTtsProvider.get();
		}

		@Override
		public final void inject(ReaderViewModel readerViewModel) {
			readerViewModel.mTts = DaggerAppComponent.this.providesTtsProvider.get();
		}

		@Override
		public final void inject(PoemAudioExport poemAudioExport) {
			poemAudioExport.mTts = DaggerAppComponent.this.providesTtsProvider.get();
		}

		@Override
		public final void inject(RhymerLiveData rhymerLiveData) {
			rhymerLiveData.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			rhymerLiveData.mRhymer = DaggerAppComponent.this.providesRhymerProvider.get();
			rhymerLiveData.mThesaurus = DaggerAppComponent.this.providesThesaurusProvider.get();
			rhymerLiveData.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void inject(ThesaurusLiveData thesaurusLiveData) {
			thesaurusLiveData.mRhymer = DaggerAppComponent.this.providesRhymerProvider.get();
			thesaurusLiveData.mThesaurus = DaggerAppComponent.this.providesThesaurusProvider.get();
			thesaurusLiveData.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			thesaurusLiveData.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void inject(PatternLiveData patternLiveData) {
			patternLiveData.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
			patternLiveData.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			patternLiveData.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void inject(FavoritesLiveData favoritesLiveData) {
			favoritesLiveData.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			favoritesLiveData.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final void inject(SuggestionsCursor suggestionsCursor) {
			suggestionsCursor.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
			suggestionsCursor.mSuggestions = DaggerAppComponent.this.providesSuggestionsProvider.get();
		}

		@Override
		public final void inject(Search search) {
			search.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
			search.mThreading = DaggerAppComponent.this.providesThreadingProvider.get();
		}
	}

	/**
	 * Exposes the same six getters as the other components but injects only WotdLiveData, using
	 * the same shared instances.
	 */
	final class WotdComponentImpl implements AppComponent.WotdComponent {
		private WotdComponentImpl() {
		}

		@Override
		public final Favorites getFavorites() {
			return DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final ResultListAdapterFactory getResultListAdapterFactory() {
			return DaggerAppComponent.this.providesResultListAdapterFactoryProvider.get();
		}

		@Override
		public final Dictionary getDictionary() {
			return DaggerAppComponent.this.providesDictionaryProvider.get();
		}

		@Override
		public final SettingsPrefs getSettingsPrefs() {
			return DaggerAppComponent.this.providesSettingsPrefsProvider.get();
		}

		@Override
		public final Suggestions getSuggestions() {
			return DaggerAppComponent.this.providesSuggestionsProvider.get();
		}

		@Override
		public final Threading getThreading() {
			return DaggerAppComponent.this.providesThreadingProvider.get();
		}

		@Override
		public final void inject(WotdLiveData wotdLiveData) {
			wotdLiveData.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
			wotdLiveData.mPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			wotdLiveData.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
		}
	}

	/**
	 * Serves the settings screen and its preferences, reading the same shared providers as the
	 * other two components.
	 */
	final class SettingsComponentImpl implements AppComponent.SettingsComponent {
		private SettingsComponentImpl() {
		}

		@Override
		public final Favorites getFavorites() {
			return DaggerAppComponent.this.providesFavoritesProvider.get();
		}

		@Override
		public final ResultListAdapterFactory getResultListAdapterFactory() {
			return DaggerAppComponent.this.providesResultListAdapterFactoryProvider.get();
		}

		@Override
		public final Dictionary getDictionary() {
			return DaggerAppComponent.this.providesDictionaryProvider.get();
		}

		@Override
		public final SettingsPrefs getSettingsPrefs() {
			return DaggerAppComponent.this.providesSettingsPrefsProvider.get();
		}

		@Override
		public final Suggestions getSuggestions() {
			return DaggerAppComponent.this.providesSuggestionsProvider.get();
		}

		@Override
		public final Threading getThreading() {
			return DaggerAppComponent.this.providesThreadingProvider.get();
		}

		@Override
		public final void inject(SettingsViewModel settingsViewModel) {
			settingsViewModel.mFavorites = DaggerAppComponent.this.providesFavoritesProvider.get();
			settingsViewModel.mTts = DaggerAppComponent.this.providesTtsProvider.get();
			settingsViewModel.mThreading = DaggerAppComponent.this.providesThreadingProvider.get();
		}

		@Override
		public final void inject(SettingsChangeListener settingsChangeListener) {
			// The listener's preferences field is named mSettingsPrefs rather than mPrefs, so the
			// injected field name differs from the other targets.
			settingsChangeListener.mSettingsPrefs = DaggerAppComponent.this.providesSettingsPrefsProvider.get();
			settingsChangeListener.mDictionary = DaggerAppComponent.this.providesDictionaryProvider.get();
		}

		@Override
		public final void inject(SettingsActivity.GeneralPreferenceFragment generalPreferenceFragment) {
			generalPreferenceFragment.mTts = DaggerAppComponent.this.providesTtsProvider.get();
		}

		@Override
		public final void inject(VoicePreference voicePreference) {
			// Voice preference shares the same Tts instance as the reader, the header and audio
			// export, so all of them work on one text-to-speech object.
			voicePreference.mTts = DaggerAppComponent.this.providesTtsProvider.get();
		}
	}
}
