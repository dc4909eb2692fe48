/*
 * Verifies a JWT signature against a key list as a coroutine body. It looks up a key by the
 * token's key id and checks that key's use, kty and alg against "sig", "RSA" and "RS256". It
 * rebuilds an RSA public key from the key's base64 n and e values and verifies the token's signing
 * input with SHA256withRSA. Each missing key or value, each failed decode, and each exception from
 * the key factory or signature step returns Boolean.FALSE. create copies the key list and token
 * into a fresh instance for each run.
 */
package app.auth.jwt;

import okio.ByteString;
import com.ibm.icu.impl.u3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class JwtSignatureCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyList keys;
    public final JwtToken jwt;

    public JwtSignatureCheck(KeyList keyList, JwtToken jwtToken, Continuation continuation) {
        super(2, continuation);
        this.keys = keyList;
        this.jwt = jwtToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JwtSignatureCheck(this.keys, this.jwt, continuation);
    }

    @Override
    public final Object invoke(Object p3, Object p4) {
        return ((JwtSignatureCheck) create((CoroutineScope) p3, (Continuation) p4)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure; the body has no
        // suspension points, so it runs to completion in a single call.
        ResultKt.throwOnFailure(obj);
        Object obj2;
        // This is a linear scan: the first key in list order whose kid passes the check is used,
        // and later keys with the same kid are never tried.
        Iterator it = ((Iterable) this.keys.items).iterator();
        while (true) {
            if (!it.hasNext()) {
                // When no key matches, obj2 stays null, and the null check below turns that into
                // FALSE.
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (u3_2.z(((JwkKey) obj2).kid, this.jwt.keyId)) {
                break;
            }
        }
        JwkKey jwkKey = (JwkKey) obj2;
        if (jwkKey == null) {
            return Boolean.FALSE;
        }
        if (!u3_2.z(jwkKey.use, "sig")) {
            return Boolean.FALSE;
        }
        if (!u3_2.z(jwkKey.kty, "RSA")) {
            return Boolean.FALSE;
        }
        if (!u3_2.z(jwkKey.alg, "RS256")) {
            return Boolean.FALSE;
        }
        String modules = jwkKey.n;
        if (modules == null) {
            return Boolean.FALSE;
        }
        ByteString empty = ByteString.EMPTY;
        // okio's decodeBase64 accepts both the standard and the URL-safe alphabet and returns null
        // on malformed input, which ends the check with FALSE.
        ByteString decodeBase64 = ByteString.decodeBase64(modules);
        if (decodeBase64 == null) {
            return Boolean.FALSE;
        }
        byte[] byteArray = decodeBase64.toByteArray();
        if (byteArray == null) {
            return Boolean.FALSE;
        }
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte of 0x80
        // or above is not treated as negative; for example, the bytes 01 00 01 give 65537.
        BigInteger bigInteger = new BigInteger(1, byteArray);
        String exponent = jwkKey.e;
        if (exponent == null) {
            return Boolean.FALSE;
        }
        ByteString decodeBase642 = ByteString.decodeBase64(exponent);
        if (decodeBase642 == null) {
            return Boolean.FALSE;
        }
        byte[] byteArray2 = decodeBase642.toByteArray();
        if (byteArray2 == null) {
            return Boolean.FALSE;
        }
        BigInteger bigInteger2 = new BigInteger(1, byteArray2);
        JwtToken jwtToken = this.jwt;
        // The signing input is everything before the last '.', so for "aaa.bbb.ccc" the signed
        // bytes are those of "aaa.bbb"; if there is no '.', the whole raw string is used.
        byte[] bytes = StringsKt.substringBeforeLast(jwtToken.rawValue, '.', jwtToken.rawValue).getBytes(Charsets.UTF_8);
        u3_2.H("this as java.lang.String).getBytes(charset)", bytes);
        try {
            // The key construction and signature setup sit inside the try because an invalid
            // modulus or exponent, or an unavailable algorithm, throws here; the catch turns any
            // such exception into FALSE.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(bigInteger, bigInteger2));
            Signature instance = Signature.getInstance("SHA256withRSA");
            instance.initVerify(publicKey);
            instance.update(bytes);
            // The signature string is decoded the same way as n and e, and a null decode also
            // returns FALSE.
            ByteString decodeBase643 = ByteString.decodeBase64(jwtToken.signature);
            if (decodeBase643 == null) {
                return Boolean.FALSE;
            }
            byte[] byteArray3 = decodeBase643.toByteArray();
            if (byteArray3 == null) {
                return Boolean.FALSE;
            }
            return Boolean.valueOf(instance.verify(byteArray3));
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
