package com.obrelio.taffaqqoh.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Single operation that receives an existing SubTreeFragment instance to inject into.
 */
@OriginatingElement(
    topLevelClass = SubTreeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubTreeFragment_GeneratedInjector {
  void injectSubTreeFragment(SubTreeFragment subTreeFragment);
}
