/*
 * Converts the decoded dialog action type into the public model constant of the same name.
 */
@file:JvmName("SelnodexUIDialogActionTypeResponseKt")

package com.selnodex.kmp.internal.plugin.response

import com.selnodex.kmp.models.SelnodexUIDialogActionType

/**
 * The when has no else branch, so any added response constant must be mapped here to compile.
 */
internal fun SelnodexUIDialogActionTypeResponse.asSelnodexUIDialogActionType() = when (this) {
    SelnodexUIDialogActionTypeResponse.PRIMARY -> SelnodexUIDialogActionType.PRIMARY
    SelnodexUIDialogActionTypeResponse.SECONDARY -> SelnodexUIDialogActionType.SECONDARY
}
