/* Stand-in for the Tenjin attribution SDK's attribution callback type (see TenjinSDK). */
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
