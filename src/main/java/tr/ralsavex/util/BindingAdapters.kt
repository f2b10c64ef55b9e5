/*
 * Data-binding adapters that set images, backgrounds, tints and visibility from layout attributes.
 * Both loadImageUrl overloads first settle a placeholder and tint it, then hand off to
 * applyImageSource. applyImageSource shows the placeholder for a blank source, loads this
 * package's android.resource drawable URIs locally and sends anything else to Glide with a
 * cross-fade. The other adapters each apply one attribute and ignore null values, except the two
 * that take a Boolean.
 */
package tr.ralsavex.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.button.MaterialButton

import tr.ralsavex.R

object BindingAdapters {
    @BindingAdapter(value = ["app:imageUrl","app:placeHolder","app:tintColor"],
        requireAll = false)
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String? = null, placeHolder: Drawable? = null ,
                     tintColor: Int? = null) {
        // mutate gives this drawable its own state, so tinting it does not recolor other users of
        // the same resource.
        if (placeHolder != null && tintColor != null)
            DrawableCompat.setTint(placeHolder.mutate(), tintColor)

        imageView.applyImageSource(url, placeHolder)
    }

    @BindingAdapter(value = ["app:imageUrl","app:placeHolderResId","app:placeHolderResKey","app:tintColor"], requireAll = false)
    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String? = null, placeHolderResId: Int? = null ,
                     placeHolderResKey: String? = null, tintColor: Int? = null) {
        // A resource id wins over a resource name. With neither, there is no placeholder.
        val placeHolder = when {
            placeHolderResId != null -> ContextCompat.getDrawable(imageView.context, placeHolderResId)
            placeHolderResKey != null -> imageView.context.getDrawableByName(placeHolderResKey)
            else -> null
        }
        if (placeHolder != null && tintColor != null)
            DrawableCompat.setTint(placeHolder.mutate(), tintColor)

        imageView.applyImageSource(url, placeHolder)
    }

    @BindingAdapter("app:srcBackground")
    @JvmStatic
    fun setBackgroundImageResource(view: ViewGroup, resourceId: Int?){
        resourceId?.let {
            view.setBackgroundResource(resourceId)
        }
    }

    @BindingAdapter("app:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resourceName: String?){
        resourceName?.let {
            val context = imageView.context
            // Looks the name up among this app's drawables, so "icon" resolves against
            // drawable/icon.
            imageView.setImageResource(context.resources.getIdentifier(resourceName, DRAWABLE, context.packageName))
        }
    }

    @BindingAdapter("app:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resourceId: Int?){
        resourceId?.let {
            imageView.setImageResource(resourceId)
        }
    }

    @BindingAdapter("app:backgroundTint")
    @JvmStatic
    fun MaterialButton.setBackgroundTint(color: String?){
        color?.run {
            // Color.parseColor accepts strings like "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot parse.
            DrawableCompat.setTint(background, Color.parseColor(this))
        }
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, value: Boolean) {
        // False removes the view from layout (GONE) rather than only hiding it.
        view.visibility  = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:featuredBackground")
    @JvmStatic
    fun View.setFeaturedPricePlanBackground(value: Boolean) {
        val target = this
        // The background is chosen on the next layout change, reading isSelected at that moment
        // rather than when binding runs. Each binding call adds a new listener.
        addOnLayoutChangeListener (object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so that each listener runs only once.
                view.removeOnLayoutChangeListener(this)
                // Selected and featured gives the featured background, selected alone gives the
                // plain one, and unselected gives a transparent color.
                background = ContextCompat.getDrawable(target.context, if (target.isSelected) (if (value) R.drawable.bg_pricing_plan_featured else R.drawable.bg_pricing_plan)
                else android.R.color.transparent) }
        })
    }

    private const val DRAWABLE = "drawable"

    private fun ImageView.applyImageSource(source: String?, placeHolder: Drawable?) {
        // Null, empty or whitespace-only sources show the placeholder, which may itself be null.
        if (source.isNullOrBlank()) {
            setImageDrawable(placeHolder)
            return
        }

        // Local drawable URIs bypass Glide entirely.
        val resId = source.getDrawableResId(context)
        if (resId != null) {
            setImageResource(resId)
            return
        }

        // Any other source goes through Glide, which shows the placeholder until the image
        // cross-fades in.
        Glide.with(this)
            .load(source)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .placeholder(placeHolder)
            .into(this)
    }

    private fun String.getDrawableResId(context: Context): Int? {
        val regex = "android.resource://${context.packageName}/$DRAWABLE/(.+)"
        val match = regex.toPattern().matcher(this)
        return if (match.matches()) {
            match.group(1)?.takeIf { it.isNotBlank() }
                ?.let { context.getDrawableResIdByName(it) }
        } else null
    }
}
