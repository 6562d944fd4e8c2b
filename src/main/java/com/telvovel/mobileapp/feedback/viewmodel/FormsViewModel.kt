/*
 * Backs the feedback and contact us forms by calling FormsRepository and exposing each result as
 * LiveData. An optional bitmap is held in the view model through setBitmap and removeBitmap, then
 * streamed with the feedback form when it is posted. postFeedbackForm reports progress through the
 * inherited loading LiveData and failures through the inherited error LiveData. The other calls go
 * through the inherited resource builder.
 */
package com.telvovel.mobileapp.feedback.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.utils.inputStream
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository
import com.telvovel.opcart.commons.legacy.models.ContactUs
import com.telvovel.opcart.commons.legacy.models.FeedBackForm

import kotlinx.coroutines.CoroutineDispatcher

class FormsViewModel(
        coroutineDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigRepository,
        private val formsRepository: FormsRepository
) : BaseViewModelKt(coroutineDispatcher, configurationRepository) {

    fun contactUsTopics(): LiveData<List<String>> = resource {
        formsRepository.getContactUsTopics()
    }

    private var filename: String? = null
    /**
     * Kept between calls, so an image set once is attached to every later feedback post until
     * removeBitmap clears it.
     */
    private var bitmap: Bitmap? = null

    fun postFeedbackForm(
            feedBackForm: FeedBackForm,
            isAuthorized: Boolean,
            referralUrl: String?
    ): LiveData<Boolean> = liveData(coroutineContext) {
        // Loading is raised before the bitmap is encoded, so encoding time counts as loading too.
        loading.postValue(true)
        // Null when no bitmap is set, so the form is posted without an attachment.
        val inputStream = bitmap?.inputStream()
        try {
            // Success emits the repository's Boolean. Failure posts the exception to error and
            // emits nothing, so the returned LiveData stays empty. Loading is ignored.
            when (val result = formsRepository.postFeedbackForm(
                    feedBackForm = feedBackForm,
                    bitmapStream = inputStream,
                    filename = "test.png",
                    isAuthorized = isAuthorized,
                    referralUrl = referralUrl.orEmpty()
            )) {
                is Resource.Success -> emit(result.value)
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Loading -> Unit
            }
        } finally {
            // Runs even if the repository call throws, so the stream is always closed.
            inputStream?.close()
        }
        loading.postValue(false)
    }

    fun postContactUsForm(
            contactUs: ContactUs,
            isAuthorized: Boolean,
            referralUrl: String?,
            isPersonalInfoTopic: Boolean
    ): LiveData<Boolean> = resource {
        formsRepository.postContactUsForm(
                contactUs = contactUs,
                isAuthorized = isAuthorized,
                referralUrl = referralUrl.orEmpty(),
                isPersonalInfoTopic = isPersonalInfoTopic
        )
    }

    /**
     * Clears both fields together so a later post carries no attachment.
     */
    fun removeBitmap() {
        filename = null
        bitmap = null
    }

    fun setBitmap(bitmap: Bitmap, name: String?) {
        filename = name
        this.bitmap = bitmap
    }

}
