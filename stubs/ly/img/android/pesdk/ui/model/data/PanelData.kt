// Stand-in for the editor core: a tool panel class under its id.
package ly.img.android.pesdk.ui.model.data

import ly.img.android.pesdk.ui.panels.AbstractToolPanel

class PanelData(val id: String, val panelClass: Class<out AbstractToolPanel>)
