/*
 * Turns each incoming push message that carries a notification payload into a system notification
 * whose expanded and heads-up views show the message title and body, and whose tap opens
 * MainActivity. When the message data holds both "Descrizione" and "Codice", those values travel
 * as extras on the launch intent together with a "LOADMAP" marker.
 */
package it.briritro.moka.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import it.briritro.moka.MainActivity;
import it.briritro.moka.R;

public class SemFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "SemMessagingService";

    public SemFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification payload and are dropped here, so nothing is
        // shown for them.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        RemoteViews expandedView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout_big);
        expandedView.setTextViewText(R.id.tvMessaggio, remoteMessage.getNotification().getBody());
        expandedView.setTextViewText(R.id.tvTitolo, remoteMessage.getNotification().getTitle());
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both keys are required; a message with only one of them opens MainActivity without any
        // map extras.
        if (remoteMessage.getData().containsKey("Descrizione") && remoteMessage.getData().containsKey("Codice")) {
            intent.putExtra("LOADMAP", "True");
            intent.putExtra("Descrizione", remoteMessage.getData().get("Descrizione"));
            intent.putExtra("Codice", remoteMessage.getData().get("Codice"));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so its extras are
        // overwritten by those of the latest message.
        PendingIntent piOpenAndLoad = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        mBuilder.setContentText(remoteMessage.getNotification().getBody());
        mBuilder.setCustomBigContentView(expandedView);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle());
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        mBuilder.setAutoCancel(true);
        mBuilder.setCustomHeadsUpContentView(expandedView);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);  // heads-up
        mBuilder.setContentIntent(piOpenAndLoad);
        // post notification
        NotificationManager mNotificationManager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new message replace the previous notification instead of
        // adding another.
        mNotificationManager.notify(1, mBuilder.build());
    }
}
