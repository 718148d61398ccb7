/*
 * Same rows, binding and click handling as the chain adapter, under a separate type.
 */
package com.torvavio.wisdomnf.mem.ui.adapter;

import android.content.Context;

/**
 * 手机号下的门店账号，行与连锁账号相同
 */
public class PhoneAccountStoreAdapter extends PhoneAccountChainAdapter {

    public PhoneAccountStoreAdapter(Context context) {
        super(context);
    }
}
