/*
 * Supplies DeleteAccountConfirmViewModel to Koin as a definition function. When invoked with a
 * scope, it resolves a qualified dispatcher and the AccountRepository and passes them in by name.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.account.settings.delete.DeleteAccountConfirmViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object DeleteAccountConfirmViewModelDefinition :
    (Scope, ParametersHolder) -> DeleteAccountConfirmViewModel {

    /**
     * The InstanceName.IO_DISPATCHER qualifier picks one CoroutineDispatcher binding out of
     * possibly several, while the null qualifier on the repository lookup asks for the default
     * binding.
     */
    override fun invoke(
        koinScope: Scope,
        parameters: ParametersHolder
    ): DeleteAccountConfirmViewModel = DeleteAccountConfirmViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        accountRepository = koinScope.get(AccountRepository::class, null, null),
    )

}
