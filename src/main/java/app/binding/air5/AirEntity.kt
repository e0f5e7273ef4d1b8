/*
 * One row shown by AirEntityAdapter; only value changes, rewritten by AirFragment.
 */
package app.binding.air5

data class AirEntity(
    val title: String,
    val des: String,
    var value: String,
)
