/*
 * Converts a decoded UI action response into the public action model, carrying over the string
 * value of the custom and URL variants.
 */
@file:JvmName("SelnodexUIActionResponseKt")

package com.selnodex.kmp.internal.plugin.response

import com.selnodex.kmp.models.SelnodexUIAction

internal fun SelnodexUIActionResponse.asSelnodexUIAction(): SelnodexUIAction = when (this) {
    SelnodexUIActionResponse.Close -> SelnodexUIAction.CloseAction
    is SelnodexUIActionResponse.Custom -> SelnodexUIAction.CustomAction(value)
    is SelnodexUIActionResponse.OpenUrl -> SelnodexUIAction.OpenUrlAction(value)
    // The system back response becomes the Android back action.
    SelnodexUIActionResponse.SystemBack -> SelnodexUIAction.AndroidSystemBackAction
}
