// Stand-in for AndroidYouTubePlayer 8's player view (a renderer, not rebuilt here): it shows the id of the video it plays.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class YouTubePlayerView extends TextView implements LifecycleObserver {
    public static class PlayerUIController {
        public void showFullscreenButton(boolean show) {
        }

        public void enableLiveVideoUI(boolean enable) {
        }

        public void showBufferingProgress(boolean show) {
        }
    }

    private final PlayerUIController playerUIController = new PlayerUIController();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        // Calls onInitSuccess at once and ignores handleNetworkEvents, whereas the library's view
        // first loads a web player.
        initListener.onInitSuccess(new YouTubePlayer(this));
    }
}
