package app.list;

import WelvaRio.Callback2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.ErrorInfo;
import app.loading.Outcome;

import paging.PageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PageBuffer;

public interface PagedListDelegate<M> {

    void reset();

    void refresh();

    void attachContext(@NotNull Context context);

    @NotNull
    PageView getRequestParams();

    void loadData(@NotNull Outcome<List<M>> outcome, @NotNull Callback2 onSuccess);

    @NotNull
    RecyclerView.Adapter<?> getAdapter();

    @NotNull
    RecyclerView.LayoutManager getLayoutManager();

    boolean isEnabled();

    int getPageSize();

    int getTotalCount();

    boolean hasMore();

    int getCurrentPage();

    void onLoadError(@NotNull Throwable exception, @NotNull ErrorInfo errorInfo, @NotNull Callback2 setLoadingEnable);

    void setLoadState(@NotNull Callback2 setLoadingEnable);

    @Nullable
    RecyclerView.ItemDecoration getItemDecoration();

    @Nullable
    RecyclerView.ItemDecoration createItemDecoration(@NotNull Context context);

    @NotNull
    RecyclerView.LayoutManager createLayoutManager(@NotNull Context context);

    @NotNull
    PageBuffer<M> getDataSource();

    @NotNull
    PageBuffer<M> getFallbackDataSource();
}
