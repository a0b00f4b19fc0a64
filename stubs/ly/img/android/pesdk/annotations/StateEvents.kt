// Stand-in for the editor core: marks a model's event enum.
package ly.img.android.pesdk.annotations

annotation class StateEvents
