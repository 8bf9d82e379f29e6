package com.obrelio.taffaqqoh.vm;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder of the two modules that let HiltViewModelFactory create {@link MediaPlayerViewModel}.
 */
@OriginatingElement(
    topLevelClass = MediaPlayerViewModel.class
)
public final class MediaPlayerViewModel_HiltModules {
  private MediaPlayerViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelC: maps the class to its @Inject-constructed instance.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaPlayerViewModel vm);
  }

  /**
   * Installed in ActivityRetainedC: adds the class to the key set, so the factory knows that Hilt
   * creates it.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
