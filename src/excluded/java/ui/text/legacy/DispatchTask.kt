/*
 * Runs one of 30 small actions chosen by an integer code, with each branch casting arg0 to the one
 * type it needs, so pairing a code with the wrong argument type fails with ClassCastException.
 * Codes 0 through 28 have their own branches, and every other value, negative ones included, falls
 * to the final branch. The branches share no state with each other, and each returns a computed
 * value, true, Unit or null. The longest path is code 10, which gathers class-path roots and calls
 * openManifestJar to parse each jar's zip central directory into an entry index.
 */
package ui.text.legacy

import android.app.Service
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.H_2
import androidx.lifecycle.A_2
import androidx.lifecycle.a0
import androidx.lifecycle.l0_2
import archive.ArchiveSupport
import archive.ClassLoaderFileSystem
import archive.ZipEntryRecord
import bundles.BundleFactory
import callbacks.SharedCallbacks
import channels.InputStreamChannel
import closers.ScopeCloser
import content.ContentSource
import controllers.SessionController
import coroutines.TaskScope
import dbcallback.OpenCallback
import definitions.DefinitionProvider
import dispatch.IoContext
import drawing.ShaderBrushState
import files.Buffers
import files.FilePath
import files.FileSystemAccess
import files.ZipArchiveFileSystem
import geometry.PackedSize
import holders.ReferenceHolder
import io.ktor.utils.io.t_2
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import lookup.CurrentEntry
import material.ActionHolder
import material.ActionRunner
import material.ValueHolder
import motion.MotionTracker
import motion.MotionUtils
import navigation.NavControllerHolder
import node.NodeInvalidation
import org.koin.android.scope.ServiceExtKt
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.core.scope.Scope
import pathutil.PathSupport
import registry.EntryRegistry
import saveable.SaveableEntry
import saveable.SaveableHolder
import savedstate.RegistryObserver
import savedstate.StateRegistryOwner
import session.SessionKey
import session.SessionProvider
import session.SessionState
import signals.CloseSignal
import sources.DefinitionSource
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelper
import streams.StreamSource
import textlayout.AnnotatedTextLayoutNode
import textlayout.TextLayoutNode
import toggle.DrawNode
import toggle.ToggleNode
import zipformat.CentralDirectoryRecord
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URL
import java.util.Collections

/**
 * Runs one of several small deferred actions, selected by [type], on [arg0].
 */
class DispatchTask(val type: Int, val arg0: Any?) : () -> Any? {

