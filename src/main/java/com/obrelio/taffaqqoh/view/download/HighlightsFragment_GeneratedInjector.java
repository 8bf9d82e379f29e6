package com.obrelio.taffaqqoh.view.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Single operation that receives an existing HighlightsFragment instance to inject into.
 */
@OriginatingElement(
    topLevelClass = HighlightsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighlightsFragment_GeneratedInjector {
  void injectHighlightsFragment(HighlightsFragment highlightsFragment);
}
