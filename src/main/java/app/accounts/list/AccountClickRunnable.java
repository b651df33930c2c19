/*
 * Delivers a deferred account tap: run() hands the stored account to the click listener that the
 * owning checking-account adapter returns at the moment it runs.
 */
package app.accounts.list;

import com.garvanix.android.models.Account;

import ui.checkingaccount.CheckingAccountListAdapter;

public final class AccountClickRunnable implements Runnable {

    public final CheckingAccountListAdapter owner;
    public final Account account;

    public AccountClickRunnable(CheckingAccountListAdapter list, Account account) {
        owner = list;
        this.account = account;
    }

    @Override
    public final void run() {
        owner.getClickListener().onAccountClick(account);
    }
}
