/*
 * Drives the Facebook sign-up and account-link flows end to end. device prepares a device the SDK
 * accepts. Each test taps "Continue with Facebook" and takes the app's Facebook screen from
 * follow(). facebookAnswers then plays the SDK's login activity and the Facebook app's reply by
 * hand, using requestOf to pick the started-for-result intents off the Robolectric shadows.
 * Outcomes are checked in the window through Screen and in app.server's store through
 * customerByEmail.
 */
package com.mellanix.mobile.shared.ui.facebook

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Base64
import androidx.core.os.bundleOf
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.PASSWORD
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.openSideMenu
import com.app.telvovel.type
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild

/**
 * Signing up with Facebook from the login dialog (a new account, or the store account of the
 * Facebook email linked with its password). The Facebook SDK's own login runs; the
 * device's Facebook app is the test's to play (an emulator build with the app installed): it answers
 * the SDK's request with an access token of store-data.json's facebook_users.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FacebookJobTest {
    private val app = StoreApp()

    @Before
    fun device() {
        // an emulator build of the app (the SDK trusts the Facebook app there) with the Facebook app installed
        ShadowBuild.setBrand("generic")
        val context = RuntimeEnvironment.getApplication()
        // The debuggable flag is ORed in, so the application's other flags stay set.
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // This registers the ProxyAuth activity of com.facebook.katana, which is the target
        // requestOf(sdk, FACEBOOK_APP) later matches by package.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(FACEBOOK_APP, "$FACEBOOK_APP.ProxyAuth"))
    }

    @After
    fun stop() = app.stop()

    /** The request for result that [activity] started for [target] (a class name or a package). */
    private fun requestOf(activity: Activity, target: String): Intent {
        // Pops the activity's started-for-result intents in order and skips those for other
        // components, until one's class name or package equals target. Skipped requests are
        // consumed and cannot be found again. Once the queue is empty,
        // nextStartedActivityForResult gives null and the test fails with the target's name.
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: error("no request for $target")
            if (next.intent.component?.let { it.className == target || it.packageName == target } == true) return next.intent
        }
    }

    /**
     * The SDK's login screen runs (started for result by the app's Facebook screen); it asks the Facebook
     * app, which answers as the signed-in Facebook [user] with the token the store knows; its result goes
     * back to the app's screen.
     */
    private fun facebookAnswers(appScreen: Activity, token: String, user: String) {
        val login = requestOf(appScreen, "com.facebook.FacebookActivity")
        // The SDK's FacebookActivity is built from the app's own request intent and given the app
        // screen as its caller, so the result it sets can be carried back to that screen below.
        val sdk = Robolectric.buildActivity(com.facebook.FacebookActivity::class.java, login)
        shadowOf(sdk.get()).setCallingActivity(appScreen.componentName)
        // setup runs the activity's create, start and resume; settling then lets it start its
        // request to the Facebook app.
        sdk.setup()
        app.settle()
        val proxyAuth = requestOf(sdk.get(), FACEBOOK_APP)
        // The signed request is "sig." followed by the Base64 of the JSON holding the user id. For
        // fb-10002 the JSON is {"user_id":"fb-10002"}, and NO_WRAP keeps the encoding free of line
        // breaks.
        val signedRequest = "sig." + Base64.encodeToString("{\"user_id\":\"$user\"}".toByteArray(), Base64.NO_WRAP)
        shadowOf(sdk.get()).receiveResult(proxyAuth, Activity.RESULT_OK, Intent().putExtras(bundleOf(
            "access_token" to token, "expires_in" to "5184000", "signed_request" to signedRequest,
            "granted_scopes" to "public_profile,email", "graph_domain" to "facebook")))
        app.settle()
        // Once the SDK activity has handled the reply, its result code and intent are passed on as
        // the result of the app screen's login request. Only after that is the SDK activity
        // paused, stopped and destroyed.
        shadowOf(appScreen).receiveResult(login, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
        sdk.pause().stop().destroy()
        app.settle()
    }

    @Test
    fun aNewFacebookUserSetsAPasswordAndIsSignedIn() {
        app.home()
        app.openSideMenu()
        Screen.tap("Sign in")
        app.settle()
        Screen.tap("Continue with Facebook")
        val facebookScreen = app.follow()!!

        // This token and id pair belong to a Facebook user whose email has no store account yet,
        // so the store creates one at the login.
        facebookAnswers(facebookScreen, "fb-token-sam", "fb-10002")
        // the store made the account at the login; the app asks for its password
        app.waitFor("Retype password")
        app.type(R.id.password, "Password123")
        app.type(R.id.retypePassword, "Password123")
        Screen.tap("Create account")
        app.waitFor(facebookScreen.getString(R.string.register_success))

        val sam = app.server.store().customerByEmail("sam.rivers@example.com")
        // The store's record for the new customer must hold the Facebook provider, this user's id
        // and the password typed twice above, read in that field order.
        assertEquals(listOf("facebook", "fb-10002", "Password123"), listOf("provider", "provider_id", "password").map { sam[it].asString })
        // The new customer's customerUuid must appear among the values of the store's keys map.
        assertTrue(app.server.store().keys.values.contains(sam["customerUuid"].asString))
    }

    @Test
    fun aFacebookUserWithAStoreAccountLinksItWithItsPassword() {
        app.home()
        // Kept local so both attempts take the same path from the side menu; it returns the
        // Facebook screen, which is used to read the app's strings.
        fun continueWithFacebook(password: String): Activity {
            app.openSideMenu()
            Screen.tap("Sign in")
            app.settle()
            Screen.tap("Continue with Facebook")
            val facebookScreen = app.follow()!!
            // Jane's email has a store account: the app asks for its password to link the two
            facebookAnswers(facebookScreen, "fb-token-jane", "fb-10001")
            app.waitFor("Already registered")
            app.type(R.id.password, password)
            Screen.tap("Connect with Facebook")
            return facebookScreen
        }

        // A wrong password must change nothing: after backing out, the side menu still offers Sign
        // in, and the account has no provider_id, for which Gson's get gives null.
        continueWithFacebook("Wrong123!")
        app.waitFor("The current password is not correct.")
        app.back()
        app.openSideMenu()
        assertTrue(Screen.texts().contains("Sign in"))
        assertEquals(null, app.server.store().customerByEmail(EMAIL)["provider_id"])

        // With the right PASSWORD, the same path signs in and links fb-10001 to the existing
        // account.
        val facebookScreen = continueWithFacebook(PASSWORD)
        app.waitFor(facebookScreen.getString(R.string.login_success))
        app.back()
        app.openSideMenu()
        app.waitFor("Hi, Jane Doe")
        assertEquals("fb-10001", app.server.store().customerByEmail(EMAIL)["provider_id"].asString)
    }

    companion object {
        const val FACEBOOK_APP = "com.facebook.katana"
    }
}
