/*
 * Reads and writes product questions and answers through the session-aware helper of
 * OpBaseApiRepository. Each method wraps one data-store call with the API key and user agent taken
 * from the session argument. It then keeps only the newest item under backpressure, retries
 * failures via RetryWithDelay.defaultRetry, and maps the response. List reads go through injected
 * JSON mappers, while each write or report maps a successful response to true. The mappers arrive
 * by field injection after construction, so methods that use them need a fully injected instance.
 */
package com.telvovel.opcart.commons.data.repository;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.catalog.AnswerJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.AnswersFeedbackJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.QuestionsInfoJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.model.catalog.AnswersInfo;
import com.telvovel.opcart.commons.domain.model.catalog.QuestionsInfo;
import com.telvovel.opcart.commons.domain.net.OpQnAApi;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class OpQnARepositoryImpl extends OpBaseApiRepository<OpQnAApi> implements OpQnARepository {

    /**
     * These fields stay null until field injection runs; with only the constructor called,
     * getQuestionsList, getAnswersList and getAnswersFeedback cannot map their responses.
     */
    @Inject QuestionsInfoJsonMapper mQuestionsInfoJsonMapper;
    @Inject AnswerJsonMapper mAnswerJsonMapper;
    @Inject AnswersFeedbackJsonMapper mAnswersFeedbackJsonMapper;

    @Inject
    public OpQnARepositoryImpl(OpApiDataStore<OpQnAApi> apiDataStore, OpSessionRepository sessionRepository) {
        super(sessionRepository, apiDataStore);
    }

    @Override
    public Observable<QuestionsInfo> getQuestionsList(String productId, int page, String sort, String filter) {
        // Requests pages of 10 questions and asks for review statistics plus the product's short
        // name and question and answer counts alongside them.
        return session((s, dataStore) ->
                dataStore.getQuestionsList(s.getApiKey(), s.getUserAgent(), productId, 10, page, "reviewsStatistics,product.short_name,product.question_count,product.answer_count", sort, filter))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(mQuestionsInfoJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<AnswersInfo> getAnswersList(String questionId, int page, String sort, String filter) {
        // Uses the same page size of 10 for answers and includes each answer's question text.
        return session((s, dataStore) ->
                dataStore.getAnswersList(s.getApiKey(), s.getUserAgent(), questionId, 10, page, "question.text", sort, filter))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(mAnswerJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> postQuestion(String productId, Map<String, Object> params) {
        // Errors still reach the subscriber after the retries; only a success is turned into true,
        // so false is never emitted.
        return session((s, dataStore) ->
                dataStore.postQuestion(s.getApiKey(), s.getUserAgent(), productId, params))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(response -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> postVote(String answerId, int vote) {
        // A vote of 0 withdraws earlier feedback through a separate call instead of posting a
        // value.
        if (vote == 0) {
            return session((s, dataStore) ->
                    dataStore.removeAnswerFeedback(s.getApiKey(), s.getUserAgent(), answerId))
                    .onBackpressureLatest()
                    .retryWhen(RetryWithDelay.defaultRetry())
                    .map(response -> true)
                    .compose(applySchedulers());
        }
        JsonObject jsonObject = new JsonObject();
        // Only 1 counts as helpful: any other non-zero vote, such as -1 or 2, posts helpful=false.
        jsonObject.addProperty("helpful", vote == 1);
        return session((s, dataStore) ->
                dataStore.postAnswerFeedback(s.getApiKey(), s.getUserAgent(), answerId, jsonObject))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(response -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> reportQuestion(String questionId, String comment) {
        Map<String, String> body = new HashMap<>();
        // The comment is sent as a form-style field named op_abuse_report[comment]; reportAnswer
        // uses the same key.
        body.put("op_abuse_report[comment]", comment);
        return session((s, dataStore) ->
                dataStore.reportQuestion(s.getApiKey(), s.getUserAgent(), questionId, body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(response -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> reportAnswer(String answerId, String comment) {
        Map<String, String> body = new HashMap<>();
        body.put("op_abuse_report[comment]", comment);
        return session((s, dataStore) ->
                dataStore.reportAnswer(s.getApiKey(), s.getUserAgent(), answerId, body))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(response -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> postAnswer(String questionId, Map<String, String> params) {
        // params is passed through unchanged as the answer payload.
        return session((s, dataStore) ->
                dataStore.postAnswer(s.getApiKey(), s.getUserAgent(), questionId, params))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(response -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Map<String, Integer>> getAnswersFeedback(List<String> ids) {
        // Ids are joined with commas into one query value, so ["7", "9"] becomes "7,9"; an empty
        // list gives an empty string.
        String idsMap = TextUtils.join(",", ids);
        return session((s, dataStore) ->
                dataStore.getAnswersFeedback(s.getApiKey(), s.getUserAgent(), idsMap))
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(mAnswersFeedbackJsonMapper::fromJson)
                .compose(applySchedulers());
    }
}
