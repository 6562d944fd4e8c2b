/*
 * Gives QuestionsListFragment its own subcomponent and registers that subcomponent's factory in
 * the map of injector factories. The map is keyed by the QuestionsListFragment class, so
 * dagger.android can find the right injector when the fragment asks to be injected.
 */
package com.telvovel.mobileapp.qna.questions.di;

import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuestionsListModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.class)
public abstract class QuestionsListModule_BindQuestionsListFragment {
    /**
     * Kept private, since the module holds only abstract bindings and needs no instance.
     */
    private QuestionsListModule_BindQuestionsListFragment() {

    }

    @Binds
    @ClassKey(QuestionsListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface QuestionsListFragmentSubcomponent extends AndroidInjector<QuestionsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionsListFragment> {}
    }
}
