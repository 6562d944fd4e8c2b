/*
 * Reads help-center content: the topic list, subtopics that match a search query or are marked
 * common, and the page content for a URL.
 */
package com.telvovel.opcart.commons.domain.repository.helpcenter

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.helpcenter.PageContent
import com.telvovel.opcart.commons.domain.model.helpcenter.Subtopic
import com.telvovel.opcart.commons.domain.model.helpcenter.Topic

interface HelpCenterRepository {

    suspend fun topics(): Resource<List<Topic>>

    suspend fun searchSubtopic(query: String): Resource<List<Subtopic>>

    suspend fun commonQuestions(): Resource<List<Subtopic>>

    /**
     * Page content is nullable, so a successful result may still carry nothing.
     */
    suspend fun pageContent(url: String): Resource<PageContent?>
}
