package com.galdelio.jycm.home.bean;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class NewsData {
}
