/*
 * Builds a QuestionsInfo from a JSON object. Questions come from the "items" array through
 * QuestionKt.toQuestions, the filtered count from "filtered", the question and answer counts from
 * the nested "product" object, and the average rating and review count from the nested
 * "reviewsStatistics" object. Only reading is supported.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.QuestionKt;
import com.telvovel.opcart.commons.domain.model.catalog.QuestionsInfo;

import javax.inject.Inject;

public class QuestionsInfoJsonMapper extends OpJsonMapper<QuestionsInfo> {
	@Inject
	public QuestionsInfoJsonMapper() {
	}

	@Override
	public QuestionsInfo fromJson(JsonElement value) {
		assertJsonObject(value);

		QuestionsInfo questionsInfo = new QuestionsInfo();
		questionsInfo.setQuestions(QuestionKt.toQuestions(getJsonArray(value, "items")));
		questionsInfo.setFilteredItemsCount(getInteger(value, "filtered"));
		// The nested object is looked up again for each field, so "product" and
		// "reviewsStatistics" are each fetched twice.
		questionsInfo.setQuestionsCount(getInteger(getJsonElement(value, "product"), "question_count"));
		questionsInfo.setAnswersCount(getInteger(getJsonElement(value, "product"), "answer_count"));
		questionsInfo.setAverageRating(getFloat(getJsonElement(value, "reviewsStatistics"), "averageRating"));
		questionsInfo.setReviewCount(getInteger(getJsonElement(value, "reviewsStatistics"), "reviewCount"));

		return questionsInfo;
	}

	@Override
	public JsonElement toJson(QuestionsInfo value) {
		throw new UnsupportedOperationException("Should not be used");
	}
}
