/*
 * Collects key-value pairs into one JSON object, and toString returns its JSON text. The
 * four-argument a adds a value, skipping null or blank ones; with doValidation set it throws
 * SDKException for a missing value or a failed put. The Set overload stores a non-empty set as a
 * JSON array and drops any failure.
 */
package com.startapp.sdk.adsbase.l;

import com.startapp.sdk.common.SDKException;

import strings.StringFormat;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class o_2 extends s_2 {

    private JSONObject json = null;

    public o_2() {
        json = new JSONObject();
    }

    @Override
    public final void a(String key, Object value,
                            boolean doValidation, boolean filterNulls) throws SDKException {

        // With validation on, a null value fails here before the blank check can skip it.
        if(doValidation && (value==null)){
            throw new SDKException(StringFormat.concat("Required key: [", key ,"] is missing"), null);
        }

        // Skip null or blank values
        if (value != null && !value.toString().equals("")){

            try {
                // JSONObject.put throws JSONException for values such as NaN or infinite numbers;
                // that error surfaces only when doValidation is true.
                json.put(key, value);
            } catch (JSONException e) {
                if(doValidation){
                    throw new SDKException("failed converting to json object value: [" + value + "]", e);
                }
            }

        }
    }

    @Override
    public final String toString() {
        return json.toString();
    }

    @Override
    public final void a(String key, Set<String> value) throws SDKException {
        // A null or empty set adds nothing, so the key is left out of the JSON entirely.
        if (value!=null && value.size()>0) {
            try {
                json.put(key, new JSONArray(value));
            } catch (JSONException e) {
                //ignore
            }
        }
    }
}
