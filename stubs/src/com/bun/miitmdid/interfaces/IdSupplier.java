// Stand-in for the MSA device-id SDK (com.bun.miitmdid), not served here; device ids are not
// rebuilt.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
