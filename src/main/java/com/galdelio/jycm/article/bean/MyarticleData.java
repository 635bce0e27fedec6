package com.galdelio.jycm.article.bean;

/**
 * Holds no fields or behaviour.
 */
public class MyarticleData {
}
