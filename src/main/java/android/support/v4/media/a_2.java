package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.x0_2;
import androidx.versionedparcelable.ParcelImpl;

import holder.ParcelableHolder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import struct.ParcelableStruct;

import kotlinx.coroutines.f0_2;

import status.StatusWithHint;
import status.SingletonProviders;

import search.ParcelableSearchState;

import recycler.ParcelableSession;
import recycler.ParcelableHeader;
import recycler.ParcelableRecord;

import app.fleet.compose.ParcelableInt;
import entries.ParcelableMapEntry;
import app.assets.TextBindingAdapter;

// One creator for many parcelable types; the type is selected by a.
public final class a_2 implements Parcelable.Creator {
   public final int a;
   public a_2(int kind){
        this.a = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        switch(a){
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelableHolder[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new m_2[size];
            case 13:
                return new s0_2[size];
            case 14:
                return new ParcelableInt[size];
            case 15:
                return new ParcelableSearchState[size];
            case 16:
                return new androidx.fragment.app.b_2[size];
            case 17:
                return new c_2[size];
            case 18:
                return new q0_2[size];
            case 19:
                return new x0_2[size];
            case 20:
                return new c1_2[size];
            case 21:
                return new ParcelableStruct[size];
            case 22:
                return new ParcelableRecord[size];
            case 23:
                return new ParcelableSession[size];
            case 24:
                return new ParcelableHeader[size];
            case 25:
                return new ParcelImpl[size];
            case 26:
                return new ParcelableMapEntry[size];
            case 27:
                return new StatusWithHint[size];
            case 28:
                return new SingletonProviders[size];
            default:
                return new GoogleSignInAccount[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(a){
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                MediaDescription description = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (description == null) {
                    return null;
                }
                Bundle bundle2 = description.getExtras();
                Uri text = null;
                if (bundle2 != null) {
                    bundle2.setClassLoader(f0_2.class.getClassLoader());
                    text = (Uri) bundle2.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (text != null) {
                    if (!bundle2.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || bundle2.size() != 2) {
                        bundle2.remove("android.support.v4.media.description.MEDIA_URI");
                        bundle2.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        bundle2 = null;
                    }
                }
                MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(description.getMediaId(), description.getTitle(), description.getSubtitle(), description.getDescription(), description.getIconBitmap(), description.getIconUri(), bundle2, text != null ? text : description.getMediaUri());
                descriptionCompat.n = description;
                return descriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                return new MediaSessionCompat$Token((Parcelable) parcel.readParcelable(null));
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableHolder(parcel);
            case 10:
                return new ActivityResult(parcel);
            case 11:
                u3_2.I("inParcel", parcel);
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                u3_2.F(senderParcelable);
                return new IntentSenderRequest((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                return new m_2(parcel);
            case 13:
                return new s0_2(parcel);
            case 14:
                u3_2.I("parcel", parcel);
                return new ParcelableInt(parcel.readInt());
            case 15:
                return new ParcelableSearchState(parcel);
            case 16:
                return new androidx.fragment.app.b_2(parcel);
            case 17:
                return new c_2(parcel);
            case 18:
                return new q0_2(parcel);
            case 19:
                return new x0_2(parcel);
            case 20:
                return new c1_2(parcel);
            case 21:
                u3_2.I("inParcel", parcel);
                return new ParcelableStruct(parcel);
            case 22:
                return new ParcelableRecord(parcel);
            case 23:
                return new ParcelableSession(parcel);
            case 24:
                return new ParcelableHeader(parcel);
            case 25:
                return new ParcelImpl(parcel);
            case 26: {
                String name = parcel.readString();
                u3_2.F(name);
                int size = parcel.readInt();
                LinkedHashMap values = new LinkedHashMap(size);
                for(int i = 0; i < size; i++){
                    String key = parcel.readString();
                    u3_2.F(key);
                    String value = parcel.readString();
                    u3_2.F(value);
                    values.put(key, value);
                }
                return new ParcelableMapEntry(name, values);
            }
            case 27:
                return new StatusWithHint(parcel);
            case 28:
                return new SingletonProviders(parcel);
            default: {
                int end = TextBindingAdapter.validateHeader(parcel);
                int versionCode = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field number
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = TextBindingAdapter.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            id = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\u0003':
                            idToken = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\u0004':
                            email = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\u0005':
                            displayName = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\u0006':
                            photoUrl = (Uri) TextBindingAdapter.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            serverAuthCode = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\b':
                            expirationTime = TextBindingAdapter.readLong(parcel, header);
                            continue;
                        case '\t':
                            obfuscatedId = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\n':
                            scopes = TextBindingAdapter.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u000b':
                            givenName = TextBindingAdapter.readString(parcel, header);
                            continue;
                        case '\f':
                            familyName = TextBindingAdapter.readString(parcel, header);
                            continue;
                        default:
                            TextBindingAdapter.skipField(parcel, header);
                            continue;
                    }
                }
                TextBindingAdapter.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
        }
    }
}
