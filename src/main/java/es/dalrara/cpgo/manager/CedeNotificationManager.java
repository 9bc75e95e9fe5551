/*
 * Builds and posts a single system notification whose tap opens NavigationActivity with the
 * notification type attached as an extra. showCustomNotification wraps that intent in a back-stack
 * PendingIntent, picks a channel by type on Android O and later, tints the notification on
 * Lollipop and later, and posts it under a fixed id.
 */
package es.dalrara.cpgo.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.ui.activity.NavigationActivity;

public class CedeNotificationManager {

    public static final String ACHIEVEMENTS_CHANNEL_ID = "achievements";
    public static final String LEADERBOARD_CHANNEL_ID = "leaderboard";
    public static final String KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE";
    public static final String KEY_NOTIFICATION_ID = "NOTIFICATION_ID";

    public enum NotificationType {
        LEADERBOARD,
        ACHIEVEMENT
    }

    public void showCustomNotification(NotificationType type, String message, String contentText){
            //Create the PendingIntent to open the app
        Intent intent = new Intent(App.getContext(), NavigationActivity.class);
        // The enum goes in as a Serializable extra, so the receiving activity has to read it back
        // with getSerializableExtra and cast it.
        intent.putExtra(KEY_NOTIFICATION_TYPE, type);
        intent.putExtra(KEY_NOTIFICATION_ID, -1);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(App.getContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent contentIntent;
        // FLAG_IMMUTABLE only exists from API 23, and newer Android versions refuse a
        // PendingIntent that sets neither mutability flag.
        if( Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // replaces its extras, so the type from the last call wins.
            contentIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        }else {
            contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        Notification.Builder notificationBuilder = new Notification.Builder(App.getContext()).setAutoCancel(true)   // clear notification after click
                .setTicker(App.getContext().getString(R.string.app_name))
                .setContentTitle(message)
                .setContentText(contentText)
                .setStyle(new Notification.BigTextStyle().bigText(contentText))
                .setSmallIcon(R.drawable.ic_stat_bighetti)
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(true);


        //Set the notification channel id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a channel is required. Each type is posted on its own channel.
            notificationBuilder.setChannelId(type == NotificationType.LEADERBOARD ? LEADERBOARD_CHANNEL_ID : ACHIEVEMENTS_CHANNEL_ID);
            }

        //In Android Lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(App.getContext().getResources().getColor(R.color.primary));

        }

        //Get the notification manager service
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is reused, so each call replaces the previous notification rather than adding
        // another, and setOnlyAlertOnce keeps the replacement of a still-visible one silent.
        notificationManager.notify(1, notification);
    }
}
