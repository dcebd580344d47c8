/*
 * Posts a runnable to the view's message queue after one frame delay, where integer 1000 / 60
 * truncates to 16 ms.
 */
package tech.dalbero.sh.widget.photos;

import android.view.View;

public class Compat {
  private static final int SIXTY_FPS_INTERVAL = 1000 / 60;

  public static void postOnAnimation(View view, Runnable runnable) {
      view.postDelayed(runnable, SIXTY_FPS_INTERVAL);
  }

}
