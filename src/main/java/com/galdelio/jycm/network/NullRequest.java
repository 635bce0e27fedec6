/*
 * A request class with no fields or methods, so it carries no data.
 */
package com.galdelio.jycm.network;

public class NullRequest {
}
