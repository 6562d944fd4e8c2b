/*
 * Declares listing questions and answers, posting, voting, reporting and fetching answer feedback,
 * each as an RxJava 1 Observable.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.catalog.AnswersInfo;
import com.telvovel.opcart.commons.domain.model.catalog.QuestionsInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Access to Q&A module
 */
public interface OpQnARepository {

    Observable<Boolean> reportQuestion(String questionId, String reason);

    /**
     * Takes a List of answer ids and emits a Map from String to Integer.
     */
    Observable<Map<String, Integer>> getAnswersFeedback(List<String> answersIds);

    /**
     * Questions and answers are paged by an int offset and take sort and query Strings.
     */
    Observable<QuestionsInfo> getQuestionsList(String productId, int offset, String sort, String query);

    Observable<AnswersInfo> getAnswersList(String questionId, int offset, String sort, String query);

    /**
     * The question data is a Map of String to Object, while postAnswer takes a String-to-String
     * Map.
     */
    Observable<Boolean> postQuestion(String productId, Map<String, Object> questionData);

    Observable<Boolean> postAnswer(String questionId, Map<String, String> answerData);

    Observable<Boolean> reportAnswer(String answerId, String reason);

    Observable<Boolean> postVote(String answerId, int vote);
}
