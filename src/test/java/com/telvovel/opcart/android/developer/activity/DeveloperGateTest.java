/*
 * Runs DeveloperActivity under a bare test Application whose injector fills everything in by hand.
 * It gives a null session, new subscription and loading managers, and a fragment injector that
 * knows only DeveloperLoginFragment and gives it a new Encryption. The test types a wrong password
 * and sends the keyboard's Go action. It then checks that the field is cleared, no endpoint list
 * fragment is added and the login fragment stays.
 */
package com.telvovel.opcart.android.developer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.activity.BaseActivity_MembersInjector;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.activity.ProgressActivity_MembersInjector;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;
import com.telvovel.opcart.android.developer.fragment.DeveloperLoginFragment;
import com.telvovel.opcart.android.developer.fragment.DeveloperLoginFragment_MembersInjector;
import com.telvovel.opcart.android.developer.fragment.EndpointListFragment;
import com.telvovel.opcart.commons.encrypt.Encryption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * The developer endpoint screens open on the password step; a wrong password leaves the
 * endpoint list locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeveloperGateTest.App.class)
public class DeveloperGateTest {

    /** Injects what ActivityBuilder/FragmentBuilder would: the activity's managers and the login step's Encryption. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public void onCreate() {
            super.onCreate();
            // as the manifest's FirebaseInitProvider does when the app starts
            FirebaseApp.initializeApp(this);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Every instance handed in is cast to ProgressActivity, so injecting anything else, a
            // fragment for example, throws ClassCastException. Fragments go through the dispatcher
            // built below instead.
            return instance -> {
                ProgressActivity activity = (ProgressActivity) instance;
                // The session is injected as null, so any path this test reaches that reads it
                // would fail.
                BaseActivity_MembersInjector.injectMApplicationSession(activity, null);
                ProgressActivity_MembersInjector.injectSubscriptionsManager(activity, new SubscriptionsManagerImpl());
                ProgressActivity_MembersInjector.injectLoadingManager(activity, new LoadingManagerImpl(activity));
                // The factory ignores the fragment it is given and returns an injector that sets a
                // fresh Encryption on each fragment injected. The cast gives the lambda its target
                // type.
                Provider<AndroidInjector.Factory<?>> login = () -> (AndroidInjector.Factory<DeveloperLoginFragment>) fragment ->
                        f -> DeveloperLoginFragment_MembersInjector.injectEncryption(f, new Encryption());
                // Keyed by class only, with no string keys; a fragment of any other class has no
                // factory, and DispatchingAndroidInjector rejects it with an exception.
                DispatchingAndroidInjector<Object> fragments = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(DeveloperLoginFragment.class, login), Collections.emptyMap());
                // DaggerAppCompatActivity hands this dispatcher to its fragments when they ask to
                // be injected.
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragments);
            };
        }
    }

    @Test
    public void wrongPasswordKeepsTheEndpointsLocked() {
        DeveloperActivity activity = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // Idling the main looper runs the pending fragment transactions, so the login fragment can
        // be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DeveloperLoginFragment.TAG));

        EditText password = activity.findViewById(R.id.tv_password);
        password.setText("not-the-password");
        // onEditorAction calls the field's editor action listener as the Go key would; the text is
        // set first so the listener sees it.
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();

        // The rejected password is cleared from the field rather than left in place.
        assertEquals("", password.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EndpointListFragment.TAG));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DeveloperLoginFragment.TAG));
    }
}
