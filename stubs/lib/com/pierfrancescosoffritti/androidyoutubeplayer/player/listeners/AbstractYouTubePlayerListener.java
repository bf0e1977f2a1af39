// Stand-in for AndroidYouTubePlayer 8's AbstractYouTubePlayerListener (a renderer, not rebuilt here).
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener {
    public void onReady() {
    }
}
