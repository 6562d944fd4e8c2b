/*
 * Sends the feedback and contact-us forms and reads the contact topics, each through a suspend
 * call that returns a Resource.
 */
package com.telvovel.opcart.commons.domain.repository.feedback

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.ContactUs
import com.telvovel.opcart.commons.legacy.models.FeedBackForm
import java.io.InputStream

interface FormsRepository {

    /**
     * The image stream is nullable while filename is not, so a name is still passed when there is
     * no image.
     */
    suspend fun postFeedbackForm(
        feedBackForm: FeedBackForm,
        bitmapStream: InputStream?,
        filename: String,
        isAuthorized: Boolean,
        referralUrl: String
    ): Resource<Boolean>

    suspend fun postDvorFeedbackForm(feedBackForm: FeedBackForm): Resource<Boolean>

    suspend fun getContactUsTopics(): Resource<List<String>>

    suspend fun postContactUsForm(
        contactUs: ContactUs,
        isAuthorized: Boolean,
        referralUrl: String,
        isPersonalInfoTopic: Boolean
    ): Resource<Boolean>
}
