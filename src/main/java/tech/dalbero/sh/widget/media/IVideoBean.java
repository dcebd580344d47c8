/*
 * Parcelable video item exposing its title, cover URL and video URL.
 */
package tech.dalbero.sh.widget.media;

import android.os.Parcelable;

public interface IVideoBean extends Parcelable {
    String getTitle();

    String getCoverUrl();

    String getVideoUrl();
}
