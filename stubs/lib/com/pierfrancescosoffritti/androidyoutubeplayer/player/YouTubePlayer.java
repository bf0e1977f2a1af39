// Stand-in for AndroidYouTubePlayer 8's player (a renderer, not rebuilt here): it is ready at once and shows the id it loads.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayer {
    private final YouTubePlayerView view;

    YouTubePlayer(YouTubePlayerView view) {
        this.view = view;
    }

    public void addListener(AbstractYouTubePlayerListener listener) {
        listener.onReady();
    }

    /**
     * startSeconds is ignored here, while the library starts playback at that time.
     */
    public void loadVideo(String videoId, float startSeconds) {
        view.setText(videoId);
    }
}