    /**
     * Every branch returns directly, so no branch falls through into another, and the cast on arg0
     * is the only check of its type.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val systemService = ((arg0 as ViewTargetingScope).scopeTarget as View).context
                    .getSystemService("input_method")
                // The cast throws if getSystemService yields null, because a null value cannot be
                // cast to a non-null type.
                return systemService as InputMethodManager
            }
            1 -> {
                val view = (arg0 as InputViewHolder).view
                // Passing false as the second argument builds a connection that is not a full
                // editor.
                return BaseInputConnection(view, false)
            }
            2 -> {
                val node = arg0 as TextLayoutNode
                // The cached layout is dropped before the measurement, layout and draw
                // invalidations, and true is returned whatever happened.
                node.layoutCache = null
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateLayout(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            3 -> {
                // Same steps as code 2, applied to the annotated-text node type.
                val node = arg0 as AnnotatedTextLayoutNode
                node.layoutCache = null
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateLayout(node)
                NodeInvalidation.invalidateDraw(node)
                return true
            }
            4 -> {
                // The observer is built around the owner itself and is added to that owner's own
                // lifecycle.
                val owner: A_2 = arg0 as StateRegistryOwner
                owner.lifecycle.a(RegistryObserver(0, owner))
                return Unit
            }
            5 -> return (arg0 as SessionProvider).currentContext().combine(SessionKey.PRIMARY)
            6 -> {
                val state = arg0 as SessionState
                // Listener removal and observer disposal happen only while an active session
                // exists. With no session, or with a null observer, that step is skipped and Unit
                // is still returned.
                if (state.activeSession != null) {
                    state.listeners.removeAll(SharedCallbacks(11))
                    val observer = state.observer
                    if (observer != null) {
                        observer.dispose()
                    }
                }
                return Unit
            }
            7 -> return a0.f(arg0 as l0_2)
            // Gives the current entry's position in the registry's list, or -1 when it is not
            // present, as indexOf does.
            8 -> return (arg0 as EntryRegistry).entries().indexOf(CurrentEntry.get())
            9 -> {
                val helperOwner = arg0 as DatabaseOpenHelper
                val callback: OpenCallback = helperOwner.callback
                val context: Context = helperOwner.context
                val name: String? = helperOwner.name
                // The no-backup directory is used only when a name is given and the flag is set.
                // Otherwise the name, possibly null, is passed through unchanged.
                val sqLiteOpenHelper: SQLiteOpenHelper = if (name != null && helperOwner.useNoBackupDirectory) {
                    val absolutePath = File(context.noBackupFilesDir, name).absolutePath
                    OpenHelper(context, absolutePath, ReferenceHolder(6), callback)
                } else {
                    OpenHelper(context, name, ReferenceHolder(6), callback)
                }
                // Write-ahead logging is set from the owner's flag on whichever helper was built,
                // before that helper is returned.
                sqLiteOpenHelper.setWriteAheadLoggingEnabled(helperOwner.writeAheadLoggingEnabled)
                return sqLiteOpenHelper
            }
            10 -> {
                val resourceFileSystem = arg0 as ClassLoaderFileSystem
                val classLoader: ClassLoader = resourceFileSystem.classLoader
                val fileSystem: FileSystemAccess = resourceFileSystem.fileSystem
                // Resources for the empty name list class-path root locations. Only those with the
                // file protocol become roots, and the others are dropped.
                val resources = classLoader.getResources("")
                val urls: MutableList<URL> = Collections.list(resources)
                val classPathRoots: MutableList<Pair<Any, FilePath>> = ArrayList()
                for (url in urls) {
                    val root = if (url.protocol == "file") {
                        Pair<Any, FilePath>(fileSystem, PathSupport.fromFile(File(url.toURI())))
                    } else {
                        null
                    }
                    if (root != null) {
                        classPathRoots.add(root)
                    }
                }
                // Each jar that carries a manifest yields one URL here. openManifestJar returns
                // null for any URL that is not a jar:file URL, and those are skipped.
                val manifestJars = classLoader.getResources("META-INF/MANIFEST.MF")
                val manifestUrls: MutableList<URL> = Collections.list(manifestJars)
                val manifestRoots: MutableList<Pair<Any, FilePath>> = ArrayList()
                for (url in manifestUrls) {
                    val root = openManifestJar(url.toString(), fileSystem)
                    if (root != null) {
                        manifestRoots.add(root)
                    }
                }
                // Jar roots come first in the result, followed by directory roots.
                return manifestRoots + classPathRoots
            }
            11 -> {
                val enabledState = (arg0 as ToggleNode).enabledState
                // Flips the stored Boolean. A value that is not a Boolean fails the cast.
                enabledState.value = !(enabledState.value as Boolean)
                return Unit
            }
            12 -> {
                NodeInvalidation.invalidateDraw(arg0 as DrawNode)
                return Unit
            }
            13 -> {
                (arg0 as ActionHolder).action.invoke()
                return Unit
            }
            14 -> return (arg0 as ValueHolder).value
            15 -> {
                (arg0 as ActionRunner).run()
                return true
            }
            16 -> return NumberSpanParserOperation.c(arg0 as NumberSpanParserOperation)
            17 -> return PlainStringParserOperation.a(arg0 as PlainStringParserOperation)
            18 -> {
                val source = arg0 as ContentSource
                // Kind 0 means the content already is the channel. Any other kind treats the
                // content as an InputStream and wraps it on IoContext.DEFAULT.
                val channel: t_2 = when (source.kind) {
                    0 -> source.content as t_2
                    else -> InputStreamChannel(StreamSource(source.content as InputStream), IoContext.DEFAULT)
                }
                return channel
            }
            19 -> return ServiceExtKt.a(arg0 as Service)
            20 -> return DefinitionProvider(arg0 as DefinitionSource, 0)
            21 -> return ViewModelLazyKt.b(arg0 as H_2)
            22 -> return Scope.a(arg0 as Scope)
            23 -> {
                NavControllerHolder.dispatch((arg0 as ScopeCloser).target, CloseSignal)
                return Unit
            }
            24 -> {
                (arg0 as SessionController).close(true)
                return Unit
            }
            25 -> {
                val shaderState = arg0 as ShaderBrushState
                val sizeState = shaderState.sizeState
                // Returns null, meaning no shader, when the packed size equals the constant
                // compared here or PackedSize.isEmpty reports it empty. Otherwise the brush builds
                // a shader for that packed size.
                return if ((sizeState.value as PackedSize).packedValue == 9205357640488583168L ||
                    PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)
                ) {
                    null
                } else {
                    shaderState.brush.createShader_uvyYCjk((sizeState.value as PackedSize).packedValue)
                }
            }
            26 -> {
                val entry = arg0 as SaveableEntry
                val saver = entry.saver
                val value = entry.value
                // A null value is rejected with IllegalArgumentException before the saver runs.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                return saver.save(entry, value)
            }
            27 -> {
                val registry = (arg0 as SaveableHolder).registry
                if (registry != null) {
                    val bundle: Bundle = BundleFactory.create()
                    registry.saveTo(bundle)
                    // An empty bundle is reported as null, just like a missing registry, so a
                    // bundle comes back only when the registry wrote something into it.
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                return null
            }
            28 -> return MotionUtils.fromContext((arg0 as TaskScope).context())
            else -> {
                // Catch-all for every type code not matched above. It records the elapsed value as
                // a Long, or 0 when the tracker has no state.
                val tracker = arg0 as MotionTracker
                val state = tracker.state
                tracker.lastValue = if (state != null) (state.elapsed.value as Number).toLong() else 0L
                return Unit
            }
        }
    }

    /**
     * Opens the jar named by a `jar:file:...!/...` manifest URL as a zip file system,
     * or returns null when [path] is not such a URL.
     */
    private fun openManifestJar(path: String, fileHandleFileSystem: FileSystemAccess): Pair<Any, FilePath>? {
        // Example: jar:file:/app/lib.jar!/META-INF/MANIFEST.MF passes this check and the "!" check
        // below.
        if (!path.startsWith("jar:file:", false)) {
            return null
        }
        val suffixStopIndex = path.indexOf("!")
        if (suffixStopIndex == -1) {
            return null
        }
        // Starting at index 4 drops the "jar:" prefix, so the example leaves file:/app/lib.jar, a
        // file URI that File accepts.
        val rawPath = path.substring(4, suffixStopIndex)
        val resolvedPath = PathSupport.fromFile(File(URI.create(rawPath)))
        val zipHandle = fileHandleFileSystem.openReadOnly(resolvedPath)
        val zipFileSystem = try {
            // 22 bytes is the smallest end of central directory record, so the scan starts where a
            // record with no comment would begin. A 100-byte file starts at offset 78, and a
            // 21-byte file is rejected.
            var scanOffset = zipHandle.size() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + zipHandle.size())
            }
            // The comment length field is 16 bits, so the record cannot start more than 65536
            // bytes before the first candidate. For the 100-byte file this bound clamps to 0.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            var record: CentralDirectoryRecord? = null
            var commentLength = 0
            // Scan backwards for the end of central directory record.
            do {
                // A fresh buffered source is opened at each candidate offset and closed in the
                // finally, moving back one byte per step.
                val reader = Buffers.buffer(zipHandle.source(scanOffset))
                try {
                    // On a signature match, the fields that follow are read in record order as
                    // little-endian values, masked to unsigned.
                    if (reader.readIntLe() == 101010256) {
                        val diskNumber = reader.readShortLe().toInt() and 0xffff
                        val diskWithCentralDirectory = reader.readShortLe().toInt() and 0xffff
                        val entryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                        // The entry count on this disk must equal the total, and both disk numbers
                        // must be 0, so multi-disk archives are rejected.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte central directory size, which is not used.
                        reader.skip(4L)
                        // The mask keeps the 32-bit offset unsigned.
                        val centralDirectoryOffset = reader.readIntLe().toLong() and 0xffffffffL
                        commentLength = reader.readShortLe().toInt() and 0xffff
                        record = CentralDirectoryRecord(entryCount, commentLength, centralDirectoryOffset)
                        // The comment is read and discarded, and only its length is kept in the
                        // record.
                        reader.readText(commentLength)
                        // break leaves scanOffset at the record's start, and the zip64 locator
                        // check below depends on that.
                        break
                    }
                } finally {
                    reader.close()
                }
                scanOffset--
            } while (scanOffset >= stopOffset)
            var directory = record
                ?: throw IOException("not a zip: end of central directory signature not found")

