/*
 * Holds one shared instance and, when the class first initializes, tries to load a native library
 * named by CipherFacade.combine. getSign and getMac are native methods served by that library. A
 * load failure is swallowed, so calls to them then fail instead.
 */
package cn.solroto.api;

import androidx.annotation.Keep;

import codec.CipherFacade;

import org.jetbrains.annotations.NotNull;

@Keep
public final class MacLoader {
    @NotNull
    public static final MacLoader INSTANCE;

    static {
        INSTANCE = new MacLoader();
        try {
            System.loadLibrary(CipherFacade.combine(
                    new byte[]{},
                    new byte[]{}));
        } catch (Throwable ignored) {
        }
    }

    private MacLoader() {
    }

    @NotNull
    public final native String getSign();

    @NotNull
    public final native String getMac();
}
