/*
 * Pairs a content key with the tab index it titles.
 */
package tr.ralsavex.util.contentmanager

data class TabText(
    val textKey: String,
    val position: Int
)
