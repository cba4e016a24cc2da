package app.loading

import app.loading2.BasicLoadingViewModel2
import kotlinx.coroutines.launch

inline fun <reified Data : Any> dispatchLoad(request: LoadRequest, viewModel: BasicLoadingViewModel2<Data>) {
    when {
        // init
        (!request.isLoadMore && !request.isRefresh) -> viewModel.viewModelScope().launch {
            viewModel.data.value = try {
                viewModel.load(request)
            } catch (e: Throwable) {
                e.printStackTrace()
                Outcome.FACTORY.fromError(request, e)
            }
        }
        (request.isLoadMore && !request.isRefresh) -> viewModel.withDataLoading(
                onSuccess = { viewModel.data.value = (viewModel.load(request)) },
                onException = { e -> e.printStackTrace();viewModel.data.value = (Outcome.FACTORY.fromError(request, e)) })
        (!request.isLoadMore && request.isRefresh) -> viewModel.withRefreshLoading(
                onSuccess = { viewModel.data.value = (viewModel.load(request)) },
                onException = { e -> e.printStackTrace();viewModel.data.value = (Outcome.FACTORY.fromError(request, e)) })
    }
}
