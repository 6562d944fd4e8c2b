/*
 * Builds the help center screen as one list of adapter items and turns user taps into one-shot
 * navigation actions. Banners, common questions and topics are each loaded once and combined with
 * a debounced subtopic search into a RawAdapterItems value. HelpCenterHelper then folds topic
 * clicks over that value, and the result is mapped to adapter items and held as state from
 * construction onward. Tap handlers other than onTopicClick send an action through a conflated
 * channel. Load and search failures reach that same channel as ShowError.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItem
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.helpcenter.Subtopic
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class HelpCenterVM(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val applicationSession: ApplicationSession,
    internal val helpCenterRepository: HelpCenterRepository,
    private val catalogRepository: CatalogRepository,
    internal val helpCenterHelper: HelpCenterHelper,
    private val analyticsRepository: AnalyticsRepository,
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    /**
     * There is no replay and a one-slot buffer that drops the oldest value, so tryEmit never
     * suspends and a burst of texts keeps only the newest unread one. Text sent while nothing
     * collects is lost.
     */
    private val searchTextChanges = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Only collected inside buildItems after the first load has produced items, so with no replay
     * a click sent before then is dropped.
     */
    internal val topicClicks = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private fun isCustomer() = applicationSession.isCustomer()

    /**
     * Conflated, so an action not yet received is replaced by a newer one and trySend does not
     * fail while the channel is open. receiveAsFlow hands each action to a single collector.
     */
    private val _navigationActions = Channel<NavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow <NavigationAction> = _navigationActions.receiveAsFlow()

    /**
     * Must stay declared after searchTextChanges, topicClicks and _navigationActions, because
     * buildItems reads searchTextChanges while building the chain and the eager stateIn starts
     * collecting during construction.
     */
    val items: Flow<List<HelpCenterAdapterItem>> = buildItems()

    fun onSearchInitiated() {
        analyticsRepository.logHelpCenterSearchInitiated()
    }

    fun onSearchTextChange(text: String) {
        searchTextChanges.tryEmit(text)
    }

    fun onSearchItemClick(selectedItem: Subtopic) {
        emitNavigateToHelpCenterHtmlPage(selectedItem.url)
        analyticsRepository.logHelpCenterSearchResultSelected(selectedItem.title)
    }

    /**
     * Customers go to order history and everyone else to order status; onCancelOrderClick picks
     * the same two targets.
     */
    fun onOrderStatusClick(title: String) {
        emitNavigationAction(
            if (isCustomer()) NavigationAction.NavigateToOrderHistory
            else NavigationAction.NavigateToOrderStatus
        )
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onCancelOrderClick(title: String) {
        emitNavigationAction(
            if (isCustomer()) NavigationAction.NavigateToOrderHistory
            else NavigationAction.NavigateToOrderStatus
        )
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onMyOpBucksClick(title: String) {
        emitNavigationAction(
            if (isCustomer()) NavigationAction.NavigateToBucks
            else NavigationAction.NavigateToBucksViaLogin
        )
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onContactUsClick(title: String) {
        emitNavigationAction(NavigationAction.NavigateToContactUs)
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onReturnOrExchangeClick(title: String) {
        emitNavigationAction(NavigationAction.NavigateToRma)
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onMyAccountClick(title: String) {
        emitNavigationAction(
            if (isCustomer()) NavigationAction.NavigateToMyAccount
            else NavigationAction.NavigateToMyAccountViaLogin
        )
        analyticsRepository.logHelpCenterPopularItemSelected(title)
    }

    fun onCommonQuestionClick(url: String) {
        emitNavigateToHelpCenterHtmlPage(url)
    }

    fun onTopicClick(title: String) {
        // Feeds the topic branch of buildItems rather than the navigation channel, so this handler
        // never navigates by itself.
        topicClicks.tryEmit(title)
        analyticsRepository.logHelpCenterTopicTapped(title)
    }

    fun onSubtopicClick(selectedItem: Subtopic) {
        emitNavigateToHelpCenterHtmlPage(selectedItem.url)
        analyticsRepository.logHelpCenterSubtopicTapped(selectedItem.title)
    }

    /**
     * Each time the load-and-search flow emits, flatMapLatest drops the old topicClicks
     * subscription and starts a new one that first pairs the fresh items with null. scan passes
     * the previous result, the new items and the clicked topic to handleClickedTopic, and
     * filterNotNull removes scan's null seed and any null result. Example: items A arrive, so the
     * call is (null, A, null) giving R1. A click on "Returns" then gives (R1, A, "Returns") and
     * R2. New search items B then give (R2, B, null).
     */
    @OptIn(FlowPreview::class)
    private fun buildItems() =
        getBannerQuestionsAndTopicsItemsFlow().flatMapLatest { items ->
            // The initial null lets the items show before any topic is clicked
            topicClicks.onStart<String?> { emit(null) }.map { clickedTopic ->
                items to clickedTopic
            }
        }.scan(null as RawAdapterItems?) { previousItems, (items, clickedTopic) ->
            helpCenterHelper.handleClickedTopic(previousItems, items, clickedTopic)
        }.filterNotNull().map { items ->
            helpCenterHelper.rawAdapterItemsToAdapterItems(items)
        }.catch {
            // After an error the chain stops, so items keeps its last list; the error is recorded
            // and also shown through the navigation channel.
            FirebaseCrashlytics.getInstance().recordException(it)
            emitShowErrorAction(it)
        }.flowOn(coroutineDispatcher).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )

    /**
     * The three loads start together and each emits once, so the inner combine emits a single
     * Triple after all three answer and then completes. The outer combine re-emits with that
     * Triple each time the search side changes.
     */
    private fun getBannerQuestionsAndTopicsItemsFlow() =
        combine(
            combine(
                flow {
                    emit(catalogRepository.siteWide("/help-center/"))
                },
                flow {
                    emit(helpCenterRepository.commonQuestions())
                },
                flow {
                    emit(helpCenterRepository.topics())
                }
            ) { result1, result2, result3 -> Triple(result1, result2, result3) }.onEach { triple ->
                val (bannersResource, commonQuestionsResource, topicsResource) = triple
                (bannersResource as? Resource.Failure)?.exception?.let {
                    // The elvis chain reports only the first failure, in the order banners, common
                    // questions, topics, because emitShowErrorAction returns a non-null Unit.
                    emitShowErrorAction(it)
                } ?: (commonQuestionsResource as? Resource.Failure)?.exception?.let {
                    emitShowErrorAction(it)
                } ?: (topicsResource as? Resource.Failure)?.exception?.let {
                    emitShowErrorAction(it)
                }
            }.map { (bannersResource, commonQuestionsResource, topicsResource) ->
                Triple(
                    (bannersResource as? Resource.Success)?.let { bannersResourceSuccess ->
                        if (bannersResourceSuccess.value.isEmpty()) null
                        else HelpCenterAdapterItem.BannerHeader(bannersResourceSuccess.value)
                    },
                    (commonQuestionsResource as? Resource.Success)?.value?.map { commonQuestion ->
                        HelpCenterAdapterItem.CommonQuestionsItem(commonQuestion)
                    }.orEmpty(),
                    (topicsResource as? Resource.Success)?.value?.let {
                        // A resource that is not Success leaves its section empty: a null banner
                        // header, or an empty common questions or topics list. An empty banner
                        // list also gives a null header.
                        helpCenterHelper.toTopicsWithSubtopics(it)
                    }.orEmpty()
                )
            }.onStart {
                // Loading turns on when the three loads start, and onCompletion clears it whether
                // they finish, fail or are cancelled.
                loading.postValue(true)
            }.onCompletion {
                loading.postValue(false)
            },
            getSearchItemsFlow()
        ) { bannersCommonQuestionsTopics, searchItems ->
            RawAdapterItems(
                bannersCommonQuestionsTopics.first,
                HelpCenterAdapterItem.SearchHeader(searchItems.first),
                searchItems.second,
                bannersCommonQuestionsTopics.second,
                bannersCommonQuestionsTopics.third
            )
        }

    /**
     * drop(1) ignores the first text sent through onSearchTextChange, and debounce(400) waits for
     * 400 ms of quiet: typing "a" then "ab" within that time searches only "ab". flatMapLatest
     * cancels a running search when a newer query arrives. Each pair holds the query for the
     * SearchHeader and the results. A null result (empty query, or the onStart value) is kept
     * apart from an empty list (no hits, or a failure). onStart gives combine its first value, so
     * the list appears before any search.
     */
    @OptIn(FlowPreview::class)
    private fun getSearchItemsFlow() = searchTextChanges.drop(1).debounce(400)
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf("" to null) else flow {
                emit(helpCenterRepository.searchSubtopic(query))
            }.onEach { resource ->
                if (resource is Resource.Failure && resource.exception !is AppException.NotFound) {
                    // NotFound counts as no results rather than an error, so it yields an empty
                    // list without a ShowError.
                    emitShowErrorAction(resource.exception)
                }
            }.map { resource ->
                query to
                        (resource as? Resource.Success)?.value?.map { subtopic ->
                            HelpCenterAdapterItem.SearchItem(subtopic)
                        }.orEmpty()
            }
        }.onStart { emit("" to null) }

    /**
     * Wraps the error in ShowError, so errors share the conflated channel with navigation and a
     * newer action can replace an unread error.
     */
    internal fun emitShowErrorAction(exception: Throwable) {
        emitNavigationAction(NavigationAction.ShowError(exception))
    }

    private fun emitNavigationAction(navigationAction: NavigationAction) {
        _navigationActions.trySend(navigationAction)
    }

    private fun emitNavigateToHelpCenterHtmlPage(url: String) {
        _navigationActions.trySend(NavigationAction.NavigateToHelpCenterHtmlPage(url))
    }

    /**
     * One-shot events for the screen. The object cases carry no data, while
     * NavigateToHelpCenterHtmlPage carries the page url and ShowError carries the exception to
     * present.
     */
    sealed class NavigationAction {
        object NavigateToOrderStatus : NavigationAction()
        object NavigateToOrderHistory : NavigationAction()
        object NavigateToBucks : NavigationAction()
        object NavigateToBucksViaLogin : NavigationAction()
        object NavigateToContactUs : NavigationAction()
        object NavigateToRma : NavigationAction()
        object NavigateToMyAccount : NavigationAction()
        object NavigateToMyAccountViaLogin : NavigationAction()
        data class NavigateToHelpCenterHtmlPage(val url: String) : NavigationAction()
        data class ShowError(val exception: Throwable) : NavigationAction()
    }
}
