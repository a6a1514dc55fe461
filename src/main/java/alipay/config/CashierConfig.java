/*
 * Describes a request that needs no authentication and whose pay parameters come from
 * ApiRequest.buildApiParams with "cashier" and "main".
 */
package alipay.config;

import api.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class CashierConfig extends ApiRequest {
    @Override
    public final boolean isAuthRequired() {
        return false;
    }

    @Override
    public final JSONObject getPayParams() throws JSONException {
        return ApiRequest.buildApiParams("cashier", "main");
    }
}
