/*
 * Groups the answers to one question with the question text and two answer counts; nothing here
 * computes the counts, so they are only as accurate as what the caller sets.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.List;

public class AnswersInfo {
    /**
     * Elements are Answer beans; the setter stores the given list reference as is.
     */
    private List<Answer> answerList;
    private int answersCount;
    private String questionText;
    private int totalAnswersCount;

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public int getAnswersCount() {
        return answersCount;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }

    public void setAnswersCount(int answersCount) {
        this.answersCount = answersCount;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setTotalAnswersCount(int totalAnswersCount) {
        this.totalAnswersCount = totalAnswersCount;
    }
}
