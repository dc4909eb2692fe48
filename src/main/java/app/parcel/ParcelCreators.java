/*
 * Rebuilds one of thirty classes from a Parcel, chosen by the type index given to the constructor.
 * In createFromParcel, cases 0, 1 and 11 read numbered fields up to an end position and pass
 * unknown field numbers to skipUnknownField. The other branches read values in a fixed sequence
 * and hand them to constructors or to nested creators. newArray switches on the same index to
 * build a typed array, so both switches must keep the same index-to-class mapping. Any index
 * outside 0 to 28 falls to the default branch, which builds a list of search result items.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.assets.TextBindingAdapter;
import app.media.state.SearchAddressA;
import app.media.state.SearchAddressB;
import app.media.state.SearchIdHolder;
import app.media.state.SearchTextHolder;

import auth.AuthResult;

import com.google.android.material.datepicker.g0;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption;
import com.mapbox.geojson.Point;
import com.mapbox.search.internal.bindgen.RequestOptions;
import com.mapbox.search.internal.bindgen.ResultAccuracy;
import com.mapbox.search.internal.bindgen.ResultMetadata;

import connection.ConnectionHint;
import connection.ResolutionRequest;

import app.fleet.model.FleetFilterDepotOption;

import items.ParcelableItemA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import query.SearchRequestOptions;
import query.SearchRequestWithOptions;

import search.AuthOutcome;
import pf.PlaceType;
import pf.SearchCategoryHolder;
import search.SearchMapPoint;
import pf.SearchOrderHolder;
import search.SearchQueryHolder;
import pf.SearchRequestHolder;
import pf.SearchResponseEnvelope;
import pf.SearchResultDetails;
import pf.SearchResultItem;
import search.SearchResultKind;
import search.SearchResultList;
import pf.SearchResultRegion;
import search.SearchTokenHolder;

import searchresult.SearchResultMetadata;

import state.ParcelableStatusB;

import status.ParcelableStatusA;

public final class ParcelCreators implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds
    public final int type;

    /**
     * Every sequential branch reads values in a fixed order, so whatever wrote the parcel must
     * have emitted them in that order. Nested creators rely on each read leaving dataPosition just
     * past the object, so several objects can follow one another in one parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These are declared once for the whole switch because all case labels share one scope.
        // connectionResult is used only by case 1, and flag and authOutcome only by case 19.
        com.google.android.gms.common.b_2 connectionResult;
        boolean flag;
        AuthOutcome authOutcome;
        switch (this.type) {
            case 0:
                // The value returned is where this object's fields end. The loop stops there, so
                // it reads only this object's fields.
                int requestEnd = TextBindingAdapter.validateObjectHeader(parcel);
                // If field 1 is missing, requestCode stays 0, and if field 2 is missing, the hint
                // stays null. A repeated field number overwrites the earlier value.
                int requestCode = 0;
                ConnectionHint connectionHint = null;
                // Field 1: code, field 2: connection hint; other fields are skipped
                while (parcel.dataPosition() < requestEnd) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field number; for
                    // example, a header of 0x00080002 selects field 2. The whole header is still
                    // passed to the readers.
                    switch ((char) header) {
                        case 1:
                            requestCode = TextBindingAdapter.readInt(parcel, header);
                            break;
                        case 2:
                            connectionHint = (ConnectionHint) TextBindingAdapter.createParcelable(parcel, header, ConnectionHint.CREATOR);
                            break;
                        default:
                            // The loop ends only if every branch moves dataPosition forward, so
                            // unknown fields have to be passed here rather than ignored.
                            TextBindingAdapter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBindingAdapter.ensureAtEnd(parcel, requestEnd);
                return new ConnectionHintRequest(requestCode, connectionHint);
            case 1:
                // This branch mirrors ConnectionStatus.writeToParcel, so any field number changed
                // there must change here too. Absent fields leave statusCode at 0 and the two
                // objects null.
                int statusEnd = TextBindingAdapter.validateObjectHeader(parcel);
                int statusCode = 0;
                ResolutionRequest resolutionRequest = null;
                connectionResult = null;
                // Field 1: code, field 2: connection result, field 3: resolution
                while (parcel.dataPosition() < statusEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = TextBindingAdapter.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = (com.google.android.gms.common.b_2) TextBindingAdapter.createParcelable(parcel, header, com.google.android.gms.common.b_2.CREATOR);
                            break;
                        case 3:
                            resolutionRequest = (ResolutionRequest) TextBindingAdapter.createParcelable(parcel, header, ResolutionRequest.CREATOR);
                            break;
                        default:
                            TextBindingAdapter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBindingAdapter.ensureAtEnd(parcel, statusEnd);
                // The argument order (code, result, resolution) follows the field numbers, not the
                // order in which ConnectionStatus declares its fields.
                return new ConnectionStatus(statusCode, connectionResult, resolutionRequest);
            case 2:
                // Cases 2, 3, 9 and 10 pass the parcel to the class's own constructor, and that
                // constructor fixes the layout for those types.
                return new ParcelableStatusA(parcel);
            case 3:
                return new ParcelableStatusB(parcel);
            case 4:
                // The reads run first, second, third, then a fourth parcelable, then an int. The
                // fourth value becomes the third constructor argument, so the constructor receives
                // (first, second, fourth, third, int).
                com.google.android.material.datepicker.y_2 first = (com.google.android.material.datepicker.y_2) parcel.readParcelable(com.google.android.material.datepicker.y_2.class.getClassLoader());
                com.google.android.material.datepicker.y_2 second = (com.google.android.material.datepicker.y_2) parcel.readParcelable(com.google.android.material.datepicker.y_2.class.getClassLoader());
                com.google.android.material.datepicker.y_2 third = (com.google.android.material.datepicker.y_2) parcel.readParcelable(com.google.android.material.datepicker.y_2.class.getClassLoader());
                return new com.google.android.material.datepicker.c_2(first, second, (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader()), third, parcel.readInt());
            case 5:
                // Cases 5 and 6 each read a single long. Case 7 reads two ints, and because Java
                // evaluates arguments left to right, the first int read becomes the first
                // argument.
                return new com.google.android.material.datepicker.h_2(parcel.readLong());
            case 6:
                return new com.google.android.material.datepicker.i_2(parcel.readLong());
            case 7:
                return com.google.android.material.datepicker.y_2.b(parcel.readInt(), parcel.readInt());
            case 8:
                g0 selection = new g0();
                // readValue restores whatever boxed value was written, including null, and the two
                // fields are filled in read order.
                selection.d = (Long) parcel.readValue(Long.class.getClassLoader());
                selection.e = (Long) parcel.readValue(Long.class.getClassLoader());
                return selection;
            case 9:
                return new ParcelableItemA(parcel);
            case 10:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 11:
                // Only field 2 is kept, and it is read as a Bundle; every other field number is
                // skipped. A parcel without field 2 yields an AuthResult built with a null bundle.
                int authEnd = TextBindingAdapter.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < authEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bundle = TextBindingAdapter.createBundle(parcel, header);
                            break;
                        default:
                            TextBindingAdapter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                TextBindingAdapter.ensureAtEnd(parcel, authEnd);
                return new AuthResult(bundle);
            case 12:
                u3_2.I("parcel", parcel);
                // Each optional value is preceded by an int: 0 means null and nothing more is read
                // for it, while any other value is followed by the data. Arguments are evaluated
                // left to right, so the parcel order is group-by, alerts, telematics, a string,
                // the optional depot option, then a string. A name that matches no enum constant
                // makes valueOf throw IllegalArgumentException.
                return new FleetFilterState(parcel.readInt() == 0 ? null : FleetGroupByOption.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : FleetFilterAlertsOption.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : FleetFilterTelematicsOption.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : FleetFilterDepotOption.CREATOR.createFromParcel(parcel), parcel.readString());
            case 13:
                u3_2.I("parcel", parcel);
                return new FleetFilterDepotOption(parcel.readString(), parcel.readString());
            case 14:
                u3_2.I("parcel", parcel);
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                return new SearchAddressA(firstText, secondText, thirdText);
            case 15:
                u3_2.I("parcel", parcel);
                String firstLine = parcel.readString();
                String secondLine = parcel.readString();
                String thirdLine = parcel.readString();
                String fourthLine = parcel.readString();
                return new SearchAddressB(firstLine, secondLine, thirdLine, fourthLine);
            case 16:
                u3_2.I("parcel", parcel);
                String idText = parcel.readString();
                return new SearchIdHolder(idText);
            case 17:
                u3_2.I("parcel", parcel);
                return new SearchTextHolder(parcel.readString());
            case 18:
                u3_2.I("parcel", parcel);
                // A serialized RequestOptions comes first. The request holder follows inline with
                // no presence int, so it is always read.
                RequestOptions requestOptions = (RequestOptions) parcel.readSerializable();
                SearchRequestHolder requestHolder = SearchRequestHolder.CREATOR.createFromParcel(parcel);
                return new SearchRequestOptions(requestOptions, requestHolder);
            case 19:
                u3_2.I("parcel", parcel);
                SearchRequestOptions searchOptions = SearchRequestOptions.CREATOR.createFromParcel(parcel);
                // The first int says whether an AuthOutcome follows (0 means null). The second int
                // sets the flag: 0 makes it false and anything else leaves it true. For example,
                // ints 1 then 0 give a non-null outcome with flag false.
                if (parcel.readInt() != 0) {
                    authOutcome = AuthOutcome.CREATOR.createFromParcel(parcel);
                    flag = true;
                } else {
                    authOutcome = null;
                    flag = true;
                }
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new SearchRequestWithOptions(searchOptions, authOutcome, flag);
            case 20:
                u3_2.I("parcel", parcel);
                String resultString1 = parcel.readString();
                String resultString2 = parcel.readString();
                String resultString3 = parcel.readString();
                SearchResultDetails searchResultDetails = parcel.readInt() == 0 ? null : (SearchResultDetails) SearchResultDetails.CREATOR.createFromParcel(parcel);
                // After the three strings and the optional details, this list has its own presence
                // int followed by a count. An absent list reads as null, while a count of 0 gives
                // an empty list.
                ArrayList serializableList = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException before the loop runs.
                    serializableList = new ArrayList(count);
                    for (int index = 0; index != count; index++) {
                        serializableList.add(parcel.readSerializable());
                    }
                }
                // The remaining arguments are read left to right: string list, string, Point, kind
                // name, metadata, string list, parcelable. The kind has no presence int, so a null
                // or unknown name makes valueOf throw.
                return new SearchResultMetadata(resultString1, resultString2, resultString3, searchResultDetails, serializableList, parcel.createStringArrayList(), parcel.readString(), (Point) parcel.readSerializable(), SearchResultKind.valueOf(parcel.readString()), (ResultMetadata) parcel.readSerializable(), parcel.createStringArrayList(), parcel.readParcelable(SearchResultMetadata.class.getClassLoader()));
            case 21:
                u3_2.I("parcel", parcel);
                // The three nested objects sit back to back with no presence ints. Left-to-right
                // evaluation reads the metadata first, then the item, then the options.
                return new SearchResponseEnvelope(SearchResultMetadata.CREATOR.createFromParcel(parcel), SearchResultItem.CREATOR.createFromParcel(parcel), SearchRequestOptions.CREATOR.createFromParcel(parcel));
            case 22:
                u3_2.I("parcel", parcel);
                String itemString = parcel.readString();
                // Unlike the later lists, the place-type list has no presence int: its count is
                // read directly, so a count of 0 gives an empty list rather than null.
                int placeTypeCount = parcel.readInt();
                ArrayList placeTypes = new ArrayList(placeTypeCount);
                for (int index = 0; index != placeTypeCount; index++) {
                    placeTypes.add(PlaceType.valueOf(parcel.readString()));
                }
                ArrayList<String> itemStrings = parcel.createStringArrayList();
                ArrayList<String> itemStrings2 = parcel.createStringArrayList();
                // The details list, the serializable list and the map each start with a presence
                // int (0 means null), followed by a count.
                ArrayList detailsList = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    detailsList = new ArrayList(count);
                    for (int index = 0; index != count; index++) {
                        detailsList.add(SearchResultDetails.CREATOR.createFromParcel(parcel));
                    }
                }
                String itemString2 = parcel.readString();
                String itemString3 = parcel.readString();
                String itemString4 = parcel.readString();
                // The optional Double and ResultAccuracy are each guarded by a presence int. Point
                // and ResultMetadata are read with readSerializable and have no presence int in
                // this code.
                Double itemDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Point itemPoint = (Point) parcel.readSerializable();
                ResultAccuracy itemAccuracy = parcel.readInt() == 0 ? null : ResultAccuracy.valueOf(parcel.readString());
                ArrayList itemSerializables = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    itemSerializables = new ArrayList(count);
                    for (int index = 0; index != count; index++) {
                        itemSerializables.add(parcel.readSerializable());
                    }
                }
                ArrayList<String> itemStrings3 = parcel.createStringArrayList();
                String itemString5 = parcel.readString();
                ResultMetadata itemMetadata = (ResultMetadata) parcel.readSerializable();
                LinkedHashMap itemMap = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    itemMap = new LinkedHashMap(count);
                    for (int index = 0; index != count; index++) {
                        // The key is read before its value. A repeated key overwrites the earlier
                        // entry, so the map can hold fewer than count entries, and LinkedHashMap
                        // keeps first-insertion order.
                        itemMap.put(parcel.readString(), parcel.readString());
                    }
                }
                // The trailing arguments are read left to right: two strings, an int, an optional
                // region, an optional Integer and an optional Double. Each optional value is
                // guarded by its own presence int.
                return new SearchResultItem(itemString, placeTypes, itemStrings, itemStrings2, detailsList, itemString2, itemString3, itemString4, itemDouble, itemPoint, itemAccuracy, itemSerializables, itemStrings3, itemString5, itemMetadata, itemMap, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : SearchResultRegion.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 23:
                u3_2.I("parcel", parcel);
                String part1 = parcel.readString();
                String part2 = parcel.readString();
                String part3 = parcel.readString();
                String part4 = parcel.readString();
                String part5 = parcel.readString();
                String part6 = parcel.readString();
                String part7 = parcel.readString();
                String part8 = parcel.readString();
                String part9 = parcel.readString();
                // The nine strings go to the constructor in read order, so part1 is the first
                // string in the parcel.
                return new SearchResultDetails(part1, part2, part3, part4, part5, part6, part7, part8, part9);
            case 24:
                u3_2.I("parcel", parcel);
                // The map point is read with AuthOutcome's class loader and then a string, in
                // argument order.
                return new AuthOutcome((SearchMapPoint) parcel.readParcelable(AuthOutcome.class.getClassLoader()), parcel.readString());
            case 25:
                u3_2.I("parcel", parcel);
                return new SearchCategoryHolder(parcel.readString());
            case 26:
                u3_2.I("parcel", parcel);
                // The int is read before the string because arguments are evaluated left to right.
                return new SearchOrderHolder(parcel.readInt(), parcel.readString());
            case 27:
                u3_2.I("parcel", parcel);
                return new SearchQueryHolder(parcel.readString());
            case 28:
                u3_2.I("parcel", parcel);
                return new SearchTokenHolder(parcel.readString());
            default:
                // This branch is reached for every index other than 0 to 28, negative ones
                // included. The count has no presence int, and that many items are then read
                // through SearchResultItem.CREATOR.
                u3_2.I("parcel", parcel);
                int itemCount = parcel.readInt();
                ArrayList resultItems = new ArrayList(itemCount);
                for (int index = 0; index != itemCount; index++) {
                    resultItems.add(SearchResultItem.CREATOR.createFromParcel(parcel));
                }
                return new SearchResultList(resultItems);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ConnectionHintRequest[i];
            case 1:
                return new ConnectionStatus[i];
            case 2:
                return new ParcelableStatusA[i];
            case 3:
                return new ParcelableStatusB[i];
            case 4:
                return new com.google.android.material.datepicker.c_2[i];
            case 5:
                return new com.google.android.material.datepicker.h_2[i];
            case 6:
                return new com.google.android.material.datepicker.i_2[i];
            case 7:
                return new com.google.android.material.datepicker.y_2[i];
            case 8:
                return new g0[i];
            case 9:
                return new ParcelableItemA[i];
            case 10:
                return new com.google.android.material.timepicker.g_2[i];
            case 11:
                return new AuthResult[i];
            case 12:
                return new FleetFilterState[i];
            case 13:
                return new FleetFilterDepotOption[i];
            case 14:
                return new SearchAddressA[i];
            case 15:
                return new SearchAddressB[i];
            case 16:
                return new SearchIdHolder[i];
            case 17:
                return new SearchTextHolder[i];
            case 18:
                return new SearchRequestOptions[i];
            case 19:
                return new SearchRequestWithOptions[i];
            case 20:
                return new SearchResultMetadata[i];
            case 21:
                return new SearchResponseEnvelope[i];
            case 22:
                return new SearchResultItem[i];
            case 23:
                return new SearchResultDetails[i];
            case 24:
                return new AuthOutcome[i];
            case 25:
                return new SearchCategoryHolder[i];
            case 26:
                return new SearchOrderHolder[i];
            case 27:
                return new SearchQueryHolder[i];
            case 28:
                return new SearchTokenHolder[i];
            default:
                // As in createFromParcel, any index other than 0 to 28 lands here, matching the
                // SearchResultList branch.
                return new SearchResultList[i];
        }
    }

    /**
     * The index stays fixed for the creator's lifetime. ConnectionStatus.CREATOR passes 1, which
     * selects the ConnectionStatus branch in both switches.
     */
    public ParcelCreators(int i) {
        this.type = i;
    }
}
