package app.list;

import codec.CipherFacade;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageState implements Serializable {
    public final int pageIndex;
    public final boolean loaded;

    @Override
    public @NotNull String toString() {
        return new StringBuilder()
                .append(CipherFacade.decode(new byte[]{}, new byte[]{})).append(pageIndex)
                .append(CipherFacade.decode(new byte[]{}, new byte[]{})).append(loaded).append(')').toString();
    }


    public PageState(int pageIndex, boolean loaded) {
        this.pageIndex = pageIndex;
        this.loaded = loaded;
    }

    public static PageState copy$default(PageState pageState, int i, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = pageState.pageIndex;
        }
        if ((i2 & 2) != 0) {
            z = pageState.loaded;
        }
        return pageState.copy(i, z);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) other;
        if (this.pageIndex != pageState.pageIndex) {
            return false;
        }
        return this.loaded == pageState.loaded;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.pageIndex) * 31;
        boolean z = this.loaded;
        if (!z) {
            return hashCode + (z ? 1 : 0);
        } else {
            return hashCode + 1;
        }
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getIndex() {
        return pageIndex;
    }

    public final boolean isActive() {
        return loaded;
    }

    public final @NotNull PageState copy(int pageIndex, boolean loaded) {
        return new PageState(pageIndex, loaded);
    }
}
