package com.startapp.sdk.adsbase.l;

// Stand-in for StartApp's name/value writer that o_2 implements as JSON.

import com.startapp.sdk.common.SDKException;

import java.util.Set;

public abstract class s_2 {
    public abstract void a(String key, Object value, boolean doValidation, boolean filterNulls) throws SDKException;

    public abstract void a(String key, Set<String> value) throws SDKException;
}
