/*
 * Posts the day's word as a notification and manages the repeating alarm that triggers it.
 * schedule sets an inexact daily alarm whose PendingIntent targets this receiver, onReceive looks
 * the word up and posts it, and cancel removes the alarm and the notification. schedule and cancel
 * both build their PendingIntent through alarmIntent, so the one cancelled matches the one set.
 */
package ca.sybera.android.poetassistant.wotd;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.util.Calendar;

/**
 * Shows the word of the day in a notification, once a day while the setting is on; the
 * notification opens the app's dictionary tab on the word.
 */
public class WotdBroadcastReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "wotd";
    /**
     * There is one fixed id, so each day's notification replaces the previous one and cancel can
     * remove it.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final int NOTIFICATION_HOUR = 9;
    public Dictionary mDictionary;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates the receiver, so the dictionary is injected by hand on each
        // broadcast.
        WotdBroadcastReceiver_MembersInjector.create(SingletonCImpl.from(context).providesDictionaryProvider).injectMembers(this);
        String word = mDictionary.getWordOfTheDay(Calendar.getInstance());
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        // Channels exist only from Android 8. Creating an existing channel again keeps the user's
        // settings for it, so the channel is created on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.wotd_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP with
        // SINGLE_TOP hands the word to an existing MainActivity instead of stacking another one.
        Intent open = new Intent(context, MainActivity.class).putExtra(MainActivity.EXTRA_WORD, word)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with UPDATE_CURRENT reuses a single PendingIntent and replaces its
        // extras, so a tap opens today's word.
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_wotd)
                .setContentTitle(context.getString(R.string.wotd_notification_title))
                .setContentText(word)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /**
     * Sets the daily alarm, from the next notification hour on.
     */
    public static void schedule(Context context) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOUR);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        // At 10:30, today's 9:00 has passed, so the first alarm is tomorrow at 9:00; at 8:15 it is
        // today at 9:00.
        if (next.before(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // RTC does not wake the device, and the inexact repeat lets the system batch the alarm.
        // Setting an alarm for an equal PendingIntent replaces the earlier one, so repeated calls
        // do not stack alarms.
        ContextCompat.getSystemService(context, AlarmManager.class).setInexactRepeating(AlarmManager.RTC,
                next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent(context));
    }

    /**
     * Asks for the notification permission of Android 13 and later, when it isn't granted.
     */
    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    public static void cancel(Context context) {
        ContextCompat.getSystemService(context, AlarmManager.class).cancel(alarmIntent(context));
        ContextCompat.getSystemService(context, NotificationManager.class).cancel(NOTIFICATION_ID);
    }

    private static PendingIntent alarmIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, WotdBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
