/*
 * Connects search queries from the view model to its list state. bind passes
 * vm.searchQueryEvent.actionFlow through SearchFlowProducer, which stores each query, fetches
 * records, maps them to Dilemma items and filters them by title. SearchResultCollector keeps
 * earlier selections and publishes the result to vm.valsatroState. An exception goes to
 * SearchErrorHandler, which logs it and publishes an empty list.
 */
package app.valsatro.actions

import timber.log.Timber
import androidx.lifecycle.viewModelScope
import app.valsatro.data.DilemmaRecord
import app.valsatro.data.SearchRequest
import app.valsatro.models.Dilemma
import app.valsatro.models.DilemmaStatus
import app.garvonia.ValsatroGarvoNia
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SearchActionBinder(
    private val vm: ValsatroVm,
    private val filter: ValsatroGarvoNia
) {
    /**
     * Suspends while query events keep arriving. catch ends the flow once it has handled an error,
     * so bind also returns after any failure.
     */
    suspend fun bind() {
        SearchFlowProducer(vm.searchQueryEvent.actionFlow, vm, filter)
            .catch { error ->
                SearchErrorHandler(vm).handle(error)
            }.collect(
                collector = SearchResultCollector(vm)
            )
    }

    // Turns every search query into the matching list of valsatro.
    private class SearchFlowProducer(
        private val queries: Flow<String>,
        private val vm: ValsatroVm,
        private val filter: ValsatroGarvoNia
    ) : Flow<List<Dilemma>> {
        override suspend fun collect(collector: FlowCollector<List<Dilemma>>) {
            queries.collect {
                // Stored before the fetch so that the undo path can resend the same query through
                // searchQueryEvent.
                vm.searchQuery = it

                val valsatro = with(vm) {
                    // Every query fetches the whole list again, because the request carries only
                    // filter.showDeleted and never the query text.
                    getValsatroUseCase.execute(
                        SearchRequest(showDeleted = filter.showDeleted)
                    )
                }

                val mapped = valsatro.map {
                    val createdAt = it.createdAt.format(
                        DateTimeFormatter.ofLocalizedDateTime(
                            FormatStyle.MEDIUM,
                            FormatStyle.SHORT
                        )
                    )
                    // This when is used as an expression, so it must cover every record status or
                    // it will not compile.
                    val status = when (it.status) {
                        DilemmaRecord.Status.Available -> DilemmaStatus.AVAILABLE
                        DilemmaRecord.Status.Archived -> DilemmaStatus.ARCHIVED
                        DilemmaRecord.Status.Deleted -> DilemmaStatus.DELETED
                    }

                    Dilemma(
                        id = it.id,
                        title = it.title,
                        createdAt = createdAt,
                        notes = it.notes,
                        isSelected = false,
                        status = status
                    )
                }

                // Matches a substring of the title, ignoring case, so the query "tri" keeps "Trip
                // plan". An empty query keeps every item.
                val searchedValsatro = if (it != "") {
                    mapped.filter { dilemma ->
                        dilemma.title.contains(it, true)
                    }
                } else mapped
                collector.emit(searchedValsatro)
            }
        }
    }

    private class SearchErrorHandler(
        private val vm: ValsatroVm
    ) {
        suspend fun handle(error: Throwable) {
            Timber.e("getValsatro error: ${error.localizedMessage}")
            // Clears the state so it no longer holds the previous result.
            vm.valsatroState.emit(vm.viewModelScope, emptyList())
        }
    }

    // Keeps the selection of valsatro that were already selected before the new result.
    private class SearchResultCollector(
        private val vm: ValsatroVm
    ) : FlowCollector<List<Dilemma>> {
        override suspend fun emit(value: List<Dilemma>) {
            // Reads the selected ids from the list already published, and a null snapshot counts
            // as no selection. If id 3 was selected and the new result has ids 2 and 3, then 3
            // stays selected.
            val selectedIds = vm.valsatroState.snapshot()?.mapNotNull {
                it.id.takeIf { _ -> it.isSelected }
            } ?: emptyList()

            val updatedValsatro = value.map {
                if (it.id in selectedIds) it.copy(isSelected = true) else it
            }

            vm.valsatroState.emit(vm.viewModelScope, updatedValsatro)
        }
    }

}
