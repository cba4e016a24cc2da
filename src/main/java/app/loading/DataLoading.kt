/*
 * Routes a load request to one of three paths by its showLoading and isRefresh flags, storing
 * either the loaded value or a failure outcome built from the request and error in the view
 * model's data.
 */
package app.loading

import app.loading2.LoadingViewModel2
import kotlinx.coroutines.launch

fun <Data> dispatchLoad(request: ErrorInfo, viewModel: LoadingViewModel2<Data>) {
    // A request with both showLoading and isRefresh set matches no branch, so nothing is loaded
    // and data keeps its current value.
    when {
        // init
        (!request.showLoading && !request.isRefresh) -> viewModel.viewModelScope().launch {
            viewModel.data.value = try {
                viewModel.load(request)
            } catch (e: Throwable) {
                e.printStackTrace()
                Outcome.FACTORY.failureWithStatus(request, e)
            }
        }
        (request.showLoading && !request.isRefresh) -> viewModel.withDataLoading(
                block = { viewModel.data.value = (viewModel.load(request)) },
                onError = { e -> e.printStackTrace();viewModel.data.value = (Outcome.FACTORY.failureWithStatus(request, e)) })
        (!request.showLoading && request.isRefresh) -> viewModel.withRefreshLoading(
                block = { viewModel.data.value = (viewModel.load(request)) },
                onError = { e -> e.printStackTrace();viewModel.data.value = (Outcome.FACTORY.failureWithStatus(request, e)) })
    }
}
