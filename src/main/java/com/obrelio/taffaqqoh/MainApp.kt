package com.obrelio.taffaqqoh

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.obrelio.taffaqqoh.di.MediaPlayerManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApp : Application() {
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
