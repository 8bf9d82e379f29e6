package com.obrelio.taffaqqoh.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Single operation that receives an existing LessonsFragment instance to inject into.
 */
@OriginatingElement(
    topLevelClass = LessonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LessonsFragment_GeneratedInjector {
  void injectLessonsFragment(LessonsFragment lessonsFragment);
}
