/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.ixtezo.huiying.ui;

public abstract class BaseUiHolder {
}
