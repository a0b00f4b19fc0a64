// Stand-in for the editor core: its number helpers that this module calls.
package ly.img.android.pesdk.kotlin_extension

/** The value, never below min. */
fun Long.butMin(min: Long) = if (this < min) min else this
