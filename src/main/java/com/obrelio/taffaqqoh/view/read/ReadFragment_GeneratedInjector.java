package com.obrelio.taffaqqoh.view.read;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Single operation that receives an existing ReadFragment instance to inject into.
 */
@OriginatingElement(
    topLevelClass = ReadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadFragment_GeneratedInjector {
  void injectReadFragment(ReadFragment readFragment);
}
