/*
 * Dependency-injection factory that builds a ProfileDataStore from a Context supplied by a
 * Provider. get() fetches the Context on every call and passes it to newInstance, so every call
 * returns a new store.
 */
package com.lorvaria.citizens.data.local.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class ProfileDataStore_Factory implements Provider {
   private final Provider contextProvider;

   public ProfileDataStore_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public ProfileDataStore get() {
      return newInstance((Context)contextProvider.get());
   }

   public static ProfileDataStore_Factory create(Provider contextProvider) {
      return new ProfileDataStore_Factory(contextProvider);
   }

   public static ProfileDataStore newInstance(Context context) {
      return new ProfileDataStore(context);
   }
}
