/*
 * Declares an empty public class with no fields or methods.
 */
package com.evtetec.cityorchard.binding;

public class BindingConversionUtils {

}
