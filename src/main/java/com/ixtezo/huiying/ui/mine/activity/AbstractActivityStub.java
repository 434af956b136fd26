/*
 * Declares an empty abstract class with no fields, methods or behaviour.
 */
package com.ixtezo.huiying.ui.mine.activity;

public abstract class AbstractActivityStub {}
