/*
 * Scans the list in order and returns the first LinkDto whose getRel() passes the u3_2.z check
 * against key. It returns null when none does or the list is empty.
 */
package com.jaldevik.jcblivelink.data.api.dto;

import com.ibm.icu.impl.u3_2;

import java.util.Iterator;
import java.util.List;

public final class LinkDtoKt {
    public static final LinkDto get(List<LinkDto> list, String key) {
        u3_2.I("<this>", list);
        u3_2.I("key", key);
        Iterator iterator = ((Iterable) list).iterator();
        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            if (u3_2.z(((LinkDto) element).getRel(), key)) {
                break;
            }
        }
        return (LinkDto) element;
    }
}
