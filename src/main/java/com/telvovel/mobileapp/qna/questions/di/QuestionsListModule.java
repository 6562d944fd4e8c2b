/*
 * Wires the questions list activity. QuestionsListActivity serves as the activity-qualified
 * Context, four fragments each get their own injector, and OpQnARepository resolves to
 * OpQnARepositoryImpl. The two PerActivity bindings are kept as one instance for the life of the
 * activity's component, so every injection in that scope receives the same Context and repository.
 */
package com.telvovel.mobileapp.qna.questions.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity;
import com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.commons.data.repository.OpQnARepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = ActivityModule.class)
public abstract class QuestionsListModule {

    @PerActivity
    @Binds
    abstract @ActivityContext
    Context provideContext(QuestionsListActivity activity);

    /**
     * Each of these four methods makes Dagger create a fragment subcomponent and register its
     * factory, so the fragment can be injected by its class.
     */
    @ContributesAndroidInjector
    abstract QuestionsListFragment bindQuestionsListFragment();

    @ContributesAndroidInjector
    abstract QuestionsListPictureFragment bindQuestionsListPictureFragment();

    @ContributesAndroidInjector
    abstract AskQuestionFragment bindAskQuestionFragment();

    @ContributesAndroidInjector
    abstract QnASuccessFragment bindQnASuccessFragment();

    @PerActivity
    @Binds
    abstract OpQnARepository providesOpQnARepository(OpQnARepositoryImpl opQnARepository);
}
