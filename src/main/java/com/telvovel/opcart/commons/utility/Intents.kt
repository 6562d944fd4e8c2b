package com.telvovel.opcart.commons.utility

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.ShareCompat

private const val TAG = "Intents"

/**
 * Starts a chooser for a plain text share intent, handling ActivityNotFoundException
 *
 * @param launchingActivity Activity doing the launching
 * @param text              Text to be shared
 */
@JvmName("startPlainTextShareActivity")
fun startPlainTextShareActivity(launchingActivity: Activity, text: CharSequence) {
    val intent = plainTextShareIntent(launchingActivity, text)
    return safeStartActivity(launchingActivity, intent)
}

/**
 * Starts an ACTION_SENDTO intent for an email
 *
 * @param context [Context]
 * @param email   Email address to whom the message will be sent
 * @param subject Subject of the email
 */
@JvmName("startEmailActivity")
fun startEmailActivity(context: Context, email: String, subject: String?) {
    val intent = emailIntent(email, subject)
    return safeStartActivity(context, intent)
}

fun plainTextShareIntent(launchingActivity: Activity, text: CharSequence): Intent =
    ShareCompat.IntentBuilder.from(launchingActivity).setType("text/plain").setText(text).createChooserIntent()

fun emailIntent(email: String, subject: String?): Intent =
    Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

/**
 * Logs and ignores the failure when no activity can handle the intent, so callers get no signal
 * that nothing was launched.
 */
fun safeStartActivity(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e(TAG, e.message ?: "", e)
    }
}
