/*
 * Dagger module for the answers list activity. It pulls in ActivityModule, exposes the activity as
 * the activity-qualified Context, binds the QnA repository interface to its implementation, and
 * declares injectors for three fragments so they receive these bindings.
 */
package com.telvovel.mobileapp.qna.answers.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.qna.answers.activity.AnswersListActivity;
import com.telvovel.mobileapp.qna.answers.fragment.AnswersFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.commons.data.repository.OpQnARepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = ActivityModule.class)
public abstract class AnswersListModule {

    @ActivityContext
    @PerActivity
    @Binds
    abstract Context provideContext(AnswersListActivity answersListActivity);

    /**
     * PerActivity scope keeps one repository instance, shared by the activity and by the fragments
     * injected beneath it.
     */
    @PerActivity
    @Binds
    abstract OpQnARepository providesOpQnARepository(OpQnARepositoryImpl repository);

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a module with a child
     * subcomponent for that fragment, such as AnswersListModule_BindSuccessFragment.
     */
    @ContributesAndroidInjector
    abstract QnASuccessFragment bindSuccessFragment();

    @ContributesAndroidInjector
    abstract AnswersFragment bindAnswersFragment();

    @ContributesAndroidInjector
    abstract QuestionsListPictureFragment bindQuestionsListPictureFragment();
}
