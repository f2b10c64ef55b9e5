/*
 * Stand-in for androidx.sqlite:sqlite-bundled's BundledSQLiteDriver (that artifact is not served by
 * the package registry): the name stands for sqlite-framework's AndroidSQLiteDriver, so a database
 * built with it opens through the platform SQLite instead of a SQLite build shipped as native code.
 */
package androidx.sqlite.driver.bundled

import androidx.sqlite.driver.AndroidSQLiteDriver

typealias BundledSQLiteDriver = AndroidSQLiteDriver
