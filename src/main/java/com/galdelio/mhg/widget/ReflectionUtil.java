package com.galdelio.mhg.widget;

import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Reflective field access that also reaches private fields declared in superclasses.
 */
public class ReflectionUtil {

    /**
     * Reads a declared field, searching the class hierarchy up to (excluding) Object.
     * Returns null if the field is not found.
     */
    public static Object getFieldValue(final Object obj, final String fieldName) {
        // A null object or an empty name yields null, the same as a field that was not found.
        if (obj == null || TextUtils.isEmpty(fieldName))
            return null;
        Object result = null;
        Class classType = obj.getClass();

        // Walks from the runtime class upward; the first class declaring the name wins, so a
        // subclass field hides a same-named superclass field.
        while (classType != Object.class) {
            try {
                Field field = classType.getDeclaredField(fieldName);
                field.setAccessible(true);
                result = field.get(obj);
                break;
            } catch (Exception ex) {
                classType = classType.getSuperclass();
            }
        }
        // Null is returned both for an unfound field and for a field whose value is null.
        return result;
    }

    /**
     * Writes a declared field, searching the class hierarchy up to (excluding) Object.
     * Does nothing if the field is not found.
     */
    public static void setFieldValue(final Object obj, final String fieldName, final Object fieldValue) {
        // Null object or empty name leaves everything unchanged.
        if (obj == null || TextUtils.isEmpty(fieldName))
            return;
        Class classType = obj.getClass();

        while (classType != Object.class) {
            try {
                Field field = classType.getDeclaredField(fieldName);
                field.setAccessible(true);
                // A value of the wrong type fails here and the search continues upward, so the
                // write may land on a same-named superclass field or nowhere.
                field.set(obj, fieldValue);
                break;
            } catch (Exception ex) {
                classType = classType.getSuperclass();
            }
        }
    }
}
