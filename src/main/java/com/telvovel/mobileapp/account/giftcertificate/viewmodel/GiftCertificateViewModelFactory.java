/*
 * Builds GiftCertificateViewModel instances for ViewModelProvider and hands each one the injected
 * account repository.
 */
package com.telvovel.mobileapp.account.giftcertificate.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import javax.inject.Inject;

public class GiftCertificateViewModelFactory implements ViewModelProvider.Factory {

    private final OpAccountRepository mAccountRepository;

    @Inject
    public GiftCertificateViewModelFactory(OpAccountRepository accountRepository) {
        this.mAccountRepository = accountRepository;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts GiftCertificateViewModel itself or any of its supertypes, such
        // as ViewModel.class; a request for any other class reaches the exception below.
        if (modelClass.isAssignableFrom(GiftCertificateViewModel.class)) {
            return (T) new GiftCertificateViewModel(mAccountRepository);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
