// Stand-in for the editor core: a tool's title string under its id.
package ly.img.android.pesdk.ui.model.data

import android.support.annotation.StringRes

class TitleData(val id: String, @StringRes val titleRes: Int)
