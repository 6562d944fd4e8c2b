/*
 * Keeps one product's question list in memory and feeds it to the screen through subjects:
 * mQuestionsStream holds the accumulated questions, mQuestionsInfoStream the first page's totals
 * and mAuthorStream the author fetched or set. setIdentifier must run before any request, since
 * each one carries mProductId. loadQuestions starts a new list at page 1 and loadNextPage appends
 * pages, each followed by a request for the votes of the best answers; mListGeneration and mPage
 * drop pages that arrive for an outdated list. Posts, votes and reports go straight to the
 * repository, and guest author details are kept in shared prefs for reuse.
 */
package com.telvovel.mobileapp.qna.questions.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.mobileapp.qna.auth.mapper.QnAGuestAuthorJsonMapper;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.mobileapp.qna.questions.data.QuestionsFilter;
import com.telvovel.mobileapp.qna.questions.data.QuestionsSort;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.catalog.Answer;
import com.telvovel.opcart.commons.domain.model.catalog.Question;
import com.telvovel.opcart.commons.domain.model.catalog.QuestionsInfo;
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

/**
 * Holds one product's questions as a paged list; mPage, mSortBy and mFilterBy together decide
 * which page the next request asks for. Also posts questions, answers, votes and reports.
 */
public class QuestionsViewModel extends BaseViewModel {

    /**
     * Keys for the guest author JSON and the time it was saved; both are written and removed
     * together.
     */
    private static final String PREF_Q_N_A_AUTHOR = "PREF_Q_N_A_AUTHOR";
    private static final String PREF_Q_N_A_AUTHOR_TIMESTAMP = "PREF_Q_N_A_AUTHOR_TIMESTAMP";

    private final OpQnARepository mQnARepository;
    private final OpCustomerRepository mCustomerRepository;
    private final SharedPrefsDataStore mSharedPrefsDataStore;

    /**
     * BehaviorSubjects replay their latest value, so a screen that subscribes again gets the
     * current list and totals at once; the PublishSubjects below deliver only results that happen
     * while subscribed.
     */
    private final BehaviorSubject<List<Question>> mQuestionsStream = BehaviorSubject.create();
    private final BehaviorSubject<QuestionsInfo> mQuestionsInfoStream = BehaviorSubject.create();
    private final BehaviorSubject<Author> mAuthorStream = BehaviorSubject.create();
    private final PublishSubject<Boolean> mQuestionPosted = PublishSubject.create();
    private final PublishSubject<Boolean> mAnswerSubmitted = PublishSubject.create();

    private final QnAGuestAuthorJsonMapper mQnAGuestAuthorJsonMapper = new QnAGuestAuthorJsonMapper();

    private String mProductId;
    /**
     * Stays true until a page shows that the held list has reached the filtered total.
     */
    private boolean mHasMore = true;
    /**
     * Last page merged into the list; back to 1 after any reload, sort or filter.
     */
    private int mPage = 1;
    private int mItemsCount;
    /**
     * Bumped by every loadQuestions, so a next-page response started before the reload is
     * recognised as stale and dropped.
     */
    private int mListGeneration;
    /**
     * Both keys are sent with every page request; they default to most answered and all.
     */
    private String mSortBy = QuestionsSort.MOST_ANSWERED.getKey();
    private String mFilterBy = QuestionsFilter.ALL.getKey();

    QuestionsViewModel(
            OpQnARepository repository,
            OpCustomerRepository customerRepository,
            SharedPrefsDataStore sharedPrefsDataStore
    ) {
        mQnARepository = repository;
        mCustomerRepository = customerRepository;
        mSharedPrefsDataStore = sharedPrefsDataStore;
    }

    public void setIdentifier(String productId) {
        mProductId = productId;
    }

    /**
     * Loads the first page; a refresh (pull to refresh) does it without the loading indicator.
     */
    public void loadQuestions(boolean isRefresh) {
        mPage = 1;
        // Invalidates any next page still in flight, see loadNextPage.
        mListGeneration++;
        Observable<QuestionsInfo> request = mQnARepository.getQuestionsList(mProductId, mPage, mSortBy, mFilterBy);
        if (isRefresh) {
            subscribe(request, this::onFirstPage);
        } else {
            loading(request, this::onFirstPage);
        }
    }

    public void reload() {
        loadQuestions(true);
    }

