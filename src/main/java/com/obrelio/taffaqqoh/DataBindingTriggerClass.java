/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.obrelio.taffaqqoh;

public class DataBindingTriggerClass {}
