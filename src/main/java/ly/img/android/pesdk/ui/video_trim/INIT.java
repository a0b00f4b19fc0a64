/*
 * A static initializer registers the trim tool panel and its title with UiState once, keyed by the
 * same TOOL_ID. The constructor does nothing, so creating an instance matters only because it
 * triggers that class initialization.
 */
package ly.img.android.pesdk.ui.video_trim;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.VideoTrimToolPanel;

/**
 * Registers the trim tool panel and its title with {@link UiState}.
 */
public final class INIT {

    static {
        UiState.addPanel(new PanelData(VideoTrimToolPanel.TOOL_ID, VideoTrimToolPanel.class));
        UiState.addTitle(new TitleData(VideoTrimToolPanel.TOOL_ID, R.string.vesdk_video_trim_title_name));
    }

    public INIT(SettingsHolderInterface stateHandler) {
    }
}
