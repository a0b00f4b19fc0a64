// Stand-in for the editor core: keeps the views on a hardware layer while an animation runs.
package ly.img.android.pesdk.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SetHardwareAnimatedViews(view: View, views: Array<View>) : AnimatorListenerAdapter() {
  private val animatedViews = views + view

  override fun onAnimationStart(animation: Animator) = animatedViews.forEach { it.setLayerType(View.LAYER_TYPE_HARDWARE, null) }

  override fun onAnimationEnd(animation: Animator) = animatedViews.forEach { it.setLayerType(View.LAYER_TYPE_NONE, null) }
}
