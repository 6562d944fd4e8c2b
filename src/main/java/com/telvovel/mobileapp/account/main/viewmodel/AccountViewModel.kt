/*
 * Backs the account screen: it loads the customer, consent messages and communication preferences,
 * and handles 2FA settings, email, password, security question, the Facebook link, the phone
 * number and subscription resume. Most actions pass the inherited resource helper a repository
 * call, a success callback and, optionally, an error callback and a callback whose value is
 * emitted into phoneManipulationLoading. Results reach the UI through LiveData, conflated
 * channels, a shared flow and state flows. Phone actions chain: saving or editing a number posts
 * the returned customer, then sends a confirmation code, which signals phoneSavedSuccessfully.
 * Verification reads the number from customer.value, so the customer must already be loaded.
 */
package com.telvovel.mobileapp.account.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus
import com.telvovel.mobileapp.internal.activity.OpProgressActivity
import com.telvovel.mobileapp.internal.livedata.SingleLiveEvent
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.legacy.models.customer.Channel2Fa
import com.telvovel.opcart.commons.legacy.models.customer.ConsentMessages
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.Mode2Fa

import com.facebook.login.LoginManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.functions.Action0
import rx.functions.Action1

class AccountViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    isPhone: Boolean,
    private val configRepository: ConfigRepository,
    private val accountRepository: AccountRepository,
    private val customerRepository: CustomerRepository,
    private val sharedSubscriptionStatus: SharedSubscriptionStatus,
) : BaseViewModelKt(coroutineDispatcher, configRepository), KoinComponent {

    /**
     * Receives only AppException.BadRequest failures from phone actions, through
     * showDialogOrCustomError; every other failure goes to the inherited error event.
     */
    val phoneError = SingleLiveEvent<Throwable>()

    /**
     * Resolved lazily from Koin on first access, so it is first looked up when an analytics call
     * runs.
     */
    internal val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    private val _customer = MutableLiveData<Customer>()
    val customer: LiveData<Customer> = _customer


    private val _consentMessages = MutableLiveData<ConsentMessages>()
    val consentMessages: LiveData<ConsentMessages> = _consentMessages

    /**
     * A conflated channel keeps only the latest undelivered value, and receiveAsFlow hands each
     * value to a single collector, so a result emitted with no collector waits for the next one.
     */
    private val _phoneRemovedSuccessfully = Channel<Boolean>(Channel.CONFLATED)
    val phoneRemovedSuccessfully = _phoneRemovedSuccessfully.receiveAsFlow()

    private val _phoneSavedSuccessfully = Channel<Boolean>(Channel.CONFLATED)
    val phoneSavedSuccessfully = _phoneSavedSuccessfully.receiveAsFlow()

    /**
     * With no replay, late collectors miss earlier results; one extra buffer slot with DROP_OLDEST
     * means tryEmit never fails.
     */
    internal val _phoneVerifiedSuccessfully = MutableSharedFlow<Boolean>(
        replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST
    )
    val phoneVerifiedSuccessfully = _phoneVerifiedSuccessfully


    private val _phoneManipulationLoading = MutableStateFlow(false)
    val phoneManipulationLoading = _phoneManipulationLoading

    /**
     * Stays null until getCommunicationPreferences succeeds with non-null preferences.
     */
    private val _subscriptionPreferences = MutableStateFlow<Preferences?>(null)
    val subscriptionPreferences = _subscriptionPreferences

    /**
     * Preferences load first. A phone layout loads the customer through resource, while other
     * layouts use updateCustomer, which ignores anything but success.
     */
    init {
        getCommunicationPreferences()
        if (isPhone) {
            resource({ customerRepository.customer() }, onSuccess = {
                _customer.postValue(it.customer)
                _consentMessages.postValue(it.consentMessages)
            })
        } else {
            updateCustomer()
        }
    }

    fun updateMode2Fa(mode2Fa: Mode2Fa) {
        // On failure the current customer is posted again, so observers redraw from the unchanged
        // state and the error is shown.
        resource({ accountRepository.update2faMode(mode2Fa) }, {
            when (mode2Fa) {
                Mode2Fa.MODE_2FA_AUTO -> {
                    firebaseAnalyticsRepository.log2FA2FModeSetAuto()
                }

                Mode2Fa.MODE_2FA_ALWAYS -> {
                    firebaseAnalyticsRepository.log2FA2FModeSetAlwaysOn()
                }

                else -> {}
            }

            _customer.postValue(it)
        }, { error ->
            _customer.postValue(_customer.value)
            this.error.postValue(error)
        })
    }

    /**
     * Mirrors updateMode2Fa: logs analytics only for the email and SMS channels, then publishes
     * the returned customer.
     */
    fun updateChannel2Fa(channel2Fa: Channel2Fa) {
        resource({
            accountRepository.update2faChanel(channel2Fa)
        }, {
            when (channel2Fa) {
                Channel2Fa.CHANNEL_2FA_EMAIL -> {
                    firebaseAnalyticsRepository.log2FA2CodeRequestEmail()
                }

                Channel2Fa.CHANNEL_2FA_SMS -> {
                    firebaseAnalyticsRepository.log2FA2CodeRequestSms()
                }

                else -> {}
            }
            _customer.postValue(it)
        }, { error ->
            _customer.postValue(_customer.value)
            this.error.postValue(error)
        })
    }

    fun isUserAccountDeletionEnabled(): Boolean {
        return configRepository.config().isFeatureUserAccountDeletion
    }

    fun resendVerificationEmail(success: Action1<String>?) {
        // Runs in the inherited coroutineContext. Only the success callback is switched to
        // mainDispatcher; loading and error use postValue, which can be called off the main
        // thread.
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val resource = customerRepository.resendVerificationEmail()) {
                is Resource.Success -> withContext(mainDispatcher) {
                    success?.call(resource.value)
                }
                is Resource.Failure -> {
                    error.postValue(resource.exception)
                }
                is Resource.Loading -> {
                    //ignore
                }
            }
            // Reached after every branch, so loading is cleared whether the request succeeded or
            // failed.
            loading.postValue(false)
        }
    }

    /**
     * On success the customer is reloaded rather than taken from the response.
     */
    fun cancelEmailChange() = resource({ customerRepository.cancelEmailChange() }, onSuccess = { updateCustomer() })

    fun changeEmail(
        email: String?, password: String?, success: Action0
    ) {
        // Null or empty input returns silently: no request, no error and no success callback.
        if (email.isNullOrEmpty()) return
        if (password.isNullOrEmpty()) return

        resource({ customerRepository.updateEmail(email, password) }, onSuccess = {
            _customer.postValue(it)
            success.call()
        })
    }

    fun changePassword(
        currentPassword: String?, newPassword: String?, newPasswordConfirm: String?, success: Action0
    ) {
        if (currentPassword.isNullOrEmpty()) return
        if (newPassword.isNullOrEmpty()) return
        if (newPasswordConfirm.isNullOrEmpty()) return

        // Whether the new password and its confirmation match is not checked here; all three
        // values go to the repository.
        resource(
            { customerRepository.updatePassword(currentPassword, newPassword, newPasswordConfirm) }, onSuccess = { success.call() })
    }

    fun updateSecurityQuestion(
        question: String?,
        answer: String?,
        password: String?,
        success: Action0
    ) {

        if (question.isNullOrEmpty()) return
        if (answer.isNullOrEmpty()) return
        if (password.isNullOrEmpty()) return

        resource({ customerRepository.updateSecurityQuestion(question, answer, password) }, onSuccess = {
            _customer.postValue(it)
            success.call()
        })
    }

    /**
     * The activity reports a boolean result. On failure only loading is cleared; on success the
     * customer is reloaded.
     */
    fun linkFacebook(activity: OpProgressActivity) {
        activity.linkFacebook {
            if (it) {
                updateCustomer()
            } else {
                loading.postValue(false)
            }
        }
    }

    /**
     * The Facebook SDK logout runs only after the customer reload succeeds.
     */
    fun unlinkFacebook() = resource(
        { customerRepository.unlinkFacebook() }, onSuccess = { updateCustomer { LoginManager.getInstance().logOut() } })

    /**
     * onComplete is invoked only on Resource.Success; any other result leaves both LiveData values
     * and the callback untouched.
     */
    private fun updateCustomer(onComplete: (() -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            val response = customerRepository.customer()
            if (response is Resource.Success) {
                _customer.postValue(response.value.customer)
                _consentMessages.postValue(response.value.consentMessages)
                onComplete?.invoke()

            }

        }
    }

    /**
     * The customer returned by the call is passed on directly, because postValue updates
     * customer.value asynchronously and it may still hold the old number.
     */
    fun savePhoneAndGetCode(phone: String) {
        resource({ accountRepository.addPhoneNumber(phone) }, {
            _customer.postValue(it)
            sendPhoneCode(customer = it)
        }, { showDialogOrCustomError(it) }, { _phoneManipulationLoading.tryEmit(it) },)
    }

    /**
     * Does nothing if no customer or phone number is loaded. Passing false for
     * shouldUpdateCustomer skips the reload but still emits the verified signal.
     */
    fun verifyPhoneCode(confirmationCode: String, shouldUpdateCustomer: Boolean = true) {
        customer.value?.phoneNumber?.let { phoneNumber ->
            resource({ accountRepository.confirmPhone(confirmationCode, phoneNumber) }, {
                if (shouldUpdateCustomer) updateCustomer()
                _phoneVerifiedSuccessfully.tryEmit(true)
            }, { showDialogOrCustomError(it) },  { _phoneManipulationLoading.tryEmit(it) },)
        }
    }

    /**
     * Returns null and sends nothing when no customer is loaded.
     */
    fun resendPhoneCode() = customer.value?.let{ sendPhoneCode(customer = it)}

    fun deletePhone() {
        val customer = customer.value ?: return
        // Both the phone UUID and the number are required. This call has no loading callback, so
        // phoneManipulationLoading is not updated.
        if (customer.phoneUuid.isNullOrEmpty() || customer.phoneNumber.isNullOrEmpty()) return
        resource(
            { accountRepository.deletePhoneNumber(customer.phoneUuid ?: "", customer.phoneNumber ?: "") },
            {
                _customer.postValue(it)
                _phoneRemovedSuccessfully.trySend(true)
            },
            { showDialogOrCustomError(it) }
        )
    }

    fun editPhoneAndGetCode(phone: String) {
        customer.value?.phoneUuid?.let { phoneUuid ->
            resource(
                { accountRepository.changePhoneNumber(phoneUuid, phone) },
                {
                    _customer.postValue(it)
                    sendPhoneCode(customer = it)
                },
                { showDialogOrCustomError(it) }, { _phoneManipulationLoading.tryEmit(it) },
            )
        }
    }

    fun getSharedSubscriptionStatus(): LiveData<String> {
        return sharedSubscriptionStatus.status
    }

    /**
     * Set to "SUCCESS" only by resumeSubscription and never reset, so every later load of an
     * active subscription reports RESUME_SUBSCRIPTION.
     */
    private var mResumedSubscriptionStatus: String = ""

    private fun getCommunicationPreferences() {
        resource(
            { accountRepository.getCommunicationPreferences() },
            {
                it?.let {
                    _subscriptionPreferences.tryEmit(it)
                    // Active with a prior resume posts RESUME_SUBSCRIPTION, active alone posts
                    // SUBSCRIBED, inactive posts UNSUBSCRIBED, and null preferences post nothing.
                    if (it.isActiveSubscription && mResumedSubscriptionStatus == "SUCCESS") sharedSubscriptionStatus.postStatus(
                        "RESUME_SUBSCRIPTION"
                    )
                    else if (it.isActiveSubscription) sharedSubscriptionStatus.postStatus("SUBSCRIBED")
                    else sharedSubscriptionStatus.postStatus("UNSUBSCRIBED")
                }
            },
            { error.postValue(it) }
        )
    }

    fun resumeSubscription() {
        // If preferences have not loaded, both values fall back to empty strings and the request
        // is still sent.
        val hashId = subscriptionPreferences.value?.subscriptionId ?: ""
        val securityHash = subscriptionPreferences.value?.subscriptionHash ?: ""
        // On success the flag is set before preferences are reloaded, so the reload can post
        // RESUME_SUBSCRIPTION.
        resource({ accountRepository.resumeSubscription(hashId, securityHash) }, {
            mResumedSubscriptionStatus = "SUCCESS"
            getCommunicationPreferences()
        }, { error.postValue(it) })
    }

    /**
     * A null customer, or one missing its uuid or phone number, sends no request and signals
     * nothing.
     */
    private fun sendPhoneCode(customer: Customer?){

        customer?.let {c ->
            if(c.uuid == null || c.phoneNumber == null){
                return
            }
            resource({
                accountRepository.sendConfirmationCode(
                    c.uuid ?: "",
                    c.phoneNumber ?: ""
                )
            }, { _phoneSavedSuccessfully.trySend(true) }, { showDialogOrCustomError(it) }, {_phoneManipulationLoading.tryEmit(it)})
        }


    }

    /**
     * Traces: "" gives "+1"; "+" gives "+1"; "+1…" gives null, meaning no change; "+44" gives
     * "+144"; "371" gives "+371".
     */
    fun setPhoneStartNumberIfNeeded(text: CharSequence?) : String?{
        return if(text != null && text.isEmpty()){
            "+1"
        } else if(text != null && text[0] == '+'){
            if(text.length != 1 && text[1] == '1'){
                null
            } else {
                val builder = StringBuilder(text)
                builder.insert(1, '1')
                builder.toString()
            }
        } else {
            "+$text"
        }
    }

    /**
     * For example, a stored "+37100000000" returns "+1+37100000000". Numbers without "+371", or
     * that already contain "+1", return null.
     */
    fun addPlusOneForLatvianNumber(): String? {
        val phone = customer.value?.phoneNumber
        return if(phone != null && !phone.contains("+1") && phone.contains("+371")){
            "+1$phone"
        } else {
            null
        }
    }

    /**
     * Numbers containing "+371" are checked only for length 14 or more. Otherwise the text after
     * the first character must parse as a Long and the whole string must be at least 12
     * characters; "+10000000000" passes.
     */
    fun validatePhone(phoneNumber: String): Boolean {
        return if(phoneNumber.contains("+371")){
            phoneNumber.length >= 14
        } else {
            val without = phoneNumber.drop(1)
            without.toString().toLongOrNull() != null && phoneNumber.length >= 12
        }
    }

    fun isSameConfirmedPhone(phoneNumber: String): Boolean{
        // Reverses addPlusOneForLatvianNumber: "+1+37100000000" becomes "+37100000000" before it
        // is compared with the stored, confirmed number.
        val ph = if(phoneNumber.contains("+371")) phoneNumber.removePrefix("+1") else phoneNumber
        return ph == customer.value?.phoneNumber && customer.value?.isPhoneConfirmed == true
    }

    /**
     * Bad requests go to phoneError so the phone screen can show them itself; anything else uses
     * the general error event.
     */
    private fun showDialogOrCustomError(throwable: Throwable){
        if (throwable is AppException.BadRequest) {
            phoneError.postValue(throwable)
        }else{
            error.postValue(throwable)
        }
    }
}
