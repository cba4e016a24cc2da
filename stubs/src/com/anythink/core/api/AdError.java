// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. The error every load reports.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getCode() { return "4001"; }
    public String getDesc() { return desc; }

    @Override
    public String toString() { return getCode() + " " + desc; }
}
