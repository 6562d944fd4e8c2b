/*
 * Sets up injection for QnASuccessFragment by declaring a subcomponent for it and binding that
 * subcomponent's factory into the injector map, keyed by the QnASuccessFragment class that
 * dagger.android uses to look up the injector.
 */
package com.telvovel.mobileapp.qna.questions.di;

import com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuestionsListModule_BindQnASuccessFragment.QnASuccessFragmentSubcomponent.class)
public abstract class QuestionsListModule_BindQnASuccessFragment {
    /**
     * Private constructor, because the module holds only abstract bindings and is never created.
     */
    private QuestionsListModule_BindQnASuccessFragment() {

    }

    @Binds
    @ClassKey(QnASuccessFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QnASuccessFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface QnASuccessFragmentSubcomponent extends AndroidInjector<QnASuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QnASuccessFragment> {}
    }
}
