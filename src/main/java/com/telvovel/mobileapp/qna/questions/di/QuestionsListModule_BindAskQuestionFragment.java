/*
 * Declares a subcomponent that injects AskQuestionFragment and adds its factory to the map of
 * injector factories under the AskQuestionFragment class key, which is where dagger.android looks
 * up the injector for a fragment instance.
 */
package com.telvovel.mobileapp.qna.questions.di;

import com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuestionsListModule_BindAskQuestionFragment.AskQuestionFragmentSubcomponent.class)
public abstract class QuestionsListModule_BindAskQuestionFragment {
    /**
     * Private so the module is never instantiated, since it holds only abstract bindings.
     */
    private QuestionsListModule_BindAskQuestionFragment() {

    }

    @Binds
    @ClassKey(AskQuestionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AskQuestionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AskQuestionFragmentSubcomponent extends AndroidInjector<AskQuestionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AskQuestionFragment> {}
    }
}
