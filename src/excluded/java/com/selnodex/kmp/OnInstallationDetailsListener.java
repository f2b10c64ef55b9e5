/*
 * Two-way result callback: success receives SelnodexInstallationDetails, failure receives a
 * SelnodexError.
 */
package com.selnodex.kmp;

import com.selnodex.kmp.models.SelnodexError;
import com.selnodex.kmp.models.SelnodexInstallationDetails;

public interface OnInstallationDetailsListener {
    void onInstallationDetailsSuccess(SelnodexInstallationDetails selnodexInstallationDetails);

    void onInstallationDetailsFailure(SelnodexError error);
}
