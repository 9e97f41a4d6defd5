/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.ixrotra.love2;

public final class BooleanConstants {
	public static final Boolean TRUE_VALUE = true;
}
