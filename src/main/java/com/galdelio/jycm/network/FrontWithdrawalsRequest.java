/*
 * Package-private class with no members, so it holds no data and only this package can name it.
 */
package com.galdelio.jycm.network;

class FrontWithdrawalsRequest {
}
