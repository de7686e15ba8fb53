/*
 * Dependency-injection factory that builds a SettingDataStore from a Context supplied by a
 * Provider. get() fetches the Context on every call and passes it to newInstance, so every call
 * returns a new store.
 */
package com.lorvaria.citizens.data.local.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class SettingDataStore_Factory implements Provider {
   private final Provider contextProvider;

   public SettingDataStore_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public SettingDataStore get() {
      return newInstance((Context)contextProvider.get());
   }

   public static SettingDataStore_Factory create(Provider contextProvider) {
      return new SettingDataStore_Factory(contextProvider);
   }

   public static SettingDataStore newInstance(Context context) {
      return new SettingDataStore(context);
   }
}
