/*
 * Converts an AddressData to and from JSON text with one shared Gson instance, so an address can
 * sit in a single text column. fromJson peeks first so it can tell an empty document from a
 * truncated one, reads a single value, then checks that nothing follows it. toJson writes through
 * a writer made by the same Gson. Both methods turn IOException into JsonSyntaxException, so
 * callers see a single unchecked failure type.
 */
package com.lorvaria.citizens.data.local.database;

import com.lorvaria.citizens.data.api.response.AddressData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;

/**
 * A converter to convert certain data types
 * */
public final class DatabaseConverter {
   private final Gson gson = new Gson();

   /**
    * Returns null for an empty document. Parsing is lenient only while the value is read, and any
    * trailing content after the value fails with JsonSyntaxException.
    */
   public final AddressData fromJson(String json) {
      Type type = new TypeToken<AddressData>() {
      }.getType();
      JsonReader reader = new JsonReader(new StringReader(json));
      boolean isEmpty = true;
      reader.setLenient(true);
      Object result;
      try {
         // The peek throws EOFException for an empty document while isEmpty is still true, so the
         // catch returns null; an EOFException after this point means the value was cut short and
         // is rethrown.
         reader.peek();
         isEmpty = false;
         result = this.gson.getAdapter(TypeToken.get(type)).read(reader);
      } catch (EOFException e) {
         // an empty document gives null
         if (!isEmpty) {
            throw new JsonSyntaxException(e);
         }
         result = null;
      } catch (IllegalStateException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonSyntaxException(e);
      } catch (AssertionError e) {
         throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
      } finally {
         reader.setLenient(false);
      }
      try {
         // A null result, as from an empty document or the literal null, skips the check;
         // otherwise input such as {"a":1} x fails here.
         if (result != null && reader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonSyntaxException("JSON document was not fully consumed.");
         }
      } catch (MalformedJsonException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonSyntaxException(e);
      }
      return (AddressData)result;
   }

   /**
    * A null value is written as the JSON literal null, which fromJson reads back as null.
    */
   public final String toJson(AddressData value) {
      Type type = new TypeToken<AddressData>() {
      }.getType();
      StringWriter writer = new StringWriter();
      try {
         this.gson.toJson(value, type, this.gson.newJsonWriter(writer));
      } catch (IOException e) {
         throw new JsonSyntaxException(e);
      }
      String json = writer.toString();
      return json;
   }
}
