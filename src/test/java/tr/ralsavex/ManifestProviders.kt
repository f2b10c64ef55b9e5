package tr.ralsavex

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers that the manifest declares. Robolectric does not instantiate manifest providers
 * by itself, and Compose Multiplatform resources read their context from one
 * (org.jetbrains.compose.resources.AndroidContextProvider). Call [setUp] before building an activity.
 */
object ManifestProviders {

    /** Sets up every <provider> of the manifest with its manifest authority. */
    @JvmStatic
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java))
        }
    }
}
