/*
 * Declares an empty public class with no fields or methods.
 */
package com.galdelio.mhg.address;

public class AddressData  {
}
