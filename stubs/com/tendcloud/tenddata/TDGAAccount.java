// Stand-in for TalkingData's account (a tracking service, not served).
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    private final String accountId;
    private AccountType accountType;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    /**
     * This stub only logs the id and returns a new object, while TalkingData's setAccount also
     * registers the account with its analytics.
     */
    public static TDGAAccount setAccount(String accountId) {
        Log.i("TDGAAccount", "setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        accountType = type;
        Log.i("TDGAAccount", accountId + " type " + type);
    }
}
