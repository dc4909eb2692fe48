/*
 * Converts okhttp HttpUrl values to and from their string form for the serialization framework, so
 * URL fields are stored as plain JSON strings. The single shared INSTANCE reports a primitive
 * descriptor named HttpUrl.
 */
package app.auth;

import app.descriptors.DescriptorFactory;
import app.json.internal.JsonStreamEncoder;
import app.serialization.Serializer;
import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.ValueDecoder;
import app.serialization.encoding.ValueEncoder;
import app.serialization.internal.PrimitiveDescriptor;

import com.ibm.icu.impl.u3_2;

import okhttp3.HttpUrl;

public final class HttpUrlSerializer implements Serializer {

    public static final HttpUrlSerializer INSTANCE = new HttpUrlSerializer();

    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("HttpUrl");

    @Override
    public final Object deserialize(ValueDecoder decoder) {

        u3_2.I("decoder", decoder);

        // HttpUrl.Companion.get throws IllegalArgumentException when the string is not a valid
        // http or https URL.
        return HttpUrl.Companion.get(decoder.decodeString());
    }


    @Override
    public final SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object httpUrl) {

        HttpUrl url = (HttpUrl) httpUrl;

        u3_2.I("encoder", encoder);

        u3_2.I("value", url);

        // The encoder is cast to JsonStreamEncoder, so any other encoder type throws
        // ClassCastException.
        String urlstring = url.toString();

        ((JsonStreamEncoder) encoder).encodeString(urlstring);

    }
}
