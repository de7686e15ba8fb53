/*
 * Dependency-injection factory that builds an AccountDataStore from a Context supplied by a
 * Provider. get() fetches the Context on every call and passes it to newInstance, so every call
 * returns a new store.
 */
package com.lorvaria.citizens.data.local.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class AccountDataStore_Factory implements Provider {
   private final Provider contextProvider;

   public AccountDataStore_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public AccountDataStore get() {
      return newInstance((Context)contextProvider.get());
   }

   public static AccountDataStore_Factory create(Provider contextProvider) {
      return new AccountDataStore_Factory(contextProvider);
   }

   public static AccountDataStore newInstance(Context context) {
      return new AccountDataStore(context);
   }
}
