/*
 * Turns an order number and zip code into one navigation event for the screen. setArgs passes the
 * first set of activity arguments to navigate. navigate either emits an action at once for missing
 * input or, on a coroutine, queries the customer repository and maps the result or any exception
 * to an action. A helper chosen by whether the session is a customer builds that action. Actions
 * are published as Event objects through navigationActions, and loading stays true from before the
 * lookup until after the action is posted.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivityArgs
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class OrderStatusVM constructor(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val applicationSession: ApplicationSession,
    private val customerRepository: CustomerRepository,
    private val customerOrderStatusHelper: CustomerOrderStatusHelper,
    private val guestOrderStatusHelper: GuestOrderStatusHelper
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    /**
     * Set with value on the early-return path and with postValue from the coroutine.
     */
    private val _navigationActions: MutableLiveData<Event<NavigationAction>> = MutableLiveData()
    val navigationActions: LiveData<Event<NavigationAction>> get() = _navigationActions

    private var args: OrderStatusActivityArgs? = null

    /**
     * Only the first call stores the args and triggers a lookup; later calls are ignored, so this
     * method starts at most one lookup per view model.
     */
    fun setArgs(args: OrderStatusActivityArgs){
        if(this.args == null){
            this.args = args

            navigate(args.orderNumber, args.zipCode, args.foidRequired, args.idRequired)
        }
    }

    fun navigate(orderNumber: String?, zipCode: String?, foidRequired: Boolean, idRequired: Boolean){

        // A null or empty value in either field skips the repository entirely; this action is set
        // synchronously with value, so this path expects the main thread.
        if(orderNumber.isNullOrEmpty() || zipCode.isNullOrEmpty()) {
            val action = orderStatusHelper.withoutOrderNumberAndZipCodeAction()
            _navigationActions.value = Event(action)
            return
        }

        viewModelScope.launch(coroutineDispatcher){
            loading.postValue(true)

            // Both a Failure result and any Exception thrown inside the try end in
            // orderStatusFailureAction. This includes the IllegalStateException for a Resource
            // that is neither Failure nor Success, so the coroutine always yields an action.
            val action = try {
                val orderStatusResponse = customerRepository.orderStatus(orderNumber, zipCode)

                when(orderStatusResponse) {
                    is Resource.Failure -> {
                        orderStatusHelper.orderStatusFailureAction(
                            orderNumber,
                            zipCode,
                            orderStatusResponse.exception
                        )
                    }
                    is Resource.Success -> {
                        orderStatusHelper.orderStatusSuccessAction(
                            orderStatusResponse.value,
                            foidRequired,
                            idRequired
                        )

                    }
                    else -> throw IllegalStateException()
                }

            } catch (exception: Exception){
                orderStatusHelper.orderStatusFailureAction(
                    orderNumber,
                    zipCode,
                    exception
                )
            }

            // Posted before loading is cleared, so observers get the action while loading is still
            // true.
            _navigationActions.postValue(Event(action))

            loading.postValue(false)
        }
    }

    /**
     * Re-evaluated on every access, so the helper follows the session's customer state at the
     * moment each action is built.
     */
    private val orderStatusHelper: OrderStatusHelper
        get() = when {
            applicationSession.isCustomer() -> customerOrderStatusHelper
            else -> guestOrderStatusHelper
        }
}
