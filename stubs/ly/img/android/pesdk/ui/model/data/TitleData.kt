// Stand-in for the editor core: a tool's title string under its id.
package ly.img.android.pesdk.ui.model.data

class TitleData(val id: String, val titleRes: Int)
