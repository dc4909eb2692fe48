/*
 * Converts a list of group DTO trees into GroupStructure trees in two passes per level: first
 * every DTO whose id is null is dropped, then the rest are mapped, recursing into their children.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.GroupStructureDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


public abstract class GroupStructureKt {
    /**
     * Example: [A(id "a", children null), B(id null, children [C])] yields [GroupStructure("a",
     * A's total, [])]; B is dropped together with C, because filtering happens before recursion.
     */
    public static final List<GroupStructure> fromDto(List<GroupStructureDto> list) {
        u3_2.I("<this>", list);
        Iterable iterable = (Iterable) list;
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (true) {
            boolean hasId = true;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((GroupStructureDto) next).getId() == null) {
                hasId = false;
            }
            if (hasId) {
                destination.add(next);
            }
        }
        // Sized for the filtered list, so dropped DTOs do not count toward the capacity.
        Collection structures = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
        Iterator filteredIterator = ((List) destination).iterator();
        while (filteredIterator.hasNext()) {
            GroupStructureDto groupStructureDto = (GroupStructureDto) filteredIterator.next();
            String id = groupStructureDto.getId();
            if (id == null) {
                id = "";
            }
            int total = groupStructureDto.getTotal();
            List<GroupStructureDto> children = groupStructureDto.getChildren();
            // Null children become an empty list; recursion depth equals tree depth, and the same
            // id filter applies at every level.
            List<GroupStructure> fromDto = children != null ? GroupStructureKt.fromDto(children) : null;
            if (fromDto == null) {
                fromDto = CollectionsKt.emptyList();
            }
            structures.add(new GroupStructure(id, total, fromDto));
        }
        return (List) structures;
    }
}
