/*
 * Keeps up to two picked bitmaps, checks them against what a caller requires, and uploads them one
 * at a time in a coroutine. Progress goes through the inherited loading and error values, and
 * success reaches observers as a one-shot Event from onComplete. Nothing is uploaded until
 * submitDocuments is called.
 */
package com.telvovel.mobileapp.foid.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.utils.inputStream
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val STATE_ID = "STATE_ID"
private const val FOID_CCL = "FOID_CCL"

/**
 * Holds the picked document images and uploads them: to the current checkout when no order number
 * is given, else to that order.
 */
class FoidViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    configurationRepository: ConfigRepository,
    private val checkoutRepository: CheckoutRepository,
    private val customerRepository: CustomerRepository
) : BaseViewModelKt(coroutineDispatcher, configurationRepository) {

    var foidCardBitmap: Bitmap? = null

    var idCardBitmap: Bitmap? = null

    private val complete = MutableLiveData<Event<Boolean>>()

    fun onComplete(): LiveData<Event<Boolean>> = complete

    /**
     * A slot that is not required always passes; for example, idCardRequired=true and
     * foidCardRequired=false with only idCardBitmap set gives true.
     */
    fun imagesPicked(idCardRequired: Boolean, foidCardRequired: Boolean): Boolean =
        (!idCardRequired || idCardBitmap != null) && (!foidCardRequired || foidCardBitmap != null)

    fun submitDocuments(orderNumber: String?) {
        // Captured before launching, so bitmaps replaced after this call do not change the batch;
        // the state ID goes first, and with neither picked the list is empty and completion is
        // posted at once.
        val documents = listOfNotNull(
            idCardBitmap?.let { STATE_ID to it },
            foidCardBitmap?.let { FOID_CCL to it }
        )
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            for ((documentType, bitmap) in documents) {
                val document = bitmap.inputStream()
                val result = if (orderNumber == null) {
                    checkoutRepository.uploadDocument(documentType, document)
                } else {
                    customerRepository.uploadDocument(documentType, document, orderNumber)
                }
                // Stops at the first failure: documents already uploaded stay uploaded, and
                // complete is not posted.
                if (result is Resource.Failure) {
                    error.postValue(result.exception)
                    loading.postValue(false)
                    return@launch
                }
            }
            // Completion is posted from the main dispatcher, before loading is cleared.
            withContext(mainDispatcher) {
                complete.postValue(Event(true))
            }
            loading.postValue(false)
        }
    }
}
