package app.resources

/**
 * The generated resources' root as the screens of this package import it: the same Res as
 * [app.generated.resources.Res] under the name these callers use, with their accessors in
 * ResAccessors.kt beside it.
 */
object Res {
    /** Holder of the Res.string accessors. */
    object string

    /** Holder of the Res.drawable accessors. */
    object drawable
}
