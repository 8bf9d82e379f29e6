/*
 * Declares the Dagger component tree for the app and the wiring between its levels. SingletonC is
 * the root and creates ActivityRetainedC and ServiceC. ActivityRetainedC creates ActivityC and
 * ViewModelC, ActivityC creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. A
 * child can only be created through the builder module listed in its parent's modules. That module
 * binds the child's Builder to a Hilt builder interface, which the parent then exposes through an
 * entry point. Bindings flow downward only, so what a type can inject depends on which level
 * installs the module that provides it.
 */
package com.obrelio.taffaqqoh;

import com.obrelio.taffaqqoh.di.AppModule;
import com.obrelio.taffaqqoh.di.ExoPlayerModule;
import com.obrelio.taffaqqoh.view.MainActivity_GeneratedInjector;
import com.obrelio.taffaqqoh.view.download.BookmarkFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.download.DownloadsFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.download.HighlightsFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.download.SubFolderFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.home.ContactUsFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.home.HomeFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.home.LessonsFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.home.SubTreeFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.read.ReadFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.view.search.SearchFragment_GeneratedInjector;
import com.obrelio.taffaqqoh.vm.DownloadViewModel_HiltModules;
import com.obrelio.taffaqqoh.vm.HomeViewModel_HiltModules;
import com.obrelio.taffaqqoh.vm.MediaPlayerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components that Hilt generates.
 *
 * <p>The root component is SingletonC; the others are its subcomponents.
 */
public final class MainApp_HiltComponents {
  /**
   * The private constructor means the class cannot be instantiated; it only groups the nested
   * component and module types.
   */
  private MainApp_HiltComponents() {}

  /**
   * This component is installed into views inside fragments.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC installs no modules of its own, so it can only supply bindings inherited
     * from FragmentC and the levels above it. Its Builder extends the Hilt interface so that
     * ViewWithFragmentCBuilderModule can bind it under that interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This component is installed into {@link androidx.fragment.app.Fragment}.
   */
  @Subcomponent(
      modules =  {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BookmarkFragment_GeneratedInjector,
      DownloadsFragment_GeneratedInjector,
      HighlightsFragment_GeneratedInjector,
      SubFolderFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LessonsFragment_GeneratedInjector,
      SubTreeFragment_GeneratedInjector,
      ReadFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC takes the inject methods of ten fragment injector interfaces, so each of those
    // fragments is member-injected at this level. Because it installs
    // ViewWithFragmentCBuilderModule, it is the only parent that can build ViewWithFragmentC, and
    // it hands that builder out through the ViewWithFragmentComponentBuilderEntryPoint it
    // implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This component is installed into {@link android.view.View}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a child of ActivityC, not of FragmentC. A plain view therefore sees activity-level
     * bindings but nothing that is installed only in FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This component is installed into ViewModels.
   */
  @Subcomponent(
      modules =  {
          DownloadViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MediaPlayerViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC installs the BindsModule of each of the three view models, while the matching
    // KeyModule of each sits one level up in ActivityRetainedC. Both halves are listed, so
    // removing one without the other leaves the pair inconsistent. ViewModelFactoriesEntryPoint is
    // how the factory reaches this component's bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This component is installed into {@link android.app.Activity}.
   */
  @Subcomponent(
      modules =  {
          ExoPlayerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ExoPlayerModule is installed here. Its bindings are visible to ActivityC and its descendants
    // (FragmentC, ViewC, ViewWithFragmentC), but not to ViewModelC, which is a sibling under
    // ActivityRetainedC. A view model that needs a player binding would fail the graph check
    // unless the module moved up a level.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Activity-retained component; parent of ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules =  {
          DownloadViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MediaPlayerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The @ActivityRetainedScoped annotation makes each binding with that scope resolve to one
    // instance per ActivityRetainedC instance. Both of its children, ActivityC and ViewModelC, see
    // that same instance. The entry points it implements let Hilt's managers get the ActivityC
    // builder and the retained lifecycle from this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This component is installed into {@link android.app.Service}s.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC hangs directly off SingletonC and installs nothing. Services therefore see only
     * root-level bindings such as those from AppModule and ApplicationContextModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, installed into the {@link android.app.Application}.
   */
  @Component(
      modules =  {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  // Below are the builder modules
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * FragmentCBuilderModule is installed in ActivityC. If it were dropped from that list,
   * FragmentComponentBuilderEntryPoint would have no binding and fragments could not get a
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ViewCBuilderModule is also installed in ActivityC, next to FragmentCBuilderModule. This is why
   * views and fragments are sibling branches under the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ViewModelCBuilderModule is installed in ActivityRetainedC rather than ActivityC. As a result,
   * a ViewModelC is built from the retained level and does not depend on a particular ActivityC
   * instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityCBuilderModule is installed in ActivityRetainedC. That component's
   * ActivityComponentBuilderEntryPoint returns the builder bound below.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedCBuilderModule is installed in SingletonC. The root component exposes the
   * resulting builder through the ActivityRetainedComponentBuilderEntryPoint it implements.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ServiceCBuilderModule is installed in SingletonC and backs ServiceComponentBuilderEntryPoint.
   * Without it, services would have no component to be injected from.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
