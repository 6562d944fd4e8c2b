/*
 * Runs the restricted-order document upload end to end and checks the document types the server
 * recorded for the signed-in cart. The flow goes through a cart built from an add-to-cart extra,
 * sign-in, the checkout review and the upload dialog. Each test calls toTheDocuments first,
 * because it launches the app and leaves the upload dialog open. pickPhoto is an extension on the
 * returned CheckoutActivity because it answers that activity's pending picker result. Permissions
 * are granted on the application before the flow starts. The second test leaves the camera out so
 * that the denial path is taken.
 */
package com.telvovel.mobileapp.foid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.checkoutFrom
import com.app.telvovel.signIn
import com.app.telvovel.step
import com.app.telvovel.tapOn
import com.app.telvovel.textView
import com.app.telvovel.waitFor
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/**
 * The ID documents of a restricted order, uploaded from the checkout review's "Attach
 * documents" (UploadFirearmOwnerIdDialog), signed in through the app's dialogs with native graphics.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoidJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** Taps [button] (a card's "Choose photo") and answers the picker it opens with a photo from the gallery. */
    private fun CheckoutActivity.pickPhoto(button: Int, name: String) {
        // The tap is what starts the picker, so it must come before nextStartedActivityForResult
        // is read.
        app.tapOn(step(app, "UploadFirearmOwnerIdDialog").findViewById(button))
        // A real PNG file is written so the Uri handed back points at a readable image.
        // createIfNotExists lets both picks share the photos folder.
        val photo = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("photos").toFile(), "$name.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker intent's request code is echoed back with RESULT_OK and the file's Uri, as
        // the system picker would answer.
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Either card's clear button appearing means an image was accepted, so one wait serves
        // both the foid and the id picks.
        app.until("the $name picture") { Screen.views().any { it.id == R.id.foidCardImageClear || it.id == R.id.idCardImageClear } }
        app.settle()
    }

    /** Opens the checkout review's "Attach documents" for the ammunition, signed in as Jane. */
    private fun toTheDocuments(): CheckoutActivity {
        app.launch()
        // the store's add-to-cart link for the ammunition (IL-22LR-50), as the app opens it
        val cart = app.open(ShoppingCartActivityKt::class.java, Intent()
            .putExtra(ShoppingCartActivityKt.EXTRA_ADD_TO_CART, """[{"Variant":"IL-22LR-50","Quantity":1}]"""))
        app.waitFor("Ironline .22 LR Target Rounds, 50 Count")
        // Jane's preferred address is in Chicago: the store asks for documents for ammunition shipped to Illinois
        app.signIn(from = cart)
        val checkout = app.checkoutFrom(cart)
        val review = checkout.step(app, "ReviewCheckoutFragment")
        // The Attach documents text is searched for inside the warning view, so the review must
        // show that warning for the tap to happen.
        app.tapOn(textView(review.findViewById(R.id.firearmOwnersIdWarningView), checkout.getString(R.string.attach_documents)))
        return checkout
    }

    @Test
    fun ammunitionShippedToIllinoisGetsTheDocumentsUploaded() {
        // Camera and storage are both granted, so the first Choose photo tap goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val checkout = toTheDocuments()

        checkout.step(app, "UploadFirearmOwnerIdDialog")
        checkout.pickPhoto(R.id.selectFoidCardButton, "foid")
        checkout.pickPhoto(R.id.selectIdCardButton, "id")
        app.tapOn(checkout.step(app, "UploadFirearmOwnerIdDialog").findViewById(R.id.submitDocuments))

        app.waitFor(checkout.getString(R.string.documents_submitted))
        // The cart with a customerUuid is taken as the signed-in one, and its id keys the stored
        // document list.
        val cartId = app.server.store().carts.values.first { it.customerUuid != null }.id
        // Sorted so the check does not depend on upload order; there is one entry per card.
        assertEquals(listOf("FOID_CCL", "STATE_ID"), J.strings(J.o(app.server.store().data, "documents"), cartId).sorted())
        Screen.tap(checkout.getString(R.string.ok))
        app.settle()
        // After OK, the review reports the documents as attached.
        assertTrue(Screen.texts().contains(checkout.getString(R.string.documents_attached)))
    }

    /** She refuses the camera on her first "Choose photo"; the next tap opens the picker and takes her gallery photo. */
    @Test
    fun aCustomerWhoRefusesTheCameraPicksTheDocumentFromTheGallery() {
        // Only storage is granted, so the camera is asked for on the first tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val checkout = toTheDocuments()

        // the first tap asks for the camera, and she refuses
        app.tapOn(checkout.step(app, "UploadFirearmOwnerIdDialog").findViewById(R.id.selectFoidCardButton))
        // The last permission request must be for the camera alone.
        val asked = shadowOf(checkout).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is fed straight to the activity, as the system would do after the user
        // refuses.
        checkout.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.settle()

        // the next tap opens the picker, and her gallery photo is shown
        checkout.pickPhoto(R.id.selectFoidCardButton, "foid")
    }
}
