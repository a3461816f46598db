package com.norrino.library.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Type Adapter that reads a boolean from a JSON boolean or from a string
 * ("Y"/"N", "yes"/"no" or anything accepted by Boolean.parseBoolean).
 * 
 * If the flag forceValue is set, then nulls will be false, otherwise they will remain nulls.
 * 
 */
public class StringToBooleanTypeConverter extends TypeAdapter<Boolean> {

    private boolean nullAsFalse;

    public StringToBooleanTypeConverter(boolean forceValue) {
        super();
        this.nullAsFalse = forceValue;
    }
    
    @Override
    public Boolean read(JsonReader reader) throws IOException {

        JsonToken token = reader.peek();
        switch (token) {
        
            case BOOLEAN:
                return reader.nextBoolean();
                
            case NULL:
                // The null token must be consumed even though it is mapped to a value, or the
                // reader stays on it.
                reader.nextNull();
                return nullAsFalse ? false : null;
                
            case STRING:
                String stringVal =  reader.nextString();
                // Matching ignores case, so "y" and "YES" read true. Other strings go to
                // Boolean.parseBoolean, which gives true only for "true" in any case, so "1" reads
                // false.
                if (stringVal.equalsIgnoreCase("Y") || stringVal.equalsIgnoreCase("N")) {
                    return stringVal.equalsIgnoreCase("Y") ? true : false;
                }
                if (stringVal.equalsIgnoreCase("yes") || stringVal.equalsIgnoreCase("no")) {
                    return stringVal.equalsIgnoreCase("yes") ? true : false;
                }
                return java.lang.Boolean.parseBoolean(stringVal);
                
            default:
                // Numbers, arrays and objects are rejected rather than coerced.
                throw new IllegalStateException("Expected BOOLEAN, got " + token + " instead");
        }
    }

    /** We don't support writing as booleans **/
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
       //No-op
    }

}
