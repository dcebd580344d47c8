package tech.dalbero.sh.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable object into a Base64 string of its Java serialization, and back.
 */
public class SerializeUtils {

    /**
     * obj and everything it references must be Serializable, or writeObject throws
     * NotSerializableException, an IOException.
     */
    public static String obj2Str(Object obj) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        try {
            out.writeObject(obj);
        } finally {
            out.close();
        }
        // Read only after close, which flushes the stream's buffered bytes into the array; NO_WRAP
        // keeps the string on one line.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A class that cannot be found is reported as an IOException too.
     */
    public static Object str2Obj(String str) throws IOException {
        // The stream header is read here, so a string that is not such data fails before
        // readObject.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
        try {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }
}
