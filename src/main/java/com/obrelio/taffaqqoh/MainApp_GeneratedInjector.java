/*
 * Declares an interface with one method, injectMainApp, which takes a MainApp and returns nothing.
 */
package com.obrelio.taffaqqoh;

public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
