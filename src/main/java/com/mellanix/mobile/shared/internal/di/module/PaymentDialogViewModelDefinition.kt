/*
 * Assembles PaymentDialogViewModel from five scope lookups: a qualified dispatcher, the
 * ApplicationSession, the account and address repositories, and the FirebaseAnalyticsRepository.
 * Koin invokes it with a scope, and it resolves each dependency in the order written and passes
 * them by name.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object PaymentDialogViewModelDefinition: (Scope, ParametersHolder) -> PaymentDialogViewModel {
    /**
     * Only the dispatcher lookup carries a qualifier, InstanceName.IO_DISPATCHER. The session and
     * the three repositories use their unqualified bindings, and if any one is missing, get throws
     * before the view model exists.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): PaymentDialogViewModel = PaymentDialogViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        applicationSession = koinScope.get(ApplicationSession::class, null, null),
        accountRepository = koinScope.get(AccountRepository::class, null, null),
        addressRepository = koinScope.get(AddressRepository::class, null, null),
        firebaseAnalyticsRepository = koinScope.get(FirebaseAnalyticsRepository::class, null, null),
    )
}
