/*
 * Asks Dagger to build an injector subcomponent for QnAAuthorDetailsDialogFragment with
 * QnAAuthorDetailsDialogModule and add its factory to the class-keyed map.
 * FragmentBuilder_BindQnAAuthorDetailsDialogFragment uses the same key, so only one of the two may
 * be installed in a component.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.auth.di.QnAAuthorDetailsDialogModule;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBuilder {
    @ContributesAndroidInjector(modules = QnAAuthorDetailsDialogModule.class)
    abstract QnAAuthorDetailsDialogFragment bindQnAAuthorDetailsDialogFragment();

}