            // A zip64 locator may precede the end of central directory record.
            val locatorOffset = scanOffset - 20
            // A zip64 locator is 20 bytes long and would sit directly before the record. It is
            // checked only when that offset is positive.
            if (locatorOffset > 0L) {
                Buffers.buffer(zipHandle.source(locatorOffset)).use { locator ->
                    if (locator.readIntLe() == 117853008) {
                        // Locator fields are the disk that holds the zip64 record, that record's
                        // offset, and then the total disk count, which must be 1.
                        val diskWithZip64Record = locator.readIntLe()
                        val zip64RecordOffset = locator.readLongLe()
                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        Buffers.buffer(zipHandle.source(zip64RecordOffset)).use { zip64Reader ->
                            val signature = zip64Reader.readIntLe()
                            // The zip64 record must begin with its own signature, or the archive
                            // is treated as bad.
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + ArchiveSupport.toHex(101075792) +
                                        " but was " + ArchiveSupport.toHex(signature)
                                )
                            }
                            // Skips the record-size field and the two version fields that come
                            // before the disk numbers.
                            zip64Reader.skip(12L)
                            val diskNumber = zip64Reader.readIntLe()
                            val diskWithCentralDirectory = zip64Reader.readIntLe()
                            val entryCount = zip64Reader.readLongLe()
                            if (entryCount != zip64Reader.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 8-byte central directory size.
                            zip64Reader.skip(8L)
                            val centralDirectoryOffset = zip64Reader.readLongLe()
                            // The 64-bit count and offset replace the classic ones, while the
                            // comment length from the classic record is kept.
                            directory = CentralDirectoryRecord(entryCount, commentLength, centralDirectoryOffset)
                        }
                    }
                }
            }

            val entries = ArrayList<ZipEntryRecord>()
            Buffers.buffer(zipHandle.source(directory.offset)).use { reader ->
                val entryCount = directory.entryCount
                // Reads exactly entryCount consecutive entries, starting at the central directory
                // offset.
                for (index in 0L until entryCount) {
                    val entry = ArchiveSupport.readEntry(reader)
                    // A local header at or after the central directory cannot be valid, so the
                    // whole archive is rejected.
                    if (entry.offset >= directory.offset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries that fail PathSupport.isIncluded are still parsed but left out of
                    // the index.
                    if (PathSupport.isIncluded(entry.path)) {
                        entries.add(entry)
                    }
                }
            }
            ZipArchiveFileSystem(resolvedPath, fileHandleFileSystem, ArchiveSupport.buildIndex(entries))
        } catch (e: Throwable) {
            try {
                zipHandle.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        // Errors while closing after a successful read are ignored.
        try {
            // The handle is also closed on success. The returned file system receives the path and
            // the FileSystemAccess, not this handle.
            zipHandle.close()
        } catch (ignored: Throwable) {
        }
        // Each jar's zip file system is paired with ClassLoaderFileSystem.ROOT, giving the same
        // pair shape as the directory roots.
        return Pair(zipFileSystem, ClassLoaderFileSystem.ROOT)
    }
}
