/*
 * Callable type yielding text from a key, format arguments, a context and a key-and-arguments
 * lookup function.
 */
package tr.ralsavex.util.contentmanager

import android.content.Context

interface ContentInterceptor :
    (String?, Array<String>?, Context, (String, Array<String>?) -> String) -> String {
    override fun invoke(
        key: String?,
        formatArgs: Array<String>?,
        context: Context,
        contentMap: (String, Array<String>?) -> String
    ): String
}
