// Stand-in for the editor core: what holds the models.
package ly.img.android.pesdk.backend.model.state.manager

interface SettingsHolderInterface
