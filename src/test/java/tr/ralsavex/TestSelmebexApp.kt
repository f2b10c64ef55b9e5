package tr.ralsavex

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric (robolectric.properties names it): before SelmebexApp.onCreate runs, it
 * sets up what a device's package manager would from the manifest and Robolectric does not. Every
 * <provider> is created with its manifest authority (Compose Multiplatform resources read their
 * context from one), and every <service> that returns a binder is made bindable (Firebase sessions
 * binds its lifecycle service during Firebase's start; Robolectric would hand it a null binder).
 */
class TestSelmebexApp : SelmebexApp() {
    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
        for (provider in info.providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java))
        }
        for (service in info.services.orEmpty()) {
            val component = ComponentName(packageName, service.name)
            val created = Robolectric.buildService(Class.forName(service.name).asSubclass(Service::class.java)).create().get()
            val binder = created.onBind(Intent().setComponent(component)) ?: continue
            shadowOf(this).setComponentNameAndServiceForBindService(component, binder)
        }
        super.onCreate()
    }
}
