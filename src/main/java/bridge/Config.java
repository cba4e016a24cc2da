/*
 * Builds a Config that holds the settings object produced by a pblv.pgla builder. Builder passes
 * each setter's argument to one inherited method and returns itself. build wraps the result of
 * i1() in a new Config, and getSettings returns that same object.
 */
package bridge;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblv;

public final class Config extends pblv {

    public final pblv settings;

    public Config(pblv.pgla settings) {
        this.settings = settings;
    }

    // the int argument is ignored
    public Config(pblv.pgla settings, int ignored) {
        this(settings);
    }

    public final pblv getSettings() {
        return settings;
    }


    public static class Builder extends pblv.pgla<Builder> {

        // 99999 is passed when no int value is given
        public Builder(String first, String second) {
            super(first, second, 99999);
        }


        public Builder(String first, String second, String third) {
            // Uses the same default int as the two-string constructor, with the third string
            // passed to the parent constructor.
            super(first, second, third, 99999);
        }


        /**
         * Each call creates a new Config around whatever i1() returns at that moment.
         */
        public Config build() {
            return new Config(i1());
        }


        public Builder(String first, String second, int value) {
            super(first, second, value);
        }


        public Builder(String first, String second, String third, int value) {
            super(first, second, third, value);
        }


        /**
         * Every setter returns this, so calls can be chained before build().
         */
        public Builder setAppId(String appId) {
            ilI丨丨L(appId);
            return this;
        }


        public Builder setVersion(String version) {
            iii(version);
            return this;
        }


        public Builder putParam(String key, String value) {
            丨1i1lI丨1i(key, value);
            return this;
        }


        public Builder setRegion(String region) {
            Ili丨1II丨丨(region);
            return this;
        }


        public Builder putAllParams(Map<String, String> params) {
            iLLLIili丨(params);
            return this;
        }


        public Builder setUrl(String url) {
            Li(url);
            return this;
        }


        public Builder setTimeout(int timeout) {
            丨丨1l(timeout);
            return this;
        }
    }

}
