package com.telvovel.mobileapp.foid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.checkout.checkoutAsJane
import com.telvovel.mobileapp.checkout.step
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 16: the ID documents for a restricted order, uploaded from the checkout review (UploadFirearmOwnerIdDialog). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoidJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** Taps [button] and answers the picker it opens with a photo from the gallery. */
    private fun CheckoutActivity.pickPhoto(dialog: View, button: Int, name: String) {
        dialog.findViewById<View>(button).performClick()
        val photo = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("photos").toFile(), "$name.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.settle()
    }

    @Test
    fun ammunitionShippedToIllinoisGetsTheDocumentsUploaded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Jane's preferred address is in Chicago; the store asks for documents for ammunition shipped to Illinois
        val checkout = app.checkoutAsJane("IL-22LR-50")
        val review = checkout.step(app, "ReviewCheckoutFragment")
        app.until("the documents warning") { review.findViewById<View>(R.id.firearmOwnersIdWarningView).isVisible }

        review.findViewById<View>(R.id.attachDocumentsButton).performClick()
        val dialog = checkout.step(app, "UploadFirearmOwnerIdDialog")
        checkout.pickPhoto(dialog, R.id.selectFoidCardButton, "foid")
        checkout.pickPhoto(dialog, R.id.selectIdCardButton, "id")
        dialog.findViewById<View>(R.id.submitDocuments).performClick()

        app.until("the documents accepted") { review.findViewById<View>(R.id.firearmOwnersIdSuccessView).isVisible }
        val cartId = app.server.store().carts.values.first { it.customerUuid != null }.id
        assertEquals(listOf("FOID_CCL", "STATE_ID"), J.strings(J.o(app.server.store().data, "documents"), cartId).sorted())
    }
}
