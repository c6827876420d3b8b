/*
 * Empty class with no fields or methods, so only its type carries any meaning.
 */
package com.evtetec.cityorchard.bean;

public class GameKeepAlive {
}
