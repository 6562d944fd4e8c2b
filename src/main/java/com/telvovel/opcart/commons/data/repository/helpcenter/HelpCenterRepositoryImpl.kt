/*
 * Fetches help-center data: each of the four methods issues a GET on a path under
 * /iv-api/0.5/help-center inside session, then turns the raw reply into domain models with
 * Resource.map and a mapper from the helpcenter model package. The session helper is reached
 * through the SessionStrategyFactory interface, which this class implements by delegating to the
 * injected sessionFactory.
 */
package com.telvovel.opcart.commons.data.repository.helpcenter

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.model.helpcenter.PageContent
import com.telvovel.opcart.commons.domain.model.helpcenter.Subtopic
import com.telvovel.opcart.commons.domain.model.helpcenter.Topic
import com.telvovel.opcart.commons.domain.model.helpcenter.commonQuestionsToSubtopics
import com.telvovel.opcart.commons.domain.model.helpcenter.searchToSubtopics
import com.telvovel.opcart.commons.domain.model.helpcenter.toPageContent
import com.telvovel.opcart.commons.domain.model.helpcenter.toTopics
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory

import javax.inject.Inject

/**
 * Kotlin's "by sessionFactory" forwards every SessionStrategyFactory member to the injected
 * instance, so the class adds only the help-center calls.
 */
internal class HelpCenterRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory,
) : HelpCenterRepository,
    SessionStrategyFactory by sessionFactory {

    override suspend fun topics(): Resource<List<Topic>> {
        return session {
            api.get("/iv-api/0.5/help-center/index")
        }.map {
            it.toTopics()
        }
    }

    override suspend fun searchSubtopic(query: String): Resource<List<Subtopic>> {
        return session {
            // The search text goes as the single query parameter _iv_query, not in the path.
            api.get(
                "/iv-api/0.5/help-center/search",
                listOf("_iv_query" to query),
            )
        }.map {
            // This mapper differs from the one in commonQuestions, although both produce
            // List<Subtopic>.
            it.searchToSubtopics()
        }
    }

    override suspend fun commonQuestions(): Resource<List<Subtopic>> {
        return session {
            api.get("/iv-api/0.5/help-center/common-questions/helpcenter/10")
        }.map {
            it.commonQuestionsToSubtopics()
        }
    }

    /**
     * The Resource may hold a null PageContent, so callers must handle that case.
     */
    override suspend fun pageContent(url: String): Resource<PageContent?> {
        return session {
            // The url is appended as it stands, so url "faq/returns" requests
            // /iv-api/0.5/help-center/faq/returns.
            api.get("/iv-api/0.5/help-center/${url}")
        }.map {
            it.toPageContent()
        }
    }
}
