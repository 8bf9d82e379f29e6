/*
 * Hilt module that gives each service a SimpleExoPlayer built with a default track selector and
 * the default buffering control.
 */
package com.obrelio.taffaqqoh.di

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.scopes.ServiceScoped

@InstallIn(ServiceComponent::class)
@Module
object ExoPlayerModule {
    @ServiceScoped
    @Provides
    fun provideExoPlayer(context: Context): SimpleExoPlayer {
        val trackSelector: TrackSelector = DefaultTrackSelector(context)
        val loadControl: LoadControl = DefaultLoadControl()


        return SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
    }



}
