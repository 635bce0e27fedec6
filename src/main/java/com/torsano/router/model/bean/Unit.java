package com.torsano.router.model.bean;

/**
 * The unit (小区) an order list belongs to; the order tabs create one lazily and read nothing
 * from it yet.
 */
public class Unit {
}
