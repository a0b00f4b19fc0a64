// Stand-in for the editor core: the editor's feature list, reduced to the feature this module names.
package ly.img.android

enum class Feature { TRIM }
