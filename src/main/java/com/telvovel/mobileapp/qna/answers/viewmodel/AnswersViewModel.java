/*
 * Holds the state behind one question's answers list: pages of answers from the Q&A repository,
 * each answer's vote feedback, the signed-in author, and guest author details cached in shared
 * preferences. Fetched pages go into a BehaviorSubject that the view reads through answers().
 * loadAnswers, reload, sortBy and filterBy start a fresh list, while loadNextPage appends to it.
 * loadAnswers has to run first, because it records the question uuid that every later request and
 * submission uses.
 */
package com.telvovel.mobileapp.qna.answers.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.mobileapp.qna.answers.data.AnswersFilter;
import com.telvovel.mobileapp.qna.answers.data.AnswersSort;
import com.telvovel.mobileapp.qna.auth.mapper.QnAGuestAuthorJsonMapper;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.AnswersInfo;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;
import com.telvovel.opcart.commons.legacy.models.review.Author;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class AnswersViewModel extends BaseViewModel {

    private final OpQnARepository mQnARepository;
    private final OpCustomerRepository mCustomerRepository;

    /**
     * Keeps the latest list so loadNextPage and the feedback step can read it back with getValue,
     * change it and emit it again.
     */
    private final BehaviorSubject<List<Answer>> mAnswersStream = BehaviorSubject.create();
    /**
     * A publish subject, so a submit result reaches only observers subscribed at that moment;
     * nothing is replayed to later ones.
     */
    private final PublishSubject<Boolean> mAnswerSubmitted = PublishSubject.create();
    private final PublishSubject<Author> mAuthorStream = PublishSubject.create();
    private final BehaviorSubject<AnswersInfo> mAnswersInfoStream = BehaviorSubject.create();

    private String mQuestionUuid;

    /**
     * True while fewer answers are held than the server's total count; it starts true before
     * anything is loaded.
     */
    private boolean mHasMore = true;
    /**
     * The 1-based number of the last page requested.
     */
    private int mPage = 1;
    /**
     * Bumped by every fresh load; next-page requests capture it so that their results and
     * rollbacks are ignored once a newer list has started.
     */
    private int mListGeneration;

    private String mSortBy = AnswersSort.HELPFUL.getKey();
    private String mFilterBy = AnswersFilter.ALL.getKey();

    private final SharedPrefsDataStore mSharedPrefsDataStore;

    private QnAGuestAuthorJsonMapper mQnAGuestAuthorJsonMapper = new QnAGuestAuthorJsonMapper();

    AnswersViewModel(
            OpQnARepository repository,
            OpCustomerRepository customerRepository,
            SharedPrefsDataStore sharedPrefsDataStore
    ) {
        mQnARepository = repository;
        mCustomerRepository = customerRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
    }

    public void loadAnswers(String uuid) {
        mQuestionUuid = uuid;
        mListGeneration++;
        // Requests whatever mPage currently holds; sortBy and filterBy set it to 1 before calling
        // here.
        loading(mQnARepository.getAnswersList(uuid, mPage, mSortBy, mFilterBy), result -> {
            List<Answer> answerList = result.getAnswerList();
            // For example, 10 answers returned with a count of 25 gives true, and a null list
            // gives false.
            mHasMore = answerList != null && answerList.size() < result.getAnswersCount();

            mAnswersInfoStream.onNext(result);
            mAnswersStream.onNext(answerList);

            // Votes are fetched only for a non-empty page, keyed by each answer's uuid.
            if (answerList != null && !answerList.isEmpty()) {
                List<String> questions = new ArrayList<>();
                for (Answer answer : answerList) {
                    questions.add(answer.getUuid());
                }
                getAnswersFeedback(questions);
            }

        });
        // The author is requested on each load, separately from the answers request.
        requestAuthor();
    }

    public void loadNextPage() {
        // The page counter is bumped before the request and stepped back if the request fails, so
        // the next call asks for that page again.
        int nextPage = ++mPage;
        int generation = mListGeneration;
        Observable<AnswersInfo> nextPageQuestions = mQnARepository.getAnswersList(mQuestionUuid, nextPage, mSortBy, mFilterBy)
                .doOnError(error -> {
                    // Rolls back only if no reload or later next-page call has moved the counter
                    // since; for example, a failed page 3 sets mPage back to 2.
                    if (generation == mListGeneration && mPage == nextPage) {
                        mPage = nextPage - 1;
                    }
                });
        subscribe(nextPageQuestions, result -> {
            // A page asked for before a reload, sort or filter belongs to the old list.
            if (generation != mListGeneration) {
                return;
            }
            List<Answer> list = mAnswersStream.getValue();

            if (list == null) {
                list = new ArrayList<>();
            }
            // addAll changes the list instance already held by the subject, and the same instance
            // is then emitted again.
            list.addAll(result.getAnswerList());

            // For example, 20 held out of 25 keeps paging on, and a third page that brings the
            // total to 25 turns it off.
            mHasMore = list.size() < result.getAnswersCount();

            mAnswersStream.onNext(list);
        });
    }

    public void reload() {
        mPage = 1;
        mListGeneration++;
        // Unlike loadAnswers, this emits nothing to answersInfo and fetches neither feedback nor
        // the author.
        Observable<AnswersInfo> nextQuestionsPage = mQnARepository.getAnswersList(mQuestionUuid, mPage, mSortBy, mFilterBy);
        subscribe(nextQuestionsPage, result -> {
            List<Answer> answerList = result.getAnswerList();
            mHasMore = answerList != null && answerList.size() < result.getAnswersCount();
            mAnswersStream.onNext(answerList);
        });
    }

    public Observable<AnswersInfo> answersInfo() {
        // With onBackpressureLatest, an observer that falls behind skips intermediate values and
        // receives only the newest.
        return mAnswersInfoStream.onBackpressureLatest().asObservable();
    }

    public Observable<List<Answer>> answers() {
        return mAnswersStream.onBackpressureLatest().asObservable();
    }

    public void sortBy(String key) {
        mPage = 1;
        mSortBy = key;
        loadAnswers(mQuestionUuid);
    }

    public void filterBy(String key) {
        mPage = 1;
        mFilterBy = key;
        loadAnswers(mQuestionUuid);
    }

    public void voteAnswer(String answerId, int vote) {
        // The vote result is ignored and the held list is left unchanged.
        subscribe(mQnARepository.postVote(answerId, vote), result -> {
        });
    }

    public void reportAnswer(String id, String reason, Action0 listener) {
        // The listener runs only when the report emits a result.
        loading(mQnARepository.reportAnswer(id, reason), result -> listener.call());
    }

    public Observable<Author> author() {
        return mAuthorStream.onBackpressureLatest().asObservable();
    }

    public void submitAnswer(String text) {
        Map<String, String> params = new HashMap<>();
        // The keys use bracketed form-field names for the nested answer fields.
        params.put("op_question_answer[text]", text);
        loading(mQnARepository.postAnswer(mQuestionUuid, params), mAnswerSubmitted::onNext);
    }

    public void submitAnswer(String text, String name, String email, int country, String state) {
        Map<String, String> params = new HashMap<>();

        // The guest details are saved before the request is made, so they stay stored even if
        // posting fails.
        saveGuestAuthorToSharedPrefs(name, email, country, state);

        params.put("op_question_answer[text]", text);
        params.put("op_question_answer[author][country]", Integer.toString(country));
        params.put("op_question_answer[author][state]", state);
        params.put("op_question_answer[author][displayName]", name);
        params.put("op_question_answer[author][email]", email);
        loading(mQnARepository.postAnswer(mQuestionUuid, params), mAnswerSubmitted::onNext);
    }

    public Observable<Boolean> onAnswerSubmitted() {
        return mAnswerSubmitted.onBackpressureLatest().asObservable();
    }

    public void requestAuthor() {
        subscribe(mCustomerRepository.author(), mAuthorStream::onNext);
    }

    public QnAGuestAuthor getGuestAuthor() {

        // Returns null unless both keys hold a fresh entry; a missing, zero or expired timestamp
        // makes the method remove both keys.
        String qnAGuestAuthor = mSharedPrefsDataStore.getString("PREF_Q_N_A_AUTHOR");
        long qnAGuestAuthorTimestamp = mSharedPrefsDataStore.getLong("PREF_Q_N_A_AUTHOR_TIMESTAMP");

        long currentTimestamp = System.currentTimeMillis();

        // saved guest author is kept for one week
        if (!TextUtils.isEmpty(qnAGuestAuthor)
                && qnAGuestAuthorTimestamp > 0
                && (currentTimestamp - qnAGuestAuthorTimestamp < QnAGuestAuthor.PREFS_LIFESPAN)) {

            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(qnAGuestAuthor, JsonObject.class);
            return mQnAGuestAuthorJsonMapper.fromJson(jsonObject);

        } else {
            mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR");
            mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR_TIMESTAMP");
        }

        return null;
    }

    private void getAnswersFeedback(List<String> answers) {
        subscribe(mQnARepository.getAnswersFeedback(answers), result -> {

            // Votes are set in place on whatever list the subject holds when this result arrives,
            // and that list is then re-emitted so observers redraw it.
            List<Answer> mutatedAnswers = mAnswersStream.getValue();

            for (Answer answer : mutatedAnswers) {
                answer.setVote(result.get(answer.getUuid()));
            }

            mAnswersStream.onNext(mutatedAnswers);
        });
    }

    private void saveGuestAuthorToSharedPrefs(String name, String email, int country, String state) {

        QnAGuestAuthor author = new QnAGuestAuthor(name, email, country, state);
        // Stored as the mapper's JSON text so that getGuestAuthor can parse it back through Gson
        // into a JsonObject.
        String qnaGuestAuthor = mQnAGuestAuthorJsonMapper.toJson(author).toString();

        mSharedPrefsDataStore.setString("PREF_Q_N_A_AUTHOR", qnaGuestAuthor);
        // Epoch milliseconds, which getGuestAuthor subtracts from the current time and compares
        // with PREFS_LIFESPAN.
        mSharedPrefsDataStore.setLong("PREF_Q_N_A_AUTHOR_TIMESTAMP", System.currentTimeMillis());
    }


    public boolean hasMore() {
        return mHasMore;
    }

    public boolean isFirstPage() {
        // Also true after a failed page 2 request rolls the counter back to 1.
        return mPage == 1;
    }

}
