/*
 * Finds the device's first account of the Google account type, and returns null when no context is
 * given or when no such account exists.
 */
package com.github.welsalix.agendacalendarview.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class Utils {

        /**
         * Get device account.
         */
        public static Account getAccount(Context context) {

            if (context != null) {
                AccountManager accountManager = AccountManager.get(context);
                Account[] accounts = accountManager.getAccountsByType("com.google");
                Account account;
                // An empty array means no account of that type is registered, so null is returned
                // instead of reading index zero.
                if (accounts.length == 0) {
                    account = null;
                } else {
                    account = accounts[0];
                }
                return account;
            } else {
                return null;
            }
        }
}
