package tr.ralsavex.util;

import android.location.Address;

/**
 * Gets the address that LocationHandler looked up for a location.
 */
public interface LocationAddressListener {
    void onGetAddress(Address address);
}
