/*
 * Keeps audio playback state for observers: a player from the injected manager, LiveData for the
 * current URL and the playing flag, and plain fields for the selected item.
 */
package com.obrelio.taffaqqoh.vm

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrelio.taffaqqoh.di.MediaPlayerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaPlayerViewModel @Inject constructor(
    private val mediaPlayerManager: MediaPlayerManager
) : ViewModel() {

    var mediaPlayer: MediaPlayer? = mediaPlayerManager.getMediaPlayer()
    private val _initPlayer = MutableLiveData<String>()
    private val _isPlaying = MutableLiveData<Boolean>()
    var id = 0
    var branchId = 0
    var title = ""
    var subTitle = ""
    val initPlayer: LiveData<String> get() = _initPlayer
    fun isPlaying(): LiveData<Boolean> = _isPlaying

    init {
        _isPlaying.value = false
        // Observers of initPlayer first receive null, so they must treat null as meaning no URL
        // has been chosen yet.
        _initPlayer.value = null
    }

    fun setPlayingState(isPlaying: Boolean) {
        _isPlaying.value = isPlaying
    }

    fun initAudioPlayer(url: String) {
        // Fetches the player again before publishing the URL, so observers reacting to the new
        // value read the refreshed mediaPlayer.
        mediaPlayer = mediaPlayerManager.getMediaPlayer()
        _initPlayer.value = url
    }
}
