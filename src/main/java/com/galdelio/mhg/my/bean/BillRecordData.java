/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.galdelio.mhg.my.bean;

public class BillRecordData {
}
