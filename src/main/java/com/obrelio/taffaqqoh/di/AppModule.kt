/*
 * Hilt module of app-wide singletons. The OkHttp client feeds Retrofit, and Retrofit builds
 * ApiService. The module also provides the Room database, shared preferences and a
 * MediaPlayerManager. Each provider is @Singleton, so one instance lives for the whole process and
 * is shared by every injection site.
 */
package com.obrelio.taffaqqoh.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.obrelio.taffaqqoh.api.ApiService
import com.obrelio.taffaqqoh.db.ApplicationDB
import com.obrelio.taffaqqoh.util.Constants
import com.obrelio.taffaqqoh.util.LoggingInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

    /**
     * Read and connect timeouts are both 15 seconds. Interceptors run in the order they are added,
     * so each outgoing request passes the logging interceptor before reaching Chucker.
     */
    @Singleton
    @Provides
    fun provideHttpClient(@ApplicationContext context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor().httpLoggingInterceptor())
            .addInterceptor(ChuckerInterceptor(context))
            .build()
    }

    /**
     * Gson turns each JSON body into the model types declared by ApiService.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // ApiService paths are relative, so Retrofit requires this base URL to end with a slash.
        // The "taffaqqoh.baseUrl" system property points runs and tests at another backend.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("taffaqqoh.baseUrl", "https://app-backend.example/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun getRetrofitInstance(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate all tables when the version
     * changes, since no migrations are added here. Stored downloads, highlights, bookmarks and
     * chapters are lost in that case.
     */
    @Singleton
    @Provides
    fun provideDB(@ApplicationContext context: Context): ApplicationDB {
        return Room.databaseBuilder(context, ApplicationDB::class.java, Constants.Base.DATABASE)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(Constants.Base.SHAREDPREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * This builds the injected singleton; the instance that MainApp.onCreate constructs is a
     * separate object.
     */
    @Singleton
    @Provides
    fun provideMediaPlayerManager(): MediaPlayerManager {
        return MediaPlayerManager()
    }

}
