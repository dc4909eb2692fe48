package com.google.protobuf;

/**
 * Shrunk name of RawMessageInfo as the recovered messages build it: the default instance and the
 * field names in field-number order (1, 2, ...). info() writes the schema string protoc would
 * generate for such a proto3 message, taking each field's type from its Java field.
 */
public final class h1_2 {
    public final MessageLite a;
    public final Object[] b;

    public h1_2(MessageLite defaultInstance, Object[] fieldNames) {
        this.a = defaultInstance;
        this.b = fieldNames;
    }

    String info() {
        int n = b.length;
        StringBuilder s = new StringBuilder();
        // flags (proto3), field count, oneofs, has-bits, min/max field number, entries, maps, repeated, check-initialized
        s.append((char) 0).append((char) n);
        // A message with no fields ends after the flags and a zero count.
        if (n == 0) return s.toString();
        // There are no oneofs or has-bits, and fields are numbered 1 to n, so the minimum is 1 and
        // the maximum and entry count are n. For example, three fields give 0, 3, 0, 0, 1, 3, 3,
        // 0, 0, 0.
        s.append((char) 0).append((char) 0).append((char) 1).append((char) n).append((char) n)
            .append((char) 0).append((char) 0).append((char) 0);
        for (int i = 0; i < n; i++) {
            // Each entry is a field number followed by a type code, so b must list the names in
            // field-number order.
            s.append((char) (i + 1)).append((char) type((String) b[i]));
        }
        return s.toString();
    }

    private int type(String fieldName) {
        Class<?> t;
        try {
            // getDeclaredField finds only fields declared on the message class itself, so each
            // name must be a Java field of that class.
            t = a.getClass().getDeclaredField(fieldName).getType();
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        if (t == long.class) return 2;      // INT64
        if (t == int.class) return 4;       // INT32
        if (t == boolean.class) return 7;   // BOOL
        if (t == String.class) return 8;    // STRING
        if (t == double.class) return 0;    // DOUBLE
        if (t == float.class) return 1;     // FLOAT
        // Any other type, including a boxed Integer or Long, stops the schema build.
        throw new IllegalStateException("Unsupported field type " + t + " of " + fieldName);
    }
}
