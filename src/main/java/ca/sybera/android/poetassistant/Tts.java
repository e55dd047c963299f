/*
 * Wraps one TextToSpeech engine and publishes its start-up status through mTtsLiveData:
 * UNINITIALIZED until the engine calls back, then INITIALIZED or FAILED. Speaking and listing
 * voices go ahead only when that status is INITIALIZED, and each speak first applies the settings'
 * voice, speed and pitch.
 */
package ca.sybera.android.poetassistant;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import androidx.lifecycle.MutableLiveData;

import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Speaks text with Android's text-to-speech, in the voice, speed and pitch of the settings.
 */
public class Tts {
    private static final String UTTERANCE_ID = "poet_assistant";
    private final SettingsPrefs mPrefs;
    public final MutableLiveData<TtsState> mTtsLiveData = new MutableLiveData<>(new TtsState(TtsState.TtsStatus.UNINITIALIZED));
    public TextToSpeech mTextToSpeech;

    public Tts(Context context, SettingsPrefs prefs) {
        mPrefs = prefs;
        // The init callback may come on another thread, hence postValue; until it is delivered,
        // isReady stays false.
        mTextToSpeech = new TextToSpeech(context, status -> mTtsLiveData.postValue(new TtsState(
                status == TextToSpeech.SUCCESS ? TtsState.TtsStatus.INITIALIZED : TtsState.TtsStatus.FAILED)));
    }

    public boolean isReady() {
        TtsState state = mTtsLiveData.getValue();
        return mTextToSpeech != null && state != null && state.currentStatus == TtsState.TtsStatus.INITIALIZED;
    }

    public void speak(String text) {
        if (!isReady()) return;
        applySettings();
        // QUEUE_FLUSH drops whatever is queued or playing, so a new speak cuts off the last one.
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    /**
     * Applies the voice, speed and pitch of the settings before the engine speaks or writes a file.
     */
    public void applySettings() {
        String voiceName = mPrefs.getVoice();
        // If no voice name matches, the engine keeps its current voice.
        for (Voice voice : getVoices()) {
            if (voice.getName().equals(voiceName)) {
                mTextToSpeech.setVoice(voice);
            }
        }
        // The settings hold percentages: 100 gives rate 1.0, the normal speed, and 150 gives 1.5.
        mTextToSpeech.setSpeechRate(mPrefs.getVoiceSpeed() / 100f);
        mTextToSpeech.setPitch(mPrefs.getVoicePitch() / 100f);
    }

    public List<Voice> getVoices() {
        // Empty before the engine is ready or when it has no voices; applySettings then changes
        // only speed and pitch.
        Set<Voice> voices = isReady() ? mTextToSpeech.getVoices() : null;
        return voices == null ? Collections.emptyList() : new ArrayList<>(voices);
    }
}
