// Stand-in for the editor core: runs work on the main thread.
package ly.img.android.pesdk.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
  fun interface MainThreadRunnable : Runnable

  /** Runs at once on the main thread, else posts to it. */
  @JvmStatic
  fun runOnMainThread(runnable: MainThreadRunnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
  }
}
