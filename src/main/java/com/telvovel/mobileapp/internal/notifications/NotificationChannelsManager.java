/*
 * Keeps the app's notification channels in step with a channel list served by the configuration
 * repository. prepareNotificationsChannels goes ahead only when the notification service exists
 * and no notification is showing. It removes one fixed-id channel if present, then subscribes to
 * the repository. When the list arrives, handleNotificationChannels replaces all local channels
 * with the server's if the server list is non-empty and leaves them alone if it is empty. In every
 * case it then makes sure the default channel named in the string resources exists, and
 * registerNotificationChannel gives each channel it creates the same sound, light, vibration,
 * badge and lock-screen settings.
 */
package com.telvovel.mobileapp.internal.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.domain.model.notification.Channel;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import java.util.List;

import javax.inject.Inject;

public class NotificationChannelsManager {

    private final Context mApplicationContext;

    private final OpConfigurationRepository mConfigurationRepository;

    @Inject
    public NotificationChannelsManager(Context applicationContext, OpConfigurationRepository configurationRepository) {
        this.mApplicationContext = applicationContext;
        this.mConfigurationRepository = configurationRepository;
    }

    public void prepareNotificationsChannels() {
        NotificationManager notificationManager = (NotificationManager) mApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A single active notification is enough to skip the whole run, so channels are never
        // deleted or recreated while notifications are on screen.
        if (notificationManager == null || notificationManager.getActiveNotifications().length > 0) {
            return;
        }
        // Channel ids are unique within the app, so the loop can stop at the first match.
        for (NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
            if ("optics_planet_notifications_channel_1_and_only".equals(notificationChannel.getId())) {
                notificationManager.deleteNotificationChannel("optics_planet_notifications_channel_1_and_only");
                break;
            }
        }
        // Channel setup goes on in handleNotificationChannels when the repository emits; the
        // repository reports a failed fetch as an empty list, not as an error.
        mConfigurationRepository.getNotificationChannels()
                .subscribe(this::handleNotificationChannels);
    }

    /**
     * Three cases follow. With no local channels, the server's channels are created. With local
     * channels and a non-empty server list, every local channel is deleted and the server's are
     * created, so local [a, b] with server [c] ends as [c]. With an empty server list, local
     * channels stay as they are.
     */
    private void handleNotificationChannels(List<Channel> channels) {
        NotificationManager notificationManager = (NotificationManager) mApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
        boolean noNotificationChannels = notificationChannels.isEmpty();
        boolean noServerNotificationChannels = channels.isEmpty();

        if (noNotificationChannels) {
            if (!noServerNotificationChannels) {
                for (Channel serverChannel : channels) {
                    registerNotificationChannel(notificationManager, serverChannel.getChannelId(), serverChannel.getChannelName(), serverChannel.getChannelDescription());
                }
            }
        } else if (!noServerNotificationChannels) {
            for (NotificationChannel notificationChannel : notificationChannels) {
                // This also removes the default channel; the check below recreates it when the
                // server list did not include its id.
                notificationManager.deleteNotificationChannel(notificationChannel.getId());
            }
            for (Channel serverChannel : channels) {
                registerNotificationChannel(notificationManager, serverChannel.getChannelId(), serverChannel.getChannelName(), serverChannel.getChannelDescription());
            }
        }

        // The channels are read again here, so this check sees them as they stand after any
        // deletion and replacement above.
        for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
            if (mApplicationContext.getString(R.string.optics_planet_notifications_channel_id)
                    .equals(channel.getId())) {
                return;
            }
        }

        // The description is null, so registerNotificationChannel leaves this channel without one.
        registerNotificationChannel(notificationManager,
                mApplicationContext.getString(R.string.optics_planet_notifications_channel_id),
                mApplicationContext.getString(R.string.optics_planet_notifications_channel_name),
                null);

    }

    private void registerNotificationChannel(NotificationManager manager,
                                             String channelId,
                                             String channelName,
                                             String channelDescription) {

        NotificationChannel notificationChannel = new NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        // A null or empty description is skipped rather than set.
        if (!TextUtils.isEmpty(channelDescription)) {
            notificationChannel.setDescription(channelDescription);
        }

        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.argb(255, 34, 102, 187));
        notificationChannel.enableVibration(true);
        // Android reads the array as alternating off and on durations in milliseconds, giving two
        // 100 ms buzzes separated by a 100 ms gap.
        notificationChannel.setVibrationPattern(new long[]{0, 100, 100, 100, 0});
        notificationChannel.setShowBadge(true);
        notificationChannel.setSound(defaultUri,
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build());
        // VISIBILITY_PRIVATE shows on a secure lock screen that a notification arrived but hides
        // its content.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(notificationChannel);
    }

}
