/*
 * Routes a PayRequest to a handler chosen by its pay type and returns that handler's result as a
 * plain Object. ALI, WX, UNION and ALI_WAP have cases, and any other type throws
 * UnsupportedPayTypeException carrying the type's name.
 */
package com.torsano.oepay.core;

import com.torsano.oepay.core.pay.PayRequest;
import com.torsano.oepay.exception.UnsupportedPayTypeException;
import com.torsano.oepay.impl.ali.AliPayImpl;

public class PayHelper {

	public static Object pay(PayRequest payRequest)
			throws UnsupportedPayTypeException, Exception {

		// 判断支付方式
		switch (payRequest.getPayType()) {
		
		case ALI:

			return aliPay(payRequest);

		case WX:

			return wxPay(payRequest);

		case UNION:

			return unionPay(payRequest);


		case ALI_WAP:

			return aliWapPay(payRequest);


		// A null pay type fails in the switch itself with NullPointerException and never reaches
		// this branch.
		default:
			throw new UnsupportedPayTypeException(payRequest.getPayType()
					+ " is unsupported paytype!");
		}

	}

	private static Object unionPay(PayRequest payRequest) throws Exception {
		return null;

	}

	private static Object wxPay(PayRequest payRequest) throws Exception {
		
		return null;

	}

	private static Object aliWapPay(PayRequest payRequest) throws Exception {
		return null;
		
	}

	/**
	 * Creates a new AliPayImpl on every call, so nothing is kept between payments.
	 */
	private static Object aliPay(PayRequest payRequest) throws Exception {

		return new AliPayImpl().pay(payRequest);
	}

}
