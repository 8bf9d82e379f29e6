package com.obrelio.taffaqqoh

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.obrelio.taffaqqoh.di.MediaPlayerManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApp : Hilt_MainApp(), Configuration.Provider {
    // WorkManager starts on demand from here where the androidx.startup provider does not run
    // (Robolectric starts no manifest provider).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme for the whole app, whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        MediaPlayerManager()

        initTimber()
    }

    private fun initTimber() {
    }
}