    /**
     * The page counter is bumped only once the page arrives, so a failed request asks for the
     * same page again on the next call.
     */
    public void loadNextPage() {
        int nextPage = mPage + 1;
        int generation = mListGeneration;
        subscribe(mQnARepository.getQuestionsList(mProductId, nextPage, mSortBy, mFilterBy), result -> {
            // Example: two calls made while mPage is 1 both ask for page 2; the first answer sets
            // mPage to 2, the second then finds mPage != 1 and is dropped, so page 2 is not
            // appended twice. A reload in between changes mListGeneration and drops both.
            if (generation != mListGeneration || mPage != nextPage - 1) {
                return;
            }
            mPage = nextPage;
            // The held list is appended in place and published again, so subscribers get the same
            // list instance with the new questions at its end.
            List<Question> list = mQuestionsStream.getValue();
            if (list == null) {
                list = new ArrayList<>();
            }
            if (result.getQuestions() != null) {
                list.addAll(result.getQuestions());
            }
            mItemsCount = result.getFilteredItemsCount();
            // Example: 40 held of a filtered total of 45 keeps mHasMore true; 45 of 45 sets it
            // false.
            mHasMore = list.size() < mItemsCount;
            mQuestionsStream.onNext(list);
            // Votes are fetched only for this page's questions, not the whole list.
            getAnswersFeedback(result.getQuestions());
        });
    }

    /**
     * Resets to page 1 before reloading, so the new order starts from the top.
     */
    public void sortBy(String key) {
        mSortBy = key;
        loadQuestions(false);
    }

    /**
     * Resets to page 1 before reloading, so the new filter starts from the top.
     */
    public void filterBy(String key) {
        mFilterBy = key;
        loadQuestions(false);
    }

    private void onFirstPage(QuestionsInfo result) {
        // Copied into a fresh list, so later pages append to this copy rather than to the result's
        // own list; a null question list becomes empty.
        List<Question> questions = result.getQuestions() != null ? new ArrayList<>(result.getQuestions()) : new ArrayList<>();
        mItemsCount = result.getFilteredItemsCount();
        // More pages remain while fewer questions are held than the filter's total.
        mHasMore = questions.size() < mItemsCount;
        // Totals are published only for the first page; later pages update mItemsCount but not
        // mQuestionsInfoStream.
        mQuestionsInfoStream.onNext(result);
        mQuestionsStream.onNext(questions);
        getAnswersFeedback(questions);
    }

    /**
     * Sets the vote of each shown best answer from the feedback map keyed by answer UUID.
     */
    private void getAnswersFeedback(List<Question> questions) {
        if (questions == null) return;
        List<String> answers = new ArrayList<>();
        for (Question question : questions) {
            if (question.getBestAnswer() != null) answers.add(question.getBestAnswer().getUuid());
        }
        // No best answers means no request.
        if (answers.isEmpty()) return;
        subscribe(mQnARepository.getAnswersFeedback(answers), result -> {
            // The response is applied to whatever list is held when it arrives, matching answers
            // by UUID, so it still lands after more pages were appended; answers absent from the
            // map keep their vote.
            List<Question> held = mQuestionsStream.getValue();
            for (Question question : held) {
                Answer answer = question.getBestAnswer();
                if (answer != null && result.containsKey(answer.getUuid())) {
                    answer.setVote(result.get(answer.getUuid()));
                }
            }
            // The same list is published again so observers redraw the changed votes.
            mQuestionsStream.onNext(held);
        });
    }

    public Observable<List<Question>> questions() {
        // onBackpressureLatest keeps only the newest list when a subscriber falls behind.
        return mQuestionsStream.onBackpressureLatest().asObservable();
    }

    public Observable<QuestionsInfo> questionsInfo() {
        return mQuestionsInfoStream.onBackpressureLatest().asObservable();
    }

