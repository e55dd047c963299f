/*
 * Robolectric tests of the reader page: the poem text, its word count, playback through
 * text-to-speech and audio export. setUp takes the reader fragment from a new main activity, and
 * the TextToSpeech held by the app's singleton Tts. The shadow of that TextToSpeech can fire its
 * init listener and report the last text spoken or synthesised. initTts must run before any
 * expected speech, because until then play only shows an error. play sets the selection, clicks
 * play and returns the spoken text.
 */
package ca.sybera.android.poetassistant.main.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.TestUtil;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private MainActivity mActivity;
    private ReaderFragmentImpl mReader;
    private TextToSpeech mTextToSpeech;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mReader = TestUtil.page(mActivity, Tab.READER);
        mTextToSpeech = SingletonCImpl.from(mActivity).providesTtsProvider.get().mTextToSpeech;
    }

    private void initTts() {
        // Robolectric's TextToSpeech stays uninitialised until its listener is called. SUCCESS
        // marks it ready, and idling lets the page enable its button.
        shadowOf(mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestUtil.idle();
    }

    private String play(int selectionStart, int selectionEnd) {
        // A start after the end makes a selection that runs backwards.
        mReader.mBinding.tvText.setSelection(selectionStart, selectionEnd);
        mReader.mBinding.btnPlay.performClick();
        return shadowOf(mTextToSpeech).getLastSpokenText();
    }

    @Test
    public void poemIsKeptAcrossRestartsWithItsWordCount() {
        // With no text, the word count is hidden.
        assertEquals(View.GONE, mReader.mBinding.readerWordCount.getVisibility());
        mReader.mBinding.tvText.setText("Roses are red\nviolets are blue");
        TestUtil.idle();
        // "Roses are red\nviolets are blue" counts as 6 words, so the line break separates words
        // just as spaces do.
        assertEquals("6 words", mReader.mBinding.readerWordCount.getText().toString());
        mReader.mBinding.readerWordCount.performClick();
        TestUtil.idle();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mActivity.getString(R.string.word_count_help_message), ((TextView) help.findViewById(android.R.id.message)).getText().toString());

        // A new activity reads back the saved poem. Idling lets the restored text and its word
        // count reach the views.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReaderFragmentImpl reader = TestUtil.page(restarted, Tab.READER);
        TestUtil.idle();
        assertEquals("Roses are red\nviolets are blue", reader.mBinding.tvText.getText().toString());
        assertEquals(View.VISIBLE, reader.mBinding.readerWordCount.getVisibility());
    }

    @Test
    public void playReportsTheErrorUntilTextToSpeechIsReady() {
        mReader.mBinding.tvText.setText("hello world");
        // The play button is disabled before TTS is ready, but performClick still runs its
        // handler, which shows the tts_error toast.
        assertFalse(mReader.mBinding.btnPlay.isEnabled());
        mReader.mBinding.btnPlay.performClick();
        TestUtil.idle();
        assertEquals(mActivity.getString(R.string.tts_error), ShadowToast.getTextOfLatestToast());
        initTts();
        assertTrue(mReader.mBinding.btnPlay.isEnabled());
        // A caret at 0 speaks from the start, which is the whole text.
        assertEquals("hello world", play(0, 0));
    }

    @Test
    public void playSpeaksTheSelectionOrFromTheCaret() {
        initTts();
        mReader.mBinding.tvText.setText("hello world");
        assertEquals("world", play(6, 11));
        // A selection made backwards, from its end to its start.
        assertEquals("world", play(11, 6));
        // The backward selection from 8 to 3 covers characters 3 to 7 of "hello world", which are
        // "lo wo".
        assertEquals("lo wo", play(8, 3));
        // With the caret at 3 and nothing selected, playback runs from 3 to the end, giving "lo
        // world".
        assertEquals("lo world", play(3, 3));
        // With the caret at the end, 11, nothing is left to read after it, so the whole text is
        // spoken.
        assertEquals("hello world", play(11, 11));
        // A blank selection reaches to the end.
        assertEquals(" world", play(5, 6));
    }

    @Test
    public void exportWritesThePoemAudioAndSharesIt() {
        initTts();
        mReader.mBinding.tvText.setText("hello world");
        // This primes the shadow so that the next synthesis to file reports SUCCESS.
        shadowOf(mTextToSpeech).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(mActivity).clickMenuItem(R.id.action_poem_audio_export);
        TestUtil.idle();
        ShadowTextToSpeech tts = shadowOf(mTextToSpeech);
        assertEquals("hello world", tts.getLastSynthesizeToFileText());
        // The audio is written to poem.wav in the export folder under the app's files directory.
        assertEquals(new File(new File(mActivity.getFilesDir(), "export"), "poem.wav"), tts.getLastSynthesizeToFile());
        // Done, the export lets go of the activity.
        assertNull(tts.getUtteranceProgressListener());
        Intent shared = shadowOf(mActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri audio = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the app's fileprovider authority, with the
        // export path, rather than as a file path.
        assertEquals("content://ca.sybera.android.poetassistant.fileprovider/export/poem.wav", audio.toString());
    }
}
