/*
 * Submits contact-us and bug-report forms and fetches the contact topic list, running each API
 * call inside `session { }`, which the class gets by delegating SessionStrategyFactory to the
 * injected factory. Each submit method builds a list of name-value pairs, picks a path with a
 * signed-in or guest segment, and calls ApiDataStore. The Resource is then mapped: the topic call
 * through toTopics, and every submit to true.
 */
package com.telvovel.opcart.commons.data.repository.feedback

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.ContactUs
import com.telvovel.opcart.commons.legacy.models.FeedBackForm
import com.telvovel.opcart.commons.utility.keyList
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import javax.inject.Inject

/**
 * Holds no state of its own beyond the two injected dependencies, so each call is independent.
 */
internal class FormsRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : FormsRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun getContactUsTopics(): Resource<List<String>> {
        return session {
            api.get("/api/0.4/forms/me/contact_us/topics")
        }.map { it.toTopics() }
    }

    override suspend fun postContactUsForm(
        contactUs: ContactUs,
        isAuthorized: Boolean,
        referralUrl: String,
        isPersonalInfoTopic: Boolean
    ): Resource<Boolean> {
        // The message and additional information are joined with no separator, so "Hello" and
        // "world" are sent as "Helloworld".
        val fields = mutableListOf(
            "op_contact_form[question]" to (contactUs.message + contactUs.additionalInformation),
            "op_contact_form[topic]" to contactUs.topic
        )

        // Contact details are sent for guests, and also for signed-in users when the topic is a
        // personal-info one; other signed-in posts omit them.
        if (!isAuthorized || isPersonalInfoTopic) {
            fields += listOf(
                "op_contact_form[email]" to contactUs.email,
                "op_contact_form[username]" to contactUs.name,
                "op_contact_form[phone]" to contactUs.contactPhone
            )
        }

        // Path segment selecting the signed-in or guest form endpoint
        val authHeader = if (isAuthorized) "me" else "guest"
        // The explicit form-urlencoded content type is set only on this request; the bug report
        // posts pass no headers.
        val headers = listOf(
            "content-type" to "application/x-www-form-urlencoded"
        )

        return session {
            api.post(
                "/api/0.5/forms/$authHeader/contact_us",
                parameters = fields,
                headers = headers
            )
        }.map { true }
    }

    override suspend fun postFeedbackForm(
        feedBackForm: FeedBackForm,
        bitmapStream: InputStream?,
        filename: String,
        isAuthorized: Boolean,
        referralUrl: String
    ): Resource<Boolean> {

        // Unlike the contact form, the referral URL is always included here.
        val fields = mutableListOf(
            "op_bug_report_form[topic]" to feedBackForm.topic,
            "op_bug_report_form[problem]" to (feedBackForm.problem + feedBackForm.additionalInformation),
            "referral_url" to referralUrl
        )

        // Guests must identify themselves; signed-in users send no contact fields.
        if (!isAuthorized) {
            fields += listOf(
                "op_bug_report_form[email]" to feedBackForm.email,
                "op_bug_report_form[phone]" to feedBackForm.phone,
                "op_bug_report_form[username]" to feedBackForm.name
            )
        }

        // Path segment selecting the signed-in or guest form endpoint
        val authHeader = if (isAuthorized) "me" else "guest"

        // Without an image the form goes out as a plain post; with one it is streamed as a file
        // upload under the attachment field.
        if (bitmapStream == null) {
            return session {
                api.post(
                    "/api/0.5/forms/$authHeader/bug_report",
                    fields
                )
            }.map { true }
        }

        return session {
            api.uploadStream(
                "/api/0.5/forms/$authHeader/bug_report",
                fields,
                stream = bitmapStream,
                fieldName = "op_bug_report_form[attachment]",
                filename = filename
            )
        }.map { true }
    }

    override suspend fun postDvorFeedbackForm(feedBackForm: FeedBackForm): Resource<Boolean> {
        // Because `to` binds looser than `+`, the whole "problem additional" string, joined by a
        // space, becomes the problem value.
        val fields = listOf(
            "dvor_bug_report_form[topic]" to feedBackForm.topic,
            "dvor_bug_report_form[problem]" to feedBackForm.problem + " " + feedBackForm.additionalInformation
        )

        return session {
            api.upload(
                path = "/api/0.4/forms/me/bug_report",
                parameters = fields,
                file = feedBackForm.typedFile?.file(),
                fileFieldName = "dvor_bug_report_form[attachment]"
            )
        }.map { true }
    }
}

/**
 * Returns the key names of the "topics" object; the result is empty if the stream does not parse
 * to JSON or has no "topics" object.
 */
internal fun InputStream.toTopics(): List<String> =
    toJsonObject()?.optJSONObject("topics")?.keyList() ?: emptyList()
