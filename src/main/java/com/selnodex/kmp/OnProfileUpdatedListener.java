/*
 * Single-method callback handed a SelnodexProfile.
 */
package com.selnodex.kmp;

import com.selnodex.kmp.models.SelnodexProfile;

public interface OnProfileUpdatedListener {
    void onProfileReceived(SelnodexProfile profile);
}