    public boolean hasData() {
        // True once any first page has been published, even an empty one.
        return mQuestionsStream.hasValue();
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * True only before any next page is loaded or after a reload, sort or filter.
     */
    public boolean isFirstPage() {
        return mPage == 1;
    }

    /**
     * Questions matching the current filter, on all pages.
     */
    public int getItemsCount() {
        return mItemsCount;
    }

    public int getQuestionsCount() {
        // Totals of the current list's first page; 0 before one arrives.
        QuestionsInfo info = mQuestionsInfoStream.getValue();
        return info != null ? info.getQuestionsCount() : 0;
    }

    public int getAnswersCount() {
        QuestionsInfo info = mQuestionsInfoStream.getValue();
        return info != null ? info.getAnswersCount() : 0;
    }

    public void requestAuthor() {
        subscribe(mCustomerRepository.author(), mAuthorStream::onNext);
    }

    public Observable<Author> author() {
        return mAuthorStream.onBackpressureLatest().asObservable();
    }

    public Author getAuthor() {
        return mAuthorStream.getValue();
    }

    public void setAuthor(Author author) {
        // Reaches author() subscribers the same way a fetched author does.
        mAuthorStream.onNext(author);
    }

    public void askQuestion(String text) {
        Map<String, Object> params = new HashMap<>();
        // No author fields are sent, unlike the guest overload below.
        params.put("op_question[text]", text);
        // The result goes to onQuestionPosted() subscribers; one that arrives while nobody
        // subscribes is lost, since the subject does not replay.
        loading(mQnARepository.postQuestion(mProductId, params), mQuestionPosted::onNext);
    }

    /**
     * Guest question: the author details are saved before posting, so they persist even if the
     * post fails.
     */
    public void askQuestion(String text, String name, String email, int country, String state) {
        saveGuestAuthorToSharedPrefs(name, email, country, state);

        Map<String, Object> params = new HashMap<>();
        params.put("op_question[text]", text);
        // The country code travels as its decimal string, for example 42 becomes "42".
        params.put("op_question[author][country]", Integer.toString(country));
        params.put("op_question[author][state]", state);
        params.put("op_question[author][displayName]", name);
        params.put("op_question[author][email]", email);
        loading(mQnARepository.postQuestion(mProductId, params), mQuestionPosted::onNext);
    }

    public Observable<Boolean> onQuestionPosted() {
        return mQuestionPosted.onBackpressureLatest().asObservable();
    }

    public void submitAnswer(Question question, String text) {
        // Same shape as a question post under the op_question_answer prefix; the guest overload
        // below also saves the author first.
        Map<String, String> params = new HashMap<>();
        params.put("op_question_answer[text]", text);
        loading(mQnARepository.postAnswer(question.getUuid(), params), mAnswerSubmitted::onNext);
    }

    public void submitAnswer(Question question, String text, String name, String email, int country, String state) {
        saveGuestAuthorToSharedPrefs(name, email, country, state);

        Map<String, String> params = new HashMap<>();
        params.put("op_question_answer[text]", text);
        params.put("op_question_answer[author][country]", Integer.toString(country));
        params.put("op_question_answer[author][state]", state);
        params.put("op_question_answer[author][displayName]", name);
        params.put("op_question_answer[author][email]", email);
        loading(mQnARepository.postAnswer(question.getUuid(), params), mAnswerSubmitted::onNext);
    }

    public Observable<Boolean> onAnswerSubmitted() {
        return mAnswerSubmitted.onBackpressureLatest().asObservable();
    }

    public void voteAnswer(String answerId, int vote) {
        // The vote is posted without touching the held list, and its result is ignored.
        subscribe(mQnARepository.postVote(answerId, vote), result -> {
        });
    }

    public void reportQuestion(String id, String reason, Action0 listener) {
        // listener runs only when the report request delivers a result.
        loading(mQnARepository.reportQuestion(id, reason), result -> listener.call());
    }

    /**
     * Returns the saved guest author if it is younger than seven days (604800000 ms), otherwise
     * clears both prefs and returns null.
     */
    public QnAGuestAuthor getGuestAuthor() {
        String qnAGuestAuthor = mSharedPrefsDataStore.getString(PREF_Q_N_A_AUTHOR);
        long timestamp = mSharedPrefsDataStore.getLong(PREF_Q_N_A_AUTHOR_TIMESTAMP);

        // All three must hold: a non-empty JSON string, a positive saved time, and an age below
        // QnAGuestAuthor.PREFS_LIFESPAN.
        if (!TextUtils.isEmpty(qnAGuestAuthor)
                && timestamp > 0
                && (System.currentTimeMillis() - timestamp < QnAGuestAuthor.PREFS_LIFESPAN)) {
            JsonObject jsonObject = new Gson().fromJson(qnAGuestAuthor, JsonObject.class);
            return mQnAGuestAuthorJsonMapper.fromJson(jsonObject);
        }
        // Reached for an empty, undated or expired entry; both keys go so a stale author is not
        // offered again.
        mSharedPrefsDataStore.removePref(PREF_Q_N_A_AUTHOR);
        mSharedPrefsDataStore.removePref(PREF_Q_N_A_AUTHOR_TIMESTAMP);
        return null;
    }

    private void saveGuestAuthorToSharedPrefs(String name, String email, int country, String state) {
        QnAGuestAuthor author = new QnAGuestAuthor(name, email, country, state);
        // Stored as JSON text with the current time, which starts a fresh lifespan for
        // getGuestAuthor.
        mSharedPrefsDataStore.setString(PREF_Q_N_A_AUTHOR, mQnAGuestAuthorJsonMapper.toJson(author).toString());
        mSharedPrefsDataStore.setLong(PREF_Q_N_A_AUTHOR_TIMESTAMP, System.currentTimeMillis());
    }
}
