/*
 * Creates a payment order on the server and returns the raw response text. order selects an
 * endpoint name from the request's pay type. Each private helper builds apiUrl + PAYCENTER + that
 * name and posts the request's activity and parameter list through Utils.httpPost. BALANCE, PADDB
 * and POINTS share the inner endpoint, while ALI, WX, UNION, LIFEPAY and ALI_WAP each have their
 * own. Any other type throws before a request is sent.
 */
package com.torsano.oepay.core;

import android.util.Log;

import com.torsano.oepay.config.OEConfig;
import com.torsano.oepay.core.order.OrderRequest;
import com.torsano.oepay.exception.UnavailableRespondException;
import com.torsano.oepay.exception.UnsupportedPayTypeException;
import com.torsano.oepay.utils.Utils;

public class OrderHelper {

    private static final String TAG = "OrderHelper";

    /**
     * Holds the response of the latest order call; because it is static, all callers share it.
     */
    private static String order;

	/**
	 * A null pay type makes the enum switch throw NullPointerException before any branch runs.
	 * Exceptions from httpPost reach the caller unchanged.
	 */
	public static String order(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException, 
			UnsupportedPayTypeException, Exception {

		switch (orderRequest.getPayType()) {

			// BALANCE and PADDB fall through to POINTS, so all three post to the inner endpoint.
			case BALANCE:

			case PADDB:

			case POINTS:

				order = innerOrder(orderRequest);

				break;

			case ALI:

				order = aliOrder(orderRequest);

				break;

			case WX:

				order = wxOrder(orderRequest);

				break;

			case UNION:

				order = unionOrder(orderRequest);

				break;

			case LIFEPAY:

				order = lifePayOrder(orderRequest);

				break;

			case ALI_WAP:

				order = aliWapOrder(orderRequest);

				break;


			// Reached for any pay type without a case; the message is the type's name followed by
			// " is UnsupportedPayType".
			default:
				throw new UnsupportedPayTypeException(orderRequest
						.getPayType() + " is UnsupportedPayType");
		}
		// Logs the full server response at debug level.
		Log.d(TAG, "order ==" + order);

		return order;
		

	}

	/**
	 * 创建订单（后台计算余额）
	 *
	 * @param orderRequest
	 * @return
	 * @throws Exception
	 */
	private static String innerOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {

		String urlInner = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.INNER_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				urlInner, orderRequest.getParamList());
	}

	/**
	 * Posts to UNION_ORDER.
	 */
	private static String unionOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {
		String url = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.UNION_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				url, orderRequest.getParamList());
	}

	/**
	 * Posts to WX_ORDER.
	 */
	private static String wxOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {
		String url = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.WX_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				url, orderRequest.getParamList());
	}

	/**
	 * Posts to ALIWAP_ORDER.
	 */
	private static String aliWapOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {

		String url = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.ALIWAP_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				url, orderRequest.getParamList());
	}

	/**
	 * Posts to LIFEPAY_ORDER and is used for the LIFEPAY type.
	 */
	private static String lifePayOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {

		String url = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.LIFEPAY_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				url, orderRequest.getParamList());
	}

	/**
	 * Posts to ALI_ORDER.
	 */
	private static String aliOrder(OrderRequest orderRequest)
			throws IllegalArgumentException, UnavailableRespondException,
			Exception {

		String url = orderRequest.getApiUrl()
				.concat(OEConfig.PAYCENTER).concat(OEConfig.ALI_ORDER);

		return Utils.httpPost(orderRequest.getActivity(),
				url, orderRequest.getParamList());
	}

}
