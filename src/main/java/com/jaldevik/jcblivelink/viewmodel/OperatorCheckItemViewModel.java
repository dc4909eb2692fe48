/*
 * Turns the navigation arguments for one operator check into a fixed OperatorCheckItemState,
 * computed once in the constructor. The state holds a title, an icon resource chosen by matching
 * the status value against OperatorCheckItemStatus, a description and an optional media URL.
 * assetId and checkId must be present and non-null. title, description, statusSystemVal and
 * imageId only need to be present, and may be null. Any missing key throws
 * IllegalArgumentException before item is set.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckItemStatus;

import app.ui.ComposeUtilsKt;
import kotlinx.coroutines.scheduling.e_2;
import livelink.status.OperatorCheckIconMapper;
import app.fleet.ui.OperatorCheckItemFragmentArgs;
import app.jobs.ViewModelBase;

import app.uistate.OperatorCheckItemState;

public final class OperatorCheckItemViewModel extends ViewModelBase {

    public final String tag = "OperatorCheckItemViewModel";

    public final OperatorCheckItemState item;

    public OperatorCheckItemViewModel(e_2 coroutineDispatcher, SavedStateHandle savedStateHandle, String baseUrl) {
        super(coroutineDispatcher);
        // baseUrl is copied into a local variable that is used only to build the image URL.
        String extractedBaseUrl = baseUrl;

        // Unpack all SavedState args
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        } else {
            String assetId = (String)savedStateHandle.get("assetId");
            if (assetId == null) {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
            } else if (!savedStateHandle.contains("checkId")) {
                throw new IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue");
            } else {
                String checkId = (String)savedStateHandle.get("checkId");
                if (checkId == null) {
                    throw new IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value");
                } else if (!savedStateHandle.contains("title")) {
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                } else {
                    // title may be null at this point; it is replaced with an empty string further
                    // down.
                    String title = (String)savedStateHandle.get("title");
                    if (!savedStateHandle.contains("description")) {
                        throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
                    } else {
                        // description may be null; it is passed into the state unchanged.
                        String desc = (String)savedStateHandle.get("description");
                        if (!savedStateHandle.contains("statusSystemVal")) {
                            throw new IllegalArgumentException("Required argument \"statusSystemVal\" is missing and does not have an android:defaultValue");
                        } else {
                            String statusVal = (String)savedStateHandle.get("statusSystemVal");
                            if (!savedStateHandle.contains("imageId")) {
                                throw new IllegalArgumentException("Required argument \"imageId\" is missing and does not have an android:defaultValue");
                            } else {
                                String imageId = (String)savedStateHandle.get("imageId");
                                // Packs all six values together, but only title and description
                                // are read back from args.
                                OperatorCheckItemFragmentArgs args = new OperatorCheckItemFragmentArgs(assetId, checkId, title, desc, statusVal, imageId);

                                // Gives null when imageId is null. Otherwise it builds baseUrl +
                                // "assets/" + assetId + "/checks/" + checkId and adds "/media/"
                                // and imageId through appendStrings. For example, baseUrl "B/",
                                // assetId "a1" and checkId "c2" give the prefix
                                // "B/assets/a1/checks/c2". No separator is added after baseUrl, so
                                // baseUrl must end with one itself.
                                String imageUrl = imageId != null ? ComposeUtilsKt.appendStrings((new StringBuilder()).append(extractedBaseUrl).append("assets/").append(assetId).append("/checks/").append(checkId), "/media/", imageId) : null;
                                OperatorCheckItemStatus[] statuses = OperatorCheckItemStatus.values();

                                // First status whose system value matches, or null
                                OperatorCheckItemStatus status;
                                // The labelled block lets the loop break with status still holding
                                // the match. Running off the end of the loop assigns null instead.
                                findStatus: {
                                    for(int i = 0; i < statuses.length; ++i) {
                                        status = statuses[i];
                                        // The first status in values() order that passes u3_2.z
                                        // against statusVal wins, so a later constant with the
                                        // same system value is never reached.
                                        if (u3_2.z(status.getSystemValue(), statusVal)) {
                                            break findStatus;
                                        }
                                    }

                                    status = null;
                                }

                                // status is null when nothing matched, and getIconResId receives
                                // that null unchanged.
                                int iconRes = OperatorCheckIconMapper.getIconResId(status);
                                String safeTitle = args.title;
                                if (safeTitle == null) {
                                    safeTitle = "";
                                }

                                // Unlike the title, the description is not defaulted, so the state
                                // may hold a null description.
                                String safeDesc = args.description;
                                OperatorCheckItemState safeItem = new OperatorCheckItemState(safeTitle, iconRes, safeDesc, imageUrl);
                                this.item = safeItem;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }


}
