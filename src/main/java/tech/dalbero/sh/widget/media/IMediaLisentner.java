/*
 * Bundles the MediaPlayer callbacks, the MediaState codes and the MediaController control methods
 * into one package-private type, so one object can serve as all these listeners.
 */
package tech.dalbero.sh.widget.media;

import android.media.MediaPlayer;
import android.widget.MediaController;

interface IMediaLisentner extends MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnInfoListener, MediaState,
        MediaController.MediaPlayerControl {

}
