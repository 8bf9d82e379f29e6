/*
 * Hosts the app's navigation and one lesson audio player, which is shown in a compact bar and a
 * bottom sheet. Each URL from the view model's initPlayer stream builds a fresh ExoPlayer. Its
 * listener drives the play/pause icons, the seek bar range and the error toast, while a 100 ms
 * loop on handlerProgress copies the position into the seek bar. The view model's playing flag
 * shows or hides the bar and, during playback, attaches a PlayerNotificationManager on CHANNEL_ID.
 * Dismiss, a new lesson and onDestroy each release the player, its notification and the refresh
 * loops.
 */
package com.obrelio.taffaqqoh.view

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ActivityMainBinding
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.MyMediaDescriptionAdapter
import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.goneWithAnimate
import com.obrelio.taffaqqoh.util.orFalse
import com.obrelio.taffaqqoh.util.timber
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.util.visible
import com.obrelio.taffaqqoh.vm.MediaPlayerViewModel
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt works through the generated base class, which lets the viewModels() delegate below hand out
 * a MediaPlayerViewModel whose dependencies Hilt supplies.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity; it supplies the lesson's title, subtitle, id and branch, and the
     * URL stream that starts each player.
     */
    private val mediaPlayerViewModel: MediaPlayerViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    companion object {

        /**
         * One session object is shared through the companion; each createMediaSession call in
         * onCreate replaces it, and onDestroy releases it.
         */
        lateinit var mediaSessionCompat: MediaSessionCompat
        /**
         * The channel created in createNotificationChannel and the PlayerNotificationManager
         * builder both use this id, so the player notification posts on that channel.
         */
        const val CHANNEL_ID = "CHANNEL_ID"
        /**
         * Id under which PlayerNotificationManager posts and updates its notification.
         */
        const val NOTIFICATION_ID = 1212
    }

    /**
     * True only while a finger is on the seek bar; the refresh loop reads it and stops writing
     * progress, so the thumb is not pulled away from the drag.
     */
    private var isSeeking = false
    /**
     * Rebuilt for every lesson by initPlayer; code that touches it before the first lesson throws,
     * and dismissSound and the isPlaying observer catch that.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Drives the 1 s media-session state loop from updateCurrentPosition; stopPlaybackStateUpdate,
     * dismiss and destroy clear it.
     */
    private lateinit var handler: Handler
    // Runs the seek bar's refresh loop; dismiss, a new lesson and destroy remove it.
    private val handlerProgress = Handler()
    /**
     * Reassigned on every initBottomSheet call, including the one in the isPlaying observer's
     * catch block.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var playerNotificationManager: PlayerNotificationManager

    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    private lateinit var stateBuilder: PlaybackStateCompat.Builder
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler = Handler()

        // This must run before the destination listener is added, because that listener sets the
        // lateinit sheet state and Navigation calls it at once for the current destination.
        initBottomSheet()
        createNotificationChannel()
        createMediaSession()

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment


        navController = navHostFragment.navController
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        bottomNavigationView.setupWithNavController(navController)


        // Every navigation hides the player sheet, whichever screen it leads to.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            timber("OnDestinationChangedListener :: ${destination.navigatorName}")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            when (destination.id) {
                // These four screens take the full height, so the bottom navigation is hidden
                // there and shown on every other screen.
                R.id.infoFragment, R.id.contactUsFragment, R.id.searchFragment, R.id.readFragment -> {
                    gone(binding.bottomNavView)
                }

                else -> {
                    visible(binding.bottomNavView)
                }
            }


            if (destination.id == R.id.readFragment) {
                gone(binding.goToLesson)
            } else {
                visible(binding.goToLesson)
                // Hand the screen brightness back to the system outside the reader
                val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
                // copyFrom keeps the window's other attributes, so only the brightness and the
                // flag below change.
                layoutParams.copyFrom(window.attributes)
                // -1 is the value of BRIGHTNESS_OVERRIDE_NONE, which takes the system brightness
                // setting back.
                layoutParams.screenBrightness = -1F
                window.attributes = layoutParams
                // The screen may turn off again, as the reader keeps it on only while it shows.
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }


        // Tapping the compact bar opens the sheet in its collapsed state.
        binding.player.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }




        // Null or empty URLs are ignored. Any other URL shows the sheet and replaces the current
        // player with one for the new lesson.
        mediaPlayerViewModel.initPlayer.observe(this) { url ->
            if (url.isNullOrEmpty().not()) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                initPlayer(url)
            }
        }


        // The bar's button clicks the sheet's button, so both buttons run the one toggle below.
        binding.fabPlayPause.setOnClickListener {
            binding.fabPlayPauseSheet.performClick()
        }

        binding.fabPlayPauseSheet.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
            // Both branches report true to the view model. The observer below then runs again,
            // keeps the bar visible and rebuilds the notification manager if playback is already
            // running.
            mediaPlayerViewModel.setPlayingState(true)

        }

        // The bar follows the flag. A notification manager is built only when the flag is true and
        // the player is actually playing.
        mediaPlayerViewModel.isPlaying().observe(this) {
            if (it) {
                visible(binding.player)
                try {
                    // Before the first lesson, exoPlayer is still unset and reading it throws. The
                    // catch then reruns initBottomSheet, which hides the sheet and resets the time
                    // and seek bar to zero.
                    if (exoPlayer.isPlaying) {
                        val builder: PlayerNotificationManager.Builder = PlayerNotificationManager.Builder(
                            this@MainActivity,
                            NOTIFICATION_ID,
                            CHANNEL_ID
                        )
                        builder.setChannelNameResourceId(R.string.app_name_arabic)
                        builder.setChannelDescriptionResourceId(R.string.app_name_farsi)
                        builder.setMediaDescriptionAdapter(
                            MyMediaDescriptionAdapter(
                                context = this,
                                mediaPlayerViewModel.title,
                                getString(R.string.session_format, mediaPlayerViewModel.subTitle)
                            )
                        )
                        // The manager built on an earlier play lets go of the player, so dismiss
                        // (which detaches the latest one) leaves no notification behind.
                        if (::playerNotificationManager.isInitialized) playerNotificationManager.setPlayer(null)
                        // A new manager is built on each such emission, so the title and subtitle
                        // shown are those of the current lesson.
                        playerNotificationManager = builder.build()
                        playerNotificationManager.setPlayer(exoPlayer)
                        playerNotificationManager.setPriority(NotificationCompat.PRIORITY_MAX)
                    }
                } catch (e: Exception) {
                    initBottomSheet()
                }
            } else {
                gone(binding.player)
            }

            // This runs after every emission, true or false: 2 * 1000 ms later the intro image
            // animates away.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2 * 1000)
                binding.introImage.goneWithAnimate()
            }
        }



        binding.dismiss.setOnClickListener {
            dismissSound()
        }


    }

    /**
     * The steps run in this order inside one try. If the player was never created, stop() throws,
     * and the release and notification steps are skipped and the error is only logged. Setting the
     * flag to false makes the observer hide the bar.
     */
    private fun dismissSound() {
        try {
            handler.removeCallbacksAndMessages(null)
            handlerProgress.removeCallbacksAndMessages(null)
            mediaPlayerViewModel.setPlayingState(false)
            binding.fabPlayPauseSheet.setImageResource(R.drawable.play)
            binding.fabPlayPause.setImageResource(R.drawable.play)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            exoPlayer.stop()
            exoPlayer.release()
            playerNotificationManager.setPlayer(null)
        } catch (e: Exception) {
            timber("ERROR IN DISMISS SOUND ::: ${e.message}")
        }

    }

    /**
     * Formats a millisecond count as minutes and seconds. For example, 125000 gives 2 minutes and
     * 125 - 120 = 5 seconds, so "02:05". Minutes are not capped: 6000000 gives "100:00".
     */
    private fun formatTime(milliseconds: Int): String {
        val duration = milliseconds.toLong()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }

    @SuppressLint("SetTextI18n")
    private fun updateElapsedTime(currentTime: Int) {
        // Shows the elapsed position in the timeLeft view.
        binding.timeLeft.text = formatTime(currentTime)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalTime(totalDuration: Int) {
        // Shows the total length of the lesson, which is set once the player reaches STATE_READY.
        binding.tottalTime.text = formatTime(totalDuration)
    }


    /**
     * Resets the sheet to hidden with zero progress and registers the listeners of its controls.
     * Those listeners read exoPlayer only when they fire, so they work with whichever player is
     * current.
     */
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.timeLeft.text = "00:00"
        binding.audioSeekbar.progress = 0
        binding.audioSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is in milliseconds, because STATE_READY sets max to the duration; dragging
            // to 30000 seeks to 0:30. The refresh loop's writes arrive with fromUser false, so
            // they never seek.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    exoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
            }
        })

        // Toggles playback speed between 1x and 2x
        binding.speed.setOnClickListener {
            // This is an exact comparison: any speed other than exactly 1 takes the else branch
            // and returns to 1x.
            if (exoPlayer.playbackParameters.speed.equals(1F)) {
                exoPlayer.playbackParameters = PlaybackParameters(2F)
                binding.speed.text = "2x"
            } else {
                exoPlayer.playbackParameters = PlaybackParameters(1F)
                binding.speed.text = "1x"
            }

        }

        // Opens the reader for the lesson now loaded, using the id and branch the view model
        // holds. The button is hidden while the reader is showing.
        binding.goToLesson.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constants.Argument.ID, mediaPlayerViewModel.id)
            bundle.putInt(Constants.Argument.BRANCH_ID, mediaPlayerViewModel.branchId)
            navController.navigate(R.id.readFragment, bundle)
        }
    }

    override fun onBackPressed() {
        // Back first hides a visible sheet; only when it is already hidden or settling does back
        // leave the screen.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }


    private fun createNotificationChannel() {
        // Channels exist only from API 26; below that no channel is made and notificationManager
        // stays unset here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel =
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name_arabic), NotificationManager.IMPORTANCE_LOW)
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun createMediaSession() {
        // The companion holds this session, so a recreated activity replaces it, and onDestroy
        // releases the one in use.
        mediaSessionCompat = MediaSessionCompat(this, "PLAYER_TAFFAQQOH")
        stateBuilder = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE
            )

        // A null receiver means no media-button receiver is registered for this session.
        mediaSessionCompat.setMediaButtonReceiver(null)
        mediaSessionCompat.setPlaybackState(stateBuilder.build())
        // These callbacks act on the view model's mediaPlayer, not on exoPlayer. onPlay starts the
        // 1 s state loop and onPause reports a paused state and stops that loop.
        mediaSessionCompat.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                mediaPlayerViewModel.mediaPlayer?.start()
                updateCurrentPosition()
            }

            override fun onPause() {
                mediaPlayerViewModel.mediaPlayer?.pause()
                stopPlaybackStateUpdate()
            }


        })
        // Only an active session receives media commands.
        mediaSessionCompat.isActive = true
    }

    /**
     * Does nothing when the view model has no mediaPlayer. Otherwise it reports a paused state at
     * the current position with only play offered, then clears the handler loop.
     */
    private fun stopPlaybackStateUpdate() {
        if (mediaPlayerViewModel.mediaPlayer == null) {
            return
        }
        val currentPosition = mediaPlayerViewModel.mediaPlayer!!.currentPosition.toLong()
        val newState = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY)
            .setState(PlaybackStateCompat.STATE_PAUSED, currentPosition, 1F)
            .build()
        mediaSessionCompat.setPlaybackState(newState)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Each run posts a playing state at the current position with only pause offered, then reposts
     * itself 1000 ms later. The repeat goes through postDelayed, not a deeper call stack, and
     * lasts until the handler is cleared. The -1 duration is reported as metadata on every pass.
     */
    private fun updateCurrentPosition() {
        if (mediaPlayerViewModel.mediaPlayer == null) {
            return
        }
        handler.postDelayed({
            val currentPosition = mediaPlayerViewModel.mediaPlayer!!.currentPosition.toLong()
            val newState = PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PAUSE)
                .setState(PlaybackStateCompat.STATE_PLAYING, currentPosition, 1F)
                .build()
            mediaSessionCompat.setPlaybackState(newState)
            val newMetaData = MediaMetadata.Builder()
                .putLong(MediaMetadata.METADATA_KEY_DURATION, -1).build()
            mediaSessionCompat.setMetadata(MediaMetadataCompat.fromMediaMetadata(newMetaData))
            updateCurrentPosition()
        }, 1000)
    }

    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        }
    }

    inner class Listener : PlayerNotificationManager.NotificationListener

    private fun showNotification() {

        val context = this@MainActivity
        notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

        val icon: Int
        val actionTitle: String
        if (mediaPlayerViewModel.mediaPlayer?.isPlaying.orFalse()) {
            icon = R.drawable.play
            actionTitle = "pause"
        } else {
            icon = R.drawable.pause
            actionTitle = "play"
        }
        val action = NotificationCompat.Action(
            icon,
            actionTitle,
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
        )
        val objIntent = Intent(context, MainActivity::class.java)
        val objPendingIntent = PendingIntent.getActivity(
            context,
            0,
            objIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentTitle("Lesson")
            .setSmallIcon(R.drawable.taffaqqoh_ic_24)
            .setContentIntent(objPendingIntent).setVisibility(
                NotificationCompat.VISIBILITY_PUBLIC
            ).addAction(action).setPriority(NotificationCompat.PRIORITY_LOW).setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSessionCompat.sessionToken).setShowActionsInCompactView(0)
            )

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
        updateCurrentPosition()
    }

    /**
     * The play button stays disabled until the new player reaches STATE_READY, so a tap cannot
     * reach a player that is still loading.
     */
    private fun initPlayer(url: String) {
        binding.fabPlayPauseSheet.isEnabled = false
        binding.speed.text = "1x"
        // The player of an earlier lesson is let go, with its refresh loop and notification.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        if (::playerNotificationManager.isInitialized) playerNotificationManager.setPlayer(null)
        handlerProgress.removeCallbacksAndMessages(null)


        // DefaultDataSource reads http(s), file, asset and content URIs, so the URL can be remote
        // or local.
        val dataSourceFactory: DataSource.Factory = getDataSourceFactory(applicationContext)
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)



        // Always asks for extension renderers first; see buildRenderersFactory.
        exoPlayer = ExoPlayer.Builder(applicationContext, buildRenderersFactory(applicationContext, true))
            .setTrackSelector(DefaultTrackSelector(applicationContext))
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        // EventLogger writes the player's events to logcat.
        exoPlayer.addAnalyticsListener(EventLogger())
        exoPlayer.trackSelectionParameters = DefaultTrackSelector.Parameters.getDefaults(applicationContext)
        exoPlayer.addListener(exoPlayerListener)
        // playWhenReady stays false, so the lesson loads paused and starts only when the user taps
        // play.
        exoPlayer.playWhenReady = false


        val mediaItem = MediaItem.fromUri(url)

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = false

        // The bar and the sheet show the same title and the same formatted subtitle.
        binding.titlePlayerNav.text = mediaPlayerViewModel.title
        binding.titlePlayerSheet.text = mediaPlayerViewModel.title

        binding.subTitlePlayerNav.text = getString(R.string.session_format, mediaPlayerViewModel.subTitle)
        binding.subTitlePlayerSheet.text = getString(R.string.session_format, mediaPlayerViewModel.subTitle)

        // Refreshes the seek bar and elapsed time every 100 ms, skipping updates while the user drags.
        // This loop reposts itself until dismiss, the next lesson or destroy removes it.
        handlerProgress.postDelayed(object : Runnable {
            override fun run() {
                if (isSeeking.not()) {
                    binding.audioSeekbar.progress = exoPlayer.currentPosition.toInt()
                    updateElapsedTime(exoPlayer.currentPosition.toInt())
                }
                handlerProgress.postDelayed(this, 100)
            }
        }, 0)
    }

    override fun onDestroy() {
        // The refresh loops, the player with its notification and the media session go with this
        // activity; a new one builds its own.
        handler.removeCallbacksAndMessages(null)
        handlerProgress.removeCallbacksAndMessages(null)
        if (::exoPlayer.isInitialized) exoPlayer.release()
        if (::playerNotificationManager.isInitialized) playerNotificationManager.setPlayer(null)
        // Releases the session the companion holds; the next onCreate creates a new one.
        mediaSessionCompat.release()
        super.onDestroy()
    }

    /**
     * With the flag true, extension decoders are tried before the platform ones; every call here
     * passes true.
     */
    private fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        // Decoder fallback lets the player try another decoder when the first one fails to start.
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)

    }

    private fun getDataSourceFactory(context: Context): DataSource.Factory {
        return DefaultDataSource.Factory(context)
    }


    /**
     * Registered on every player that initPlayer builds. It drives the button icons, the seek bar
     * range and the error handling.
     */
    private val exoPlayerListener = object : Player.Listener {


        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

        }

        // Both play buttons show pause while audio plays and play at any other time, including
        // buffering.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                binding.fabPlayPauseSheet.setImageResource(R.drawable.pause)
                binding.fabPlayPause.setImageResource(R.drawable.pause)
            } else {
                binding.fabPlayPauseSheet.setImageResource(R.drawable.play)
                binding.fabPlayPause.setImageResource(R.drawable.play)

            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // The seek bar range and the total time come from the duration in milliseconds
                    // once the media is ready, and only then is the play button enabled.
                    binding.audioSeekbar.max = exoPlayer.duration.toInt()
                    updateTotalTime(exoPlayer.duration.toInt())
                    binding.fabPlayPauseSheet.isEnabled = true
                }

                Player.STATE_ENDED -> {
                    // At the end of a lesson the player goes back to the start and stays paused,
                    // so the next play starts the lesson over.
                    exoPlayer.seekTo(0)
                    exoPlayer.playWhenReady = false
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // After an error the play button stays disabled until a new lesson is loaded, and a
            // toast tells the user.
            binding.fabPlayPauseSheet.isEnabled = false
            toast(this@MainActivity, getString(R.string.error_in_play_audio))
        }
    }


}
