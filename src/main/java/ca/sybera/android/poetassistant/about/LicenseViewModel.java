package ca.sybera.android.poetassistant.about;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LicenseViewModel extends AndroidViewModel {
    public final Application application;
    public final CoroutineDispatcher ioDispatcher;

    public final StateFlowImpl _licenseText;
    public final ReadonlyStateFlow licenseText;

    public LicenseViewModel(Application application, CoroutineDispatcher ioDispatcher) {
        super(application);
        this.application = application;
        this.ioDispatcher = ioDispatcher;

        // Starts as an empty string, so collectors of licenseText see "" until something writes a
        // value into _licenseText.
        this._licenseText = StateFlowKt.MutableStateFlow("");
        // Read-only view over _licenseText: callers can observe it but cannot assign it.
        this.licenseText = new ReadonlyStateFlow(_licenseText, null);
    }
}
