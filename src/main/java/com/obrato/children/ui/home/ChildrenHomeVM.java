/*
 * Supplies the data for a home screen's load step: the result depends only on a fresh PageLoader's
 * default items, not on the page response.
 */
package com.obrato.children.ui.home;

import com.solroto.base.lce.LceViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.loading.PageResponse;
import pages.PageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildrenHomeVM extends LceViewModel {
    @Nullable
    @Override
    public Object loadData(@NotNull PageResponse response, @NotNull Continuation<? super List<?>> continuation) {
        return new PageLoader().defaultItems();
    }
}
