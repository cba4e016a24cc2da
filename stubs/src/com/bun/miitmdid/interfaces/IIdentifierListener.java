// Stand-in for the MSA device-id SDK (com.bun.miitmdid), not served here: the answer callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
