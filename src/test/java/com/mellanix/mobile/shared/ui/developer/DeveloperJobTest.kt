package com.mellanix.mobile.shared.ui.developer

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.ui.developer.activity.DeveloperActivity
import com.mellanix.mobile.shared.ui.developer.viewmodel.DeveloperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Job 39 (developer screen): its password gate and what the screen's view model switches. */
@RunWith(RobolectricTestRunner::class)
class DeveloperJobTest {

    @get:Rule
    val store = StoreRule()

    private val session get() = store.koin<OpSessionDataStore>().session()

    @Test
    fun aWrongPasswordKeepsTheScreenLocked() {
        ActivityScenario.launch<DeveloperActivity>(
            DeveloperActivity.newIntent(ApplicationProvider.getApplicationContext(), false)
        ).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                val password = activity.findViewById<EditText>(R.id.tv_password)
                password.setText("not the password")
                password.onEditorAction(EditorInfo.IME_ACTION_GO)
                shadowOf(Looper.getMainLooper()).idle()

                assertEquals("", password.text.toString())
                assertEquals(R.id.login, activity.navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun onTheDevelopersNetworkTheScreenOpensWithoutThePassword() {
        ActivityScenario.launch<DeveloperActivity>(
            DeveloperActivity.newIntent(ApplicationProvider.getApplicationContext(), true)
        ).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.developer, activity.navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun savingAnEndPointSwitchesTheSessionsApi() {
        val viewModel = store.koin<DeveloperViewModel>()
        val url = store.server.baseUrl() + "staging/"

        viewModel.saveEndPoint(DeveloperEndPoint("staging", url, true, 0L))

        assertEquals(true, store.await(viewModel.exit, viewModel))
        assertEquals(url, session.baseApiUrl)
        assertTrue(store.await(viewModel.endPoints, viewModel).any { it.url == url && it.selected })
    }

    @Test
    fun anImpersonationCodeSignsInAsTheCustomer() {
        val viewModel = store.koin<DeveloperViewModel>()

        viewModel.impersonation("IMP-424242")
        store.await(viewModel.impersonation, viewModel)

        assertTrue(session.isCustomerSession)
        assertTrue(session.impersonated)
    }
}
