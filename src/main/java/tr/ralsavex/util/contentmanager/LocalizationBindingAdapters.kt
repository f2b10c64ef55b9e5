/*
 * Data binding adapters that set view text, hints and tab titles from ContentManager.getValue by
 * key. One adapter also hides the view when the resolved text is empty, and another registers a
 * listener so the text is set again after ContentManager.updateContent.
 */
package tr.ralsavex.util.contentmanager

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout

object LocalizationBindingAdapters {

    @BindingAdapter(value = ["app:textByKey", "app:textByKeyFormatArgs"], requireAll = false)
    @JvmStatic
    fun setTextViewTextFromString(textView: TextView, key: String?, format: Array<String>? = null) {
        // A null format array becomes empty, so format() returns the resolved pattern unchanged.
        textView.text = ContentManager.getValue(key, format ?: emptyArray())
    }

    @BindingAdapter(
        value = ["app:textByKeyGoneIfEmpty", "app:textByKeyFormatArgs"],
        requireAll = false
    )
    @JvmStatic
    fun setTextViewTextFromStringGoneIfEmpty(textView: TextView, key: String?,
                                             format: Array<String>? = null) {
        textView.text = ContentManager.getValue(key, format ?: emptyArray())
        // Checked after assignment, so a key that resolves to empty text hides the view; a null
        // key resolves to "".
        textView.visibility = if (textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter(
        value = ["app:textByKeyWithContentUpdateListener", "app:textByKeyFormatArgs"],
        requireAll = false
    )
    @JvmStatic
    fun setTextViewTextFromStringWithContentUpdateListener(
        textView: TextView, key: String?, format: Array<String>? = null
    ) {
        setTextViewTextFromString(textView, key, format)
        // Refresh the text whenever the content for this key is updated
        key?.let { safeKey ->
            ContentManager.addContentMapUpdateListener(safeKey) {
                // Runs whenever updateContent is called, whatever keys changed, and re-resolves
                // with the same format arguments.
                setTextViewTextFromString(textView, safeKey, format)
            }
        }
    }

    @BindingAdapter("app:hintByKey")
    @JvmStatic
    fun setEditTextHintFromString(editableText: EditText, key: String?) {
        editableText.hint = ContentManager.getValue(key)
    }

    @BindingAdapter("app:tabsTextByKey")
    @JvmStatic
    fun setTabTextByKey(view: TabLayout, keyList: List<TabText>?) {
        keyList?.let { list ->
            for (tabText in list) {
                // Positions out of range give null from getTabAt and are skipped.
                view.getTabAt(tabText.position)?.text =
                    ContentManager.getValue(tabText.textKey)
            }
        }
    }
}
