/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.obrelio.taffaqqoh;

public final class MainApp_ComponentTreeDeps {
}
