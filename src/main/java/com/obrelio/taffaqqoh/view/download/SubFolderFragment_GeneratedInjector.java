package com.obrelio.taffaqqoh.view.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Single operation that receives an existing SubFolderFragment instance to inject into.
 */
@OriginatingElement(
    topLevelClass = SubFolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubFolderFragment_GeneratedInjector {
  void injectSubFolderFragment(SubFolderFragment subFolderFragment);
}
