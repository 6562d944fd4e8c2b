/*
 * Turns an answers listing into AnswersInfo: each entry of an optional items array becomes an
 * Answer, then the filtered count, question text and total count are read from the top level.
 * answer copies flat fields, converts added_at from seconds, reads an optional voted object, and
 * hands the author child to the injected AuthorJsonMapper.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.AnswersInfo;
import com.telvovel.opcart.commons.domain.model.catalog.Author;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps {@link Answer} entities and their metadata from JSON
 */
public class AnswerJsonMapper extends OpJsonMapper<AnswersInfo> {

    @Inject
    AuthorJsonMapper mAuthorJsonMapper;

    @Inject
    public AnswerJsonMapper() {
        super();
    }

    @Override
    public AnswersInfo fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        final AnswersInfo answers = new AnswersInfo();

        // map answer list
        final List<Answer> answerList = new ArrayList<>();
        // Without an items key the list stays empty rather than null; if items exists but is not
        // an array, Gson's getAsJsonArray throws IllegalStateException.
        if (jsonElement.getAsJsonObject().has("items")){
            for (JsonElement answerElement: jsonElement.getAsJsonObject().get("items").getAsJsonArray()) {
                answerList.add(answer(answerElement));
            }
        }
        answers.setAnswerList(answerList);

        //map metadata fields
        if (jsonElement.getAsJsonObject().has("filtered")) {
            // The answer count is set only when filtered is present, otherwise AnswersInfo keeps
            // its own default; getAsInt throws if the value is not a number.
            answers.setAnswersCount(jsonElement.getAsJsonObject().get("filtered").getAsInt());
        }
        answers.setQuestionText(getString(getJsonElement(jsonElement, "question"), "text"));
        answers.setTotalAnswersCount(getInteger(jsonElement, "total"));

        return answers;
    }

    /**
     * @param jsonElement the object holding the answer
     * @param element name of the child element to map answer from
     * @return answer object
     */
    public Answer answer(JsonElement jsonElement, String element) {
        assertJsonObject(jsonElement);
        // A missing child is treated as a format error here, unlike the optional fields read
        // inside answer.
        if (!jsonElement.getAsJsonObject().has(element)) {
            throw new OpJsonFormatException();
        }

        return answer(jsonElement.getAsJsonObject().get(element));
    }

    /**
     * @param jsonElement the element to map answer from
     * @return answer object
     */
    public Answer answer(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        final Answer answer = new Answer();

        answer.setUuid(getString(jsonElement, "question_answer_uuid"));
        answer.setText(getString(jsonElement, "text_html"));

        final Long addedAt = getLong(jsonElement, "added_at");
        if (addedAt != null) {//Convert unix time to java date
            // Seconds times 1000 gives milliseconds, e.g. 1600000000 becomes 1600000000000; the
            // product is a long, so it does not overflow int. With no added_at the date stays
            // unset.
            answer.setAddedAt(new Date(addedAt * 1000));
        }

        answer.setLikesCount(getInteger(jsonElement, "helpful_yes"));
        answer.setDislikesCount(getInteger(jsonElement, "helpful_no"));
        answer.setFeaturedAnswer(getBoolean(jsonElement, "is_featured_answer"));

        final JsonObject votedObject = getJsonObject(jsonElement, "voted");
        if (votedObject != null) {
            answer.setVote(getInteger(votedObject, "helpful"));
        }

        // mAuthorJsonMapper is set only by injection, so an AnswerJsonMapper created with new and
        // never injected throws NullPointerException here.
        final Author author = mAuthorJsonMapper.fromJson(jsonElement, "author");

        answer.setAuthor(author);
        return answer;
    }

    @Override
    public JsonElement toJson(AnswersInfo question) {
        throw new UnsupportedOperationException("Should not be used");
    }
}
