package com.obrelio.taffaqqoh.di

import android.media.MediaPlayer

/**
 * Holds the one MediaPlayer that the media session callbacks drive; it is made on first request.
 */
class MediaPlayerManager {
    private var mediaPlayer: MediaPlayer? = null

    fun getMediaPlayer(): MediaPlayer? {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        return mediaPlayer
    }
}
