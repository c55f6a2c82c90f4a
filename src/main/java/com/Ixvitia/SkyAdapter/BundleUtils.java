/*
 * Converts JSON text or a JSONObject into an android.os.Bundle, one entry per key, and recurses
 * into nested objects so that each one becomes a nested Bundle under the same key.
 */
package com.Ixvitia.SkyAdapter;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleUtils
{

	public static Bundle JsonObjectToBundle(JSONObject jsonObject) throws JSONException
	{
		Bundle bundle = new Bundle();
		String key;
		Iterator<String> it = jsonObject.keys();
		while(it.hasNext())
		{
			key = it.next();
			Object object = jsonObject.get(key);
			// The storage type is chosen by the exact simple class name, so only these classes are
			// stored as typed values; for example {"n":3,"tags":["a"]} stores an int 3 under "n"
			// but the string "JSONArray" under "tags".
			switch(object.getClass().getSimpleName())
			{
				case "Integer":
					bundle.putInt(key, (Integer) object);
					break;
				case "Float":
					bundle.putFloat(key, (Float) object);
					break;
				case "Double":
					bundle.putDouble(key, (Double) object);
					break;
				case "Long":
					bundle.putLong(key, (Long) object);
					break;
				case "String":
					bundle.putString(key, (String) object);
					break;
				case "Boolean":
					bundle.putBoolean(key, (Boolean) object);
					break;
				case "JSONObject":
					bundle.putBundle(key, JsonObjectToBundle((JSONObject) object));
					break;
				default:
					// Unsupported types are stored as their type name
					bundle.putString(key, object.getClass().getSimpleName());
					break;
			}
		}

		return bundle;
	}

	public static Bundle JsonStringToBundle(String jsonString) throws JSONException
	{
		return JsonObjectToBundle(new JSONObject(jsonString));
	}

}
