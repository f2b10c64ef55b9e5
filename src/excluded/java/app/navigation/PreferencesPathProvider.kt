/*
 * Returns either the object built by h9.y_2.r(context) (kind 0) or the absolute path of the
 * preferences file (any other kind). The path branch measures the root prefix of the file name,
 * treating a leading separator, a leading double separator followed by host and share, or a colon
 * before the first separator as a root. A name without a root is joined onto the app's files
 * directory.
 */
package app.navigation

import android.content.Context
import java.io.File

class PreferencesPathProvider(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> h9.y_2.r(context)
            else -> {
                val filesDir = context.filesDir
                var file = File("key.app_preferences.preferences_pb")
                val path = file.path
                val separatorChar = File.separatorChar
                // Length of the path's root; a positive length means the path is rooted
                val firstSeparator = path.indexOf(separatorChar, 0)
                // For a path with a leading double separator, the root extends past the next two
                // separators. For example, //host/share/x gives a root length of 13.
                val rootLength = if (firstSeparator == 0) {
                    if (path.length > 1 && path[1] == separatorChar) {
                        val hostEnd = path.indexOf(separatorChar, 2)
                        if (hostEnd >= 0) {
                            val shareEnd = path.indexOf(separatorChar, hostEnd + 1)
                            if (shareEnd >= 0) shareEnd + 1 else path.length
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
                    firstSeparator + 1
                } else if (firstSeparator == -1 && path.endsWith(':')) {
                    path.length
                } else {
                    0
                }
                // A relative path is resolved against the files directory
                if (rootLength <= 0) {
                    val base = filesDir.toString()
                    file = if (base.isNotEmpty() && !base.endsWith(separatorChar)) {
                        File(base + separatorChar + file)
                    } else {
                        File(base + file)
                    }
                }
                file.absolutePath
            }
        }
    }
}
