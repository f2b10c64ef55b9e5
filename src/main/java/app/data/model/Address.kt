/*
 * Two lines of address text, one kind of LocationInput.
 */
package app.data.model

data class Address(
    val firstLine: String,
    val secondLine: String,
) : LocationInput()
