/*
 * Callback contract reporting single taps and up, down, left and right events, plus zoom and scale
 * state queries.
 */
package tech.dalbero.sh.widget.photos;

public interface PhotoViewAttacherTouchListener {
  boolean isDoubleZoom();

  boolean isScale();

  boolean isGuest();

  void onSingleTap();

  void onUp();

  void onLeft();

  void onRight();

  void onDown();
}
