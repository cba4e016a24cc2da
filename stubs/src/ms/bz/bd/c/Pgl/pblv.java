// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl), not served here: its settings, and the
// builder of them (app id, version, region, url, timeout, params), whose values are kept nowhere.
package ms.bz.bd.c.Pgl;

import java.util.Map;

public class pblv {
    public static class pgla<T extends pgla<T>> extends pblv {
        public pgla(String first, String second, int value) { }

        public pgla(String first, String second, String third, int value) { }

        protected void ilI丨丨L(String appId) { }

        protected void iii(String version) { }

        protected void 丨1i1lI丨1i(String key, String value) { }

        protected void Ili丨1II丨丨(String region) { }

        protected void iLLLIili丨(Map<String, String> params) { }

        protected void Li(String url) { }

        protected void 丨丨1l(int timeout) { }

        /** The settings built so far. */
        protected pgla<T> i1() { return this; }
    }
}
