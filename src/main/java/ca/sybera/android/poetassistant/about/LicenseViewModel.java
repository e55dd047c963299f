/*
 * Holds the text of a licence screen. loadLicenseText launches a coroutine in the view model's
 * scope on the supplied I/O dispatcher, reads the named asset, decodes it as UTF-8 and stores it
 * in _licenseText. licenseText exposes that same flow as a StateFlow for observers. Collectors see
 * the empty string until a load completes. A failed read is rethrown as IllegalStateException from
 * the coroutine, and the flow keeps its previous value.
 */
package ca.sybera.android.poetassistant.about;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LicenseViewModel extends AndroidViewModel {
    public final Application application;
    public final CoroutineDispatcher ioDispatcher;

    public final MutableStateFlow<String> _licenseText;
    public final StateFlow<String> licenseText;

    public LicenseViewModel(Application application, CoroutineDispatcher ioDispatcher) {
        super(application);
        this.application = application;
        this.ioDispatcher = ioDispatcher;

        this._licenseText = StateFlowKt.MutableStateFlow("");
        // asStateFlow wraps the same flow in a view without setters, so readers see every value
        // set on _licenseText.
        this.licenseText = FlowKt.asStateFlow(_licenseText);
    }

    /**
     * Reads the licence text from the app's assets on the I/O dispatcher into _licenseText.
     */
    public final void loadLicenseText(String assetName) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // try-with-resources closes the asset stream whether reading succeeds or throws.
            try (InputStream input = application.getAssets().open(assetName)) {
                // The whole asset is read into memory before decoding, so very large assets cost a
                // matching byte array.
                _licenseText.setValue(new String(ByteStreamsKt.readBytes(input), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // The checked exception is wrapped in an unchecked one so the lambda can throw it;
                // the failure then propagates out of the coroutine instead of being swallowed.
                throw new IllegalStateException("Couldn't read " + assetName, e);
            }
            return Unit.INSTANCE;
        });
    }
}
