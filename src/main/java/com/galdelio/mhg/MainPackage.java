/*
 * Declares MainPackage as a public class with no members of its own.
 */
package com.galdelio.mhg;

public class MainPackage {
}
