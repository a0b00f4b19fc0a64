// Stand-in for the editor core: the base of a tool panel, and the editor's part of showing one.
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class AbstractToolPanel(private val stateHandler: StateHandler) {
  private lateinit var panelView: View

  /** For the editor's undo history, which the stand-in does not rebuild. */
  open val historySettings: Array<Class<out Settings<*>>>?
    get() = null

  abstract fun getLayoutResource(): Int

  abstract fun feature(): Feature

  open fun onAttached(context: Context, panelView: View) {}

  abstract fun createShowAnimator(panelView: View): Animator

  abstract fun createExitAnimator(panelView: View): Animator

  abstract fun onDetached()

  fun attach(parent: ViewGroup): View {
    panelView = LayoutInflater.from(parent.context).inflate(getLayoutResource(), parent, false)
    parent.addView(panelView)
    onAttached(parent.context, panelView)
    stateHandler.registerSettingsEventListener(this)
    createShowAnimator(panelView).start()
    return panelView
  }

  fun detach() {
    val animator = createExitAnimator(panelView)
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        (panelView.parent as ViewGroup).removeView(panelView)
        stateHandler.unregisterSettingsEventListener(this@AbstractToolPanel)
        onDetached()
      }
    })
    animator.start()
  }
}
