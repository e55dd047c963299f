/*
 * Gives the settings fragment a lazily built dependency component, and fills its mTts and mPrefs
 * fields when it is attached. Both onAttach overloads wrap the host context once and then call
 * inject(). inject() reads the two values from the singleton component, which it reaches through
 * the fragment component. getContext() and onGetLayoutInflater() hand out context wrappers tied to
 * this fragment, and the view-model factory is wrapped in the same way.
 */
package ca.sybera.android.poetassistant.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.FragmentCImpl;
import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GeneralPreferenceFragment extends GeneralPreferenceFragmentImpl implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * While this is false, getContext() returns null whenever the base context is null; otherwise
     * the cached wrapper is returned even when the base context is gone.
     */
    public boolean disableGetContextFix = false;

    /**
     * Lets both onAttach overloads call inject() while the fields are still filled only once.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Forces the lazy creation first, so the manager returned is never null.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once, so a later attach keeps the first wrapper; onAttach(Activity) checks for
        // this.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            GeneralPreferenceFragment_GeneratedInjector injector = (GeneralPreferenceFragment_GeneratedInjector) generatedComponent();
            // The cast shows that the component is a FragmentCImpl, and both providers are reached
            // through its singletonCImpl field.
            SingletonCImpl singletonCImpl = ((FragmentCImpl) injector).singletonCImpl;
            mTts = singletonCImpl.providesTtsProvider.get();
            mPrefs = singletonCImpl.providesSettingsPrefsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Unwrap to the underlying activity
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        // Fails when the fragment is attached again to a different activity, because the cached
        // wrapper and the injected fields would still belong to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment's inflater, so they can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Follows the same order as the Activity overload, wrapper first and then injection, but
        // makes no same-activity check.
        initializeComponentContext();
        inject();
    }
}
