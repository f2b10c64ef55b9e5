package app.generated.resources

/**
 * The generated resources' root (package kotlinproject.composeapp.generated.resources in the
 * build that made the tables): `Res.string.x` and `Res.drawable.x` are the accessors declared
 * beside the screens' imports (ResAccessors.kt here, in app.resources and in resources).
 */
object Res {
    /** Holder of the Res.string accessors. */
    object string

    /** Holder of the Res.drawable accessors. */
    object drawable
}
