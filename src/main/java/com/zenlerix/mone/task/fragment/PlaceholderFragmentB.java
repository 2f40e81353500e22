/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenlerix.mone.task.fragment;

public final class PlaceholderFragmentB {
}
