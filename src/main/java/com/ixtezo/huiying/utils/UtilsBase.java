/*
 * Declares an empty abstract base type with no members.
 */
package com.ixtezo.huiying.utils;

public abstract class UtilsBase {
}
