/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and reports token
 * changes to the backend. onMessageReceived reads the data payload first, falls back to the
 * notification payload, fills in a default channel and title, and hands the fields to
 * getNotification. That method returns an Observable emitting the built Notification, either at
 * once or after an optional image loads, and displayNotification posts each emission. onNewToken
 * compares the new token with the one kept in shared preferences to choose between an update and a
 * first send. sendNotificationReceived pings a tracking URL off the main thread.
 */
package com.telvovel.mobileapp.internal.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.telvovel.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class TelvoVelFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    PicturesManager mPicturesManager;

    @Inject
    OpCommunicationRepository mCommunicationRepository;

    @Inject
    SharedPrefsDataStore mSharedPrefsDataStore;

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate so they are set before any message or token
        // callback can use them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification remoteMessageNotification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        Uri uri = null;
        // Only play a sound when the ringer is in normal mode
        if (AudioManager.RINGER_MODE_NORMAL == audioManager.getRingerMode()) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        // A non-empty data map wins even when the message also carries a notification payload, so
        // that payload's channel and title are then ignored.
        if (data != null && !data.isEmpty()) {
            String channelId = data.get("channel_id");
            if (TextUtils.isEmpty(channelId)) {
                channelId = getString(R.string.optics_planet_notifications_channel_id);
            }
            String title = data.get("title");
            String text = data.get("body");
            String imageUrl = data.get("image");
            String deepLinkUrl = data.get("url");
            // The receipt ping runs on its own, before and regardless of whether the notification
            // gets built or shown.
            sendNotificationReceived(data.get("track_receive_url"));
            getNotification(title, text, imageUrl, deepLinkUrl, channelId, uri)
                    .subscribe(this::displayNotification);
        } else if (remoteMessageNotification != null) {
            String channelId = remoteMessageNotification.getChannelId();
            if (TextUtils.isEmpty(channelId)) {
                channelId = getString(R.string.optics_planet_notifications_channel_id);
            }
            String title = remoteMessageNotification.getTitle();
            // Only this path falls back to the title resource; a data message without a title
            // falls back to the app name inside getNotification.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.optics_planet);
            }
            getNotification(title,
                    remoteMessageNotification.getBody(),
                    remoteMessageNotification.getImageUrl() != null ? remoteMessageNotification.getImageUrl().toString() : null,
                    null,
                    channelId, uri
            ).subscribe(this::displayNotification);
        } else {
            super.onMessageReceived(remoteMessage);
        }
    }

    private void displayNotification(Notification notification) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        long now = new Date().getTime();
        // The id is the current time in whole seconds, reduced modulo Integer.MAX_VALUE to fit an
        // int. At now = 5,000,123 ms the id is 5000, and a second message at 5,000,900 ms also
        // gets 5000, replacing the first notification.
        int notificationId = (int) (((now / 1000L) % Integer.MAX_VALUE));
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    private Observable<Notification> getNotification(String title,
                                                     String text,
                                                     String imageUrl,
                                                     String deepLinkUrl,
                                                     String channelId,
                                                     Uri uri) {
        // Without a deep-link URL the intent only opens the splash activity; with one it becomes
        // an ACTION_VIEW intent carrying the parsed URL as its data.
        Intent launcherIntent = new Intent(getApplicationContext(), DeepLinkSplashScreenActivity.class);
        if (deepLinkUrl != null) {
            launcherIntent.setAction(Intent.ACTION_VIEW);
            launcherIntent.setData(Uri.parse(deepLinkUrl));
        }
        // PendingIntents with the same request code, component, action and data count as the same
        // one, so FLAG_UPDATE_CURRENT updates it in place, and every notification without a URL
        // shares a single PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), 1, launcherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The channel id also serves as the group key, so notifications from one channel are
        // bundled together; an empty title becomes the app name.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_op_notification)
                .setColor(Color.argb(255, 34, 102, 187))
                .setContentTitle(TextUtils.isEmpty(title) ?
                        getApplicationContext().getString(R.string.app_name) : title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setGroup(channelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLights(Color.argb(255, 34, 102, 187), 1000, 1000)
                .setSound(uri)
                .setVibrate(new long[]{0, 100, 100, 100, 0});
        // With an image URL the emission waits for the picture load. Ready, cleared and failed
        // loads each emit the built notification, but only a ready load adds the picture, so a
        // failed download still shows the text.
        if (!TextUtils.isEmpty(imageUrl)) {
            return Observable.create(subscriber -> mPicturesManager.loadNotificationIcon(
                    new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // BigPictureStyle replaces the BigTextStyle set above, and
                            // bigLargeIcon(null) hides the large icon while the notification is
                            // expanded.
                            builder.setLargeIcon(resource)
                                    .setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(resource)
                                            .bigLargeIcon((Bitmap) null));
                            subscriber.onNext(builder.build());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            subscriber.onNext(builder.build());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            subscriber.onNext(builder.build());
                        }
                    },
                    imageUrl)
            );

        } else {
            return Observable.just(builder.build());
        }
    }

    /**
     * A stored token that differs from the new one is sent as an update, with errors swallowed and
     * the result ignored. Otherwise, whether no token is stored or the same one arrives again, the
     * token goes out as a first send. PREF_IS_NOTIFICATION_TOKEN_SENT then records the result, or
     * false on error.
     */
    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        String currentToken = mSharedPrefsDataStore.getString("PREF_TOKEN");
        if (currentToken != null && !currentToken.equals(newToken)) {
            mCommunicationRepository.updateToken(currentToken, newToken)
                    .doOnError(throwable -> {
                    })
                    .onErrorReturn(throwable -> true)
                    .subscribe(sent -> {
                    });
        } else {
            mCommunicationRepository.sendFirstToken(newToken)
                    .doOnError(throwable -> mSharedPrefsDataStore.setBoolean("PREF_IS_NOTIFICATION_TOKEN_SENT", false))
                    .onErrorReturn(throwable -> false)
                    .subscribe(sent -> {
                        mSharedPrefsDataStore.setBoolean("PREF_IS_NOTIFICATION_TOKEN_SENT", sent);
                    });
        }
        // The new token is stored at once, without waiting for either request, so the next call
        // compares against it.
        mSharedPrefsDataStore.setString("PREF_TOKEN", newToken);
    }

    /**
     * A blank URL does nothing. Otherwise a GET runs on AsyncTask's executor and getInputStream
     * waits for the response without reading the body. The connection is wrapped for Firebase
     * Performance Monitoring, and an IOException is only printed.
     */
    private void sendNotificationReceived(String url) {
        if (!TextUtils.isEmpty(url)) {
            AsyncTask.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    connection.connect();
                    connection.getInputStream();
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
