/*
 * Asks the app-wide Tts engine to synthesize text into a file under the app's files folder. When
 * the engine reports that utterance done, it shares the file through a FileProvider URI in a
 * chooser. A progress listener joins the two steps and removes itself once its utterance ends,
 * whether it succeeds or fails. The settings' voice, speed and pitch are applied before synthesis,
 * so the file sounds like spoken output.
 */
package ca.sybera.android.poetassistant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.core.content.FileProvider;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;

import java.io.File;

/**
 * Writes the poem to "poem.wav" with text-to-speech, then offers the file to share.
 */
public class PoemAudioExport {
    private static final String UTTERANCE_ID = "poem.wav";
    public Tts mTts;
    private final Activity mActivity;

    public PoemAudioExport(Activity activity) {
        mActivity = activity;
        // Uses the app-wide Tts, so export shares one engine and its ready state with speaking.
        mTts = SingletonCImpl.from(activity).providesTtsProvider.get();
    }

    public void export(String text) {
        File dir = new File(mActivity.getFilesDir(), "export");
        // Creates files/export if it is missing; the result is ignored, since an existing folder
        // also yields false.
        dir.mkdirs();
        File file = new File(dir, UTTERANCE_ID);
        TextToSpeech tts = mTts.mTextToSpeech;
        // Replaces any listener already set on the shared engine.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                if (UTTERANCE_ID.equals(utteranceId)) {
                    tts.setOnUtteranceProgressListener(null);
                    // onDone comes on an engine thread, so sharing is moved to the UI thread
                    // before starting an activity.
                    mActivity.runOnUiThread(() -> share(file));
                }
            }

            @Override
            public void onError(String utteranceId) {
                if (UTTERANCE_ID.equals(utteranceId)) tts.setOnUtteranceProgressListener(null);
            }
        });
        mTts.applySettings();
        Bundle params = new Bundle();
        // The params bundle is empty, and "poem.wav" is passed as the utterance id, not a path; the
        // output goes to the file.
        tts.synthesizeToFile(text, params, file, UTTERANCE_ID);
    }

    private void share(File file) {
        // The authority is the package name plus ".fileprovider"; it must match the provider
        // declared for the app, and that provider must cover the export folder.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("audio/x-wav")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read-permission flag lets the chosen app open the URI without the file being made
        // public.
        mActivity.startActivity(Intent.createChooser(send, mActivity.getString(R.string.poem_audio_share)));
    }
}
