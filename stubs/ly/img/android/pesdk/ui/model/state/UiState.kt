// Stand-in for the editor core: the tools that the loaded modules register, by id.
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData

object UiState {
  private val panels = HashMap<String, PanelData>()
  private val titles = HashMap<String, TitleData>()

  @JvmStatic
  fun addPanel(data: PanelData) {
    panels[data.id] = data
  }

  @JvmStatic
  fun addTitle(data: TitleData) {
    titles[data.id] = data
  }

  fun panel(id: String) = panels.getValue(id)

  fun title(id: String) = titles.getValue(id)
}
